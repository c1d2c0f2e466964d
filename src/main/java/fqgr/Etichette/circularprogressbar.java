/*
 * Draws a circular progress ring as the background of a panel supplied by the layout designer.
 * _initialize stores the callback and event name. _designercreateview wraps the base view and
 * draws the current value. _setvalue clamps the value to 0..100 and paints a fresh bitmap on every
 * call. Track and arc colours and the unit suffix live in class globals that _class_globals
 * resets.
 */
package fqgr.Etichette;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class circularprogressbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded once and shared by every instance.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fqgr.Etichette.circularprogressbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fqgr.Etichette.circularprogressbar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public String _munit = "";
public float _cvalue = 0f;
public int _clrtrack = 0;
public int _clrarc = 0;
public fqgr.Etichette.main _main = null;
public fqgr.Etichette.starter _starter = null;
public fqgr.Etichette.about _about = null;
public fqgr.Etichette.funzioni _funzioni = null;
public fqgr.Etichette.licenza _licenza = null;
public fqgr.Etichette.ping _ping = null;
public fqgr.Etichette.b4xcollections _b4xcollections = null;
/**
 * Defaults: track light grey, arc in a fixed ARGB colour, empty unit and value 0.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_munit = "";
_cvalue = 0f;
_clrtrack = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
_clrarc = ((int)0xff10c0f7);
return "";
}
/**
 * Wraps the designer's base view and draws at once with _cvalue, which is 0 on a fresh instance,
 * so an empty ring showing "0" appears.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_base));
_setvalue(_cvalue);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
// Drawn on a new bitmap each time: the ring, the arc from the top over value percent of the circle, the rounded value and the unit in the centre.
public String  _setvalue(float _value) throws Exception{
int _w = 0;
int _h = 0;
float _stroke = 0f;
float _r = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper _arc = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_cvalue = _value;
// Clamped to 0..100, so 130 draws as 100 and -5 as 0.
if (_cvalue<0) { 
_cvalue = (float) (0);};
if (_cvalue>100) { 
_cvalue = (float) (100);};
_w = _mbase.getWidth();
_h = _mbase.getHeight();
// Stroke is 8% of the smaller side and the radius is half that side minus the stroke: a 200 by 300
// panel gives stroke 16 and radius 84.
_stroke = (float) (anywheresoftware.b4a.keywords.Common.Min(_w,_h)*0.08);
_r = (float) (anywheresoftware.b4a.keywords.Common.Min(_w,_h)/(double)2-_stroke);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(_w,_h);
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_cvs.DrawCircle((float) (_w/(double)2),(float) (_h/(double)2),_r,_clrtrack,anywheresoftware.b4a.keywords.Common.False,_stroke);
_arc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
// The path begins at the top of the circle, directly above the centre.
_arc.Initialize((float) (_w/(double)2),(float) (_h/(double)2-_r));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_arc.getObject()));
// Android arc angles run clockwise from three o'clock, so -90 starts at the top. The sweep
// value*3.6 maps 0..100 onto 0..360 degrees, so 25 draws a quarter turn.
_jo.RunMethod("addArc",new Object[]{(Object)((float) (_w/(double)2-_r)),(Object)((float) (_h/(double)2-_r)),(Object)((float) (_w/(double)2+_r)),(Object)((float) (_h/(double)2+_r)),(Object)((float) (-90)),(Object)((float) (_cvalue*3.6))});
_cvs.DrawPath((android.graphics.Path)(_arc.getObject()),_clrarc,anywheresoftware.b4a.keywords.Common.False,_stroke);
_cvs.DrawText(BA.NumberToString((int) (_cvalue+0.5))+_munit,(float) (_w/(double)2),(float) (_h/(double)2+_r*0.18),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (_r*0.5/anywheresoftware.b4a.keywords.Common.Density),_clrarc,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
// Each call replaces the panel background with the new bitmap.
_mbase.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
