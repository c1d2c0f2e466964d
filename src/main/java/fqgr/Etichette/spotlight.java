/*
 * Builds a popup list of item rows that slides out beside an anchor view over a dimmed overlay,
 * and reports which row was tapped to a sub named by the caller. _initialize must run first: it
 * creates the overlay panel on the host activity and the empty item list, and stores the anchor,
 * the direction flags and the callback target. Each _additem call appends one row panel holding a
 * main label, an icon button and a right-hand label at child positions 0, 1 and 2, which the
 * accessor methods and _show read by position. _show places every row on the overlay at positions
 * computed from the anchor's screen location and animates them open. Touching a row or the overlay
 * hides the popup again.
 */
package fqgr.Etichette;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class spotlight extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to methods. It is static, so it is loaded by reflection once per class and
     * shared by every instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context only on the first call, then runs _class_globals to reset every
     * field. In shell mode it invokes that method reflectively; otherwise it goes through the
     * event mechanism.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fqgr.Etichette.spotlight");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fqgr.Etichette.spotlight.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _inactivity = null;
/**
 * _act and _esub name the callback target: a tap on row n calls the sub _esub + "_Click" on _act,
 * passing n.
 */
public Object _act = null;
public String _esub = "";
public anywheresoftware.b4a.objects.PanelWrapper _base = null;
/**
 * Widest measured main-label text across all rows. _getmaxwidth fills it, and _show uses it for
 * both the label width and the row width.
 */
public float _maxlblwidth = 0f;
/**
 * Row height in pixels passed to _initialize. It is also the base for the corner radius, the icon
 * size and the spacing between rows.
 */
public float _itemheight = 0f;
/**
 * Native row panels in add order. A row's position in this list equals its tag, which is the index
 * reported on click.
 */
public anywheresoftware.b4a.objects.collections.List _itemlist = null;
/**
 * Direction flags set by _initialize: _godown opens rows below the anchor, _goright grows them
 * rightward from its left edge, and _yanim also slides them vertically.
 */
public boolean _godown = false;
public boolean _yanim = false;
public boolean _goright = false;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _vsender = null;
/**
 * Device layout height minus activity height. It is subtracted from screen Y coordinates so that
 * rows line up inside the activity.
 */
public float _abslutedifference = 0f;
public fqgr.Etichette.main _main = null;
public fqgr.Etichette.starter _starter = null;
public fqgr.Etichette.about _about = null;
public fqgr.Etichette.funzioni _funzioni = null;
public fqgr.Etichette.licenza _licenza = null;
public fqgr.Etichette.ping _ping = null;
public fqgr.Etichette.b4xcollections _b4xcollections = null;
/**
 * Plain record of an index and a text. Initialize sets the flag and resets both fields.
 */
public static class _item{
public boolean IsInitialized;
public int index;
public String text;
public void Initialize() {
IsInitialized = true;
index = 0;
text = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Builds one row and appends it to _itemlist; the row stays hidden until _show. Children are added
 * in a fixed order (main label, icon button, right label), so they sit at child indexes 0, 1 and
 * 2, which _getmaxwidth, _show and the item accessors read by position.
 */
public String  _additem(String _text,String _righttext,int _textcolor,int _textsize,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,String _btntext) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.ButtonWrapper _icnbtn = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Rounded white background whose corner radius is half the row height minus one; for example,
// height 100 gives radius 49.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (_itemheight/(double)2-1));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"itempnl");
// The tag is the list size before adding, so the first row gets 0 and the second gets 1.
// _itempnl_touch sends this tag as the clicked index.
_p.setTag((Object)(_itemlist.getSize()));
_p.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"itemlbl");
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextColor(_textcolor);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lbl.setTextSize((float) (_textsize));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.Initialize(ba,"itemlbl2");
_lbl2.setText(BA.ObjectToCharSequence(_righttext));
_lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (43),(int) (43),(int) (43)));
_lbl2.setTextSize((float) (30));
_lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The right-hand label shows its text in the Material Icons typeface at size 30.
_lbl2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lbl2.setTag((Object)("lbl"));
_icnbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
_icnbtn.Initialize(ba,"");
_icnbtn.setTag((Object)("btn"));
_icnbtn.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_icnbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
// Without an initialized bitmap, the button shows _btntext in the FontAwesome typeface. Otherwise
// the bitmap is cropped round and used as the background.
if (_icon==null || _icon.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_icnbtn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_icnbtn.setTextColor(_textcolor);
_icnbtn.setTextSize((float) (30));
_icnbtn.setText(BA.ObjectToCharSequence(_btntext));
 }else {
_icnbtn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_icon = _updatebmp(_icon);
_icnbtn.SetBackgroundImageNew((android.graphics.Bitmap)(_icon.getObject()));
 };
// The main label starts after an icon-sized square plus 2% of the width; height 100 on a
// 1000-pixel-wide screen gives left 120. Its width is 0 until _show sets it.
_p.AddView((android.view.View)(_lbl.getObject()),(int) (_itemheight+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (0),(int) (0),(int) (_itemheight));
// The icon is inset by 10% of the row height on each side, so height 100 gives an 80x80 button at
// 10,10.
_p.AddView((android.view.View)(_icnbtn.getObject()),(int) (_itemheight*0.1),(int) (_itemheight*0.1),(int) (_itemheight*0.8),(int) (_itemheight*0.8));
// The right label starts as a row-height square at the left edge; _show later moves it to the
// row's right end.
_p.AddView((android.view.View)(_lbl2.getObject()),(int) (0),(int) (0),(int) (_itemheight),(int) (_itemheight));
_itemlist.Add((Object)(_p.getObject()));
return "";
}
/**
 * Tapping the overlay outside any row closes the popup.
 */
public String  _base_click() throws Exception{
_dismiss();
return "";
}
/**
 * Resets all fields to fresh empty objects. innerInitialize runs it before _initialize stores its
 * arguments.
 */
public String  _class_globals() throws Exception{
_inactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_act = new Object();
_esub = "";
_base = new anywheresoftware.b4a.objects.PanelWrapper();
_maxlblwidth = 0f;
_itemheight = 0f;
_itemlist = new anywheresoftware.b4a.objects.collections.List();
_godown = false;
_yanim = false;
_goright = false;
_vsender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_abslutedifference = 0f;
return "";
}
/**
 * Returns a canvas on a new 50dip square bitmap, cleared to transparent and clipped to a circle,
 * so anything drawn on it afterwards is cut round.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper  _createbitmap() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper _p = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),_b.getWidth(),_b.getHeight());
_canvas.DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (0));
// clip the canvas to a circle so the icon is drawn round
_p = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
_p.Initialize((float) (0),(float) (0));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_p.getObject()));
// The circle is centred at 25dip,25dip with radius 25dip, so it fills the square. The string "CW"
// names the clockwise Path direction argument.
_jo.RunMethod("addCircle",new Object[]{(Object)((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))),(Object)((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))),(Object)((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))),(Object)("CW")});
_canvas.ClipPath((android.graphics.Path)(_p.getObject()));
return _canvas;
}
/**
 * Hides the overlay, and every row on it, with a 300 ms animation, but only when the overlay is
 * visible, so repeated calls do nothing.
 */
public String  _dismiss() throws Exception{
if (_base.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_base.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Scales the whole source bitmap (no source rect) into the full canvas bitmap. On a clipped canvas
 * from _createbitmap, any image therefore becomes a 50dip circle.
 */
public String  _drawroundbitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),_canvas.getBitmap().getWidth(),_canvas.getBitmap().getHeight());
_canvas.DrawBitmap((android.graphics.Bitmap)(_b.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
return "";
}
/**
 * Reads the first row's current height and returns half of it minus one, the same formula _additem
 * uses for the corner radius. With no rows it logs and returns 0.
 */
public int  _getitemheight() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
if (_itemlist.getSize()<1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("48323074","Index is wrong.",0);
return 0;
 };
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_itemlist.Get((int) (0))));
return (int) (_p.getHeight()/(double)2-1);
}
/**
 * Fills a two-element array with the view's screen X and Y by calling View.getLocationOnScreen
 * through reflection.
 */
public int[]  _getlocation(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
int[] _location = null;
anywheresoftware.b4j.object.JavaObject _x = null;
_location = new int[(int) (2)];
_x = new anywheresoftware.b4j.object.JavaObject();
_x.setObject((java.lang.Object)(_v.getObject()));
_x.RunMethod("getLocationOnScreen",new Object[]{(Object)(_location)});
return _location;
}
/**
 * Measures the main label (child 0) of every row using that label's own typeface and its text size
 * truncated to int. The largest width is stored in _maxlblwidth; with no rows it stays 0.
 */
public String  _getmaxwidth() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
float _maxwidth = 0f;
float _trgt = 0f;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_i = 0;
{
final int step4 = 1;
final int limit4 = (int) (_itemlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_p.setObject((android.view.ViewGroup)(_itemlist.Get(_i)));
_lbl.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_trgt = _measuretext(_lbl.getText(),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), _lbl.getTypeface()),(int) (_lbl.getTextSize()));
if (_maxwidth<_trgt) { 
_maxwidth = _trgt;};
 }
};
_maxlblwidth = _maxwidth;
return "";
}
/**
 * Must be called before any other method: it sets up the BA context, the empty item list and the
 * hidden overlay. The flags and anchor view are stored here and are read only when _show runs.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _actobj,String _subname,float _height,boolean _right2left,boolean _bottom2top,boolean _yslideanim,anywheresoftware.b4a.objects.ConcreteViewWrapper _vw,anywheresoftware.b4a.objects.ActivityWrapper _inact) throws Exception{
innerInitialize(_ba);
_act = _actobj;
_esub = _subname;
_itemlist.Initialize();
_base.Initialize(ba,"base");
// The overlay is black at alpha 80 of 255, dimming the activity behind the rows.
_base.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)));
_base.setVisible(anywheresoftware.b4a.keywords.Common.False);
_base.SetElevationAnimated((int) (100),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_maxlblwidth = (float) (0);
_itemheight = _height;
_inactivity = _inact;
// The overlay covers the whole activity, so taps anywhere outside a row reach _base_click.
_inactivity.AddView((android.view.View)(_base.getObject()),(int) (0),(int) (0),_inactivity.getWidth(),_inactivity.getHeight());
_goright = _right2left;
_godown = _bottom2top;
_yanim = _yslideanim;
_vsender = _vw;
// vertical offset between the full screen and the activity area
_abslutedifference = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Height-_inactivity.getHeight();
return "";
}
public boolean  _isopen() throws Exception{
return _base.getVisible();
}
/**
 * Returns the icon button (child 1) of row _index. An index past the last row logs and returns a
 * wrapper around null; a child that is not a Button also yields a null wrapper.
 */
public anywheresoftware.b4a.objects.ButtonWrapper  _itemicon(int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
if (_itemlist.getSize()-1<_index) { 
anywheresoftware.b4a.keywords.Common.LogImpl("48257538","Index is wrong.",0);
return (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Null));
 };
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_itemlist.Get(_index)));
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _p.GetView((int) (1));
if (_v.getObjectOrNull() instanceof android.widget.Button) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(_v.getObject()));
return _btn;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("48257547","No icon was set when Menuitem was intialized.",0);
return (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Null));
 }
}
/**
 * Returns the main label (child 0) of row _index, with the same bounds check and null result as
 * _itemicon.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _itemlabel(int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
if (_itemlist.getSize()-1<_index) { 
anywheresoftware.b4a.keywords.Common.LogImpl("48192002","Index is wrong.",0);
return (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_itemlist.Get(_index)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
return _lbl;
}
/**
 * Same as _itemlabel, but returns the right-hand label, child 2.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _itemlabel2(int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
if (_itemlist.getSize()-1<_index) { 
anywheresoftware.b4a.keywords.Common.LogImpl("48388610","Index is wrong.",0);
return (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_itemlist.Get(_index)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_p.GetView((int) (2)).getObject()));
return _lbl;
}
/**
 * Returns the row panel itself so callers can restyle it. An index past the last row gives a null
 * wrapper.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _itempanel(int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
if (_itemlist.getSize()-1<_index) { 
anywheresoftware.b4a.keywords.Common.LogImpl("48126466","Index is wrong.",0);
return (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
 };
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_itemlist.Get(_index)));
return _p;
}
/**
 * Only ACTION_UP acts, so a tap is reported once, when the finger lifts. The row's tag is passed
 * as the clicked index, and then the popup closes.
 */
public String  _itempnl_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (_action==android.view.MotionEvent.ACTION_UP) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_act,_esub+"_Click",_panel.getTag());
_dismiss();
 };
return "";
}
/**
 * Returns the live list, not a copy. Any panel put into it must keep the three-child layout that
 * the other methods read.
 */
public anywheresoftware.b4a.objects.collections.List  _itemslist() throws Exception{
return _itemlist;
}
/**
 * The 200dip bitmap only supplies a canvas for MeasureStringWidth; nothing is drawn on it.
 */
public float  _measuretext(String _text,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,int _size) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize2((android.graphics.Bitmap)(_b.getObject()));
return _canvas.MeasureStringWidth(_text,(android.graphics.Typeface)(_font.getObject()),_size);
}
/**
 * Toggles the popup: with no rows it does nothing, and if it is already visible it closes instead
 * of opening. Otherwise it measures the labels, then places each row on the overlay with zero
 * width at a start X and animates it to full width at an end X.
 */
public String  _show() throws Exception{
float _addwidth = 0f;
float _itemheightn = 0f;
int[] _location = null;
float _drawx = 0f;
float _drawy = 0f;
float _endx = 0f;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lblb = null;
anywheresoftware.b4a.objects.LabelWrapper _iconb = null;
int _i = 0;
if (_itemlist.getSize()==0) { 
return "";};
if (_base.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_dismiss();
return "";
 };
// Rows stay attached to the overlay after a previous show. Removing them first lets them be added
// again, since an Android view cannot have two parents.
_base.RemoveAllViews();
_base.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_base.BringToFront();
_getmaxwidth();
// Full row width is the icon square plus 18% of the screen width plus the widest label; for
// example, height 100, width 1000 and label 300 give 100 + 180 + 300 = 580.
_addwidth = (float) (_itemheight+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),ba)+_maxlblwidth);
_itemheightn = (float) (_itemheight+_itemheight*0.2);
_location = _getlocation(_vsender);
_drawx = 0f;
_drawy = 0f;
_endx = 0f;
// When _goright is true, rows start at the anchor's left edge, keep that left edge and grow
// rightward. Otherwise they start at its right edge and their left moves back by the full row
// width, so they grow leftward; an anchor right edge at 900 with row width 580 gives endx 320.
if (_goright==anywheresoftware.b4a.keywords.Common.True) { 
_drawx = (float) (_location[(int) (0)]);
_endx = _drawx;
 }else {
_drawx = (float) (_location[(int) (0)]+_vsender.getWidth());
_endx = (float) (_location[(int) (0)]+_vsender.getWidth()-(_itemheight+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),ba)+_maxlblwidth));
 };
// itemheightn becomes the vertical step between items: positive going down, negative going up
if (_godown==anywheresoftware.b4a.keywords.Common.True) { 
// Rows go below the anchor with a gap of 20% of the row height. For example, height 100, anchor Y
// 300, anchor height 50 and offset 60 give 300 + 50 + 20 - 60 = 310, then rows at 310, 420 and
// 530.
_drawy = (float) (_location[(int) (1)]+_vsender.getHeight()+(_itemheight*0.2)-_abslutedifference);
_itemheightn = (float) (_itemheight+(_itemheight*0.1));
 }else {
// The first row goes 1.2 row heights above the anchor: with the same numbers, 300 - 120 - 60 =
// 120, then 10 and -100 as later rows step upward by 110.
_drawy = (float) (_location[(int) (1)]-_itemheightn-_abslutedifference);
_itemheightn = (float) ((_itemheight+(_itemheight*0.1))*-1);
 };
_i = 0;
{
final int step21 = 1;
final int limit21 = (int) (_itemlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit21 ;_i = _i + step21 ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_itemlist.Get(_i)));
// Each row's animation lasts 100 ms longer than the previous one (150, 250, 350 ms), so the rows
// unfold in sequence. With _yanim, all rows begin at the first row's Y and slide to their own;
// otherwise they begin at their final Y and only widen.
if (_yanim==anywheresoftware.b4a.keywords.Common.True) { 
_base.AddView((android.view.View)(_p.getObject()),(int) (_drawx),(int) (_drawy),(int) (0),(int) (_itemheight));
_p.SetLayoutAnimated((int) (150+_i*100),(int) (_endx),(int) (_drawy+_i*_itemheightn),(int) (_addwidth),_p.getHeight());
 }else {
_base.AddView((android.view.View)(_p.getObject()),(int) (_drawx),(int) (_drawy+(_i*_itemheightn)),(int) (0),(int) (_itemheight));
// getTop reads back the Y just given to AddView, so the row keeps its vertical position while it
// widens.
_p.SetLayoutAnimated((int) (150+_i*100),(int) (_endx),_p.getTop(),(int) (_addwidth),_p.getHeight());
 };
_lblb = new anywheresoftware.b4a.objects.LabelWrapper();
_lblb.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
// Gives every main label the widest width so that all label texts line up.
_lblb.setWidth((int) (_maxlblwidth));
_iconb = new anywheresoftware.b4a.objects.LabelWrapper();
_iconb.setObject((android.widget.TextView)(_p.GetView((int) (2)).getObject()));
// Moves the right-hand label to the last row-height square of the panel's width as read at this
// point.
_iconb.setLeft((int) (_p.getWidth()-_itemheight));
 }
};
return "";
}
/**
 * Crops the bitmap to a 50dip circle: _createbitmap supplies the clipped canvas, _drawroundbitmap
 * scales the image into it, and the canvas's bitmap is returned.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _updatebmp(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
_canvas = _createbitmap();
_drawroundbitmap(_canvas,_b);
return _canvas.getBitmap();
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
