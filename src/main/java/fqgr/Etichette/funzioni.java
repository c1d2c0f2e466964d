package fqgr.Etichette;

import anywheresoftware.b4a.BA;

public class funzioni {
	private static funzioni mostCurrent = new funzioni();

    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}


public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public static anywheresoftware.b4a.object.B4XEncryption _crypto = null;
public static anywheresoftware.b4a.objects.StringUtils _su = null;
public static anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
public fqgr.Etichette.main _main = null;
public fqgr.Etichette.starter _starter = null;
public fqgr.Etichette.about _about = null;
public fqgr.Etichette.licenza _licenza = null;
public fqgr.Etichette.ping _ping = null;
public fqgr.Etichette.b4xcollections _b4xcollections = null;
public static String  _adattaimageview(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ImageViewWrapper _iv,String _path,String _dir) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
 //BA.debugLine="Sub AdattaImageView(iv As ImageView, path As Strin";
 //BA.debugLine="Dim bm As Bitmap";
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="bm = LoadBitmap(path, dir)";
_bm = anywheresoftware.b4a.keywords.Common.LoadBitmap(_path,_dir);
 //BA.debugLine="If (bm.Width / bm.Height) > (iv.Width / iv.Height)";
if ((_bm.getWidth()/(double)_bm.getHeight())>(_iv.getWidth()/(double)_iv.getHeight())) { 
 //BA.debugLine="Dim h As Int = bm.Height / bm.Width * iv.Width";
int _h = (int) (_bm.getHeight()/(double)_bm.getWidth()*_iv.getWidth());
 //BA.debugLine="Dim dh As Int = iv.Height - h";
int _dh = (int) (_iv.getHeight()-_h);
 // shrink the height to the bitmap ratio and keep the view vertically centred
_iv.setHeight(_h);
_iv.setTop(_iv.getTop()+(int) (_dh/(double)2));
 }else {
 //BA.debugLine="Dim w As Int = bm.Width / bm.Height * iv.Height";
int _w = (int) (_bm.getWidth()/(double)_bm.getHeight()*_iv.getHeight());
 //BA.debugLine="Dim dw As Int = iv.Width - w";
int _dw = (int) (_iv.getWidth()-_w);
 // shrink the width to the bitmap ratio and keep the view horizontally centred
_iv.setWidth(_w);
_iv.setLeft(_iv.getLeft()+(int) (_dw/(double)2));
 };
 //BA.debugLine="iv.Gravity = Gravity.FILL";
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 //BA.debugLine="iv.Bitmap = bm";
_iv.setBitmap((android.graphics.Bitmap)(_bm.getObject()));
 //BA.debugLine="End Sub";
return "";
}
public static boolean  _chkactive(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _ti = null;
String _sdrive = "";
String _hidrive = "";
String _complete = "";
String _rg = "";
 //BA.debugLine="Private Sub ChkActive As Boolean";
 //BA.debugLine="Dim Ti As TextReader";
_ti = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
 //BA.debugLine="Dim sDrive, hiDrive, complete As String";
_sdrive = "";
_hidrive = "";
_complete = "";
 //BA.debugLine="If Application.LabelName = \".:: OrderStock ::.\"";
if ((anywheresoftware.b4a.keywords.Common.Application.getLabelName()).equals(".:: OrderStock ::.")) { 
 //BA.debugLine="complete = \"A01\"";
_complete = "A01";
 };
 //BA.debugLine="If Application.LabelName = \".:: MonitorPv ::.\" T";
if ((anywheresoftware.b4a.keywords.Common.Application.getLabelName()).equals(".:: MonitorPv ::.")) { 
 //BA.debugLine="complete = \"A02\"";
_complete = "A02";
 };
 //BA.debugLine="If Application.LabelName = \"::. FqGr Lista Barco";
if ((anywheresoftware.b4a.keywords.Common.Application.getLabelName()).equals("::. FqGr Lista Barcode ::.")) { 
 //BA.debugLine="complete = \"A03\"";
_complete = "A03";
 };
 //BA.debugLine="If Application.LabelName = \"::. FqGr Etichette .";
if ((anywheresoftware.b4a.keywords.Common.Application.getLabelName()).equals("::. FqGr Etichette .::")) { 
 //BA.debugLine="complete = \"F02\"";
_complete = "F02";
 };
 //BA.debugLine="sDrive = File.DirDefaultExternal 'Activities in";
_sdrive = anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal();
 //BA.debugLine="hiDrive = getID.ToUpperCase & complete";
_hidrive = _getid(_ba).toUpperCase()+_complete;
 //BA.debugLine="If File.Exists(sDrive,\"Key.dat\") Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_sdrive,"Key.dat")) { 
 //BA.debugLine="Ti.Initialize(File.OpenInput(sDrive,\"Key.dat\"))";
_ti.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_sdrive,"Key.dat").getObject()));
 //BA.debugLine="Dim rg As String";
_rg = "";
 //BA.debugLine="rg = Ti.ReadLine";
_rg = _ti.ReadLine();
 // an empty key file is not a valid licence
if (_rg == null) {
return anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLine="rg = rg.Trim";
_rg = _rg.trim();
 //BA.debugLine="rg = Decrypt(rg,\"aabbccddeeffggFQGR\")";
_rg = _decrypt(_ba,_rg,"aabbccddeeffggFQGR");
 //BA.debugLine="rg = complemento16inv(rg)";
_rg = _complemento16inv(_ba,_rg);
 //BA.debugLine="If rg.Equals(hiDrive) Then";
if (_rg.equals(_hidrive)) { 
 //BA.debugLine="Return True";
return anywheresoftware.b4a.keywords.Common.True;
 }else {
 //BA.debugLine="Return False";
return anywheresoftware.b4a.keywords.Common.False;
 }
 }else {
 //BA.debugLine="Return False";
return anywheresoftware.b4a.keywords.Common.False;
 }
 //BA.debugLine="End Sub";
}
public static String  _code39to32(anywheresoftware.b4a.BA _ba,String _cod) throws Exception{
anywheresoftware.b4a.objects.collections.List _val = null;
int _cc = 0;
long _i = 0L;
long _ascii = 0L;
String _padded = "";
boolean _seq = false;
 //BA.debugLine="Sub Code39to32(cod As String) As String";
 //BA.debugLine="Dim val As List";
_val = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="val.Initialize2(Array As String(\"0\",\"1\",\"2\",\"3\",\"4\"";
_val.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0","1","2","3","4","5","6","7","8","9","B","C","D","F","G","H","J","K","L","M","N","P","Q","R","S","T","U","V","W","X","Y","Z"}));
 //BA.debugLine="Dim cc As Int";
_cc = 0;
 //BA.debugLine="Dim i As Long";
_i = 0L;
 //BA.debugLine="Dim ascii As Long";
_ascii = 0L;
 //BA.debugLine="Dim seq As Boolean = True";
_seq = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="i = 0";
_i = (long) (0);
 //BA.debugLine="If cod.Length <> 6 Then";
if (_cod.length()!=6) { 
 //BA.debugLine="seq = False";
_seq = anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLine="If seq = True Then";
if (_seq==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="For i = 1 To cod.Length";
{
final double step3 = 1;
final double limit3 = _cod.length();
_i = (long) (1) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i += step3 ) {
 //BA.debugLine="cc = val.IndexOf(cod.SubString2((i-1),(i)))";
_cc = _val.IndexOf(_cod.substring((int) (_i-1),(int) (_i)));
 //BA.debugLine="If cc = -1 Then";
if (_cc < 0) { 
 //BA.debugLine="i = cod.Length";
_i = (long) (_cod.length());
 //BA.debugLine="seq = False";
_seq = anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLine="ascii = ascii + cc * Power(32,6-i)";
_ascii = (long) (_ascii+_cc*anywheresoftware.b4a.keywords.Common.Power(32,6-_i));
 }
};
 };
 //BA.debugLine="If seq = False Then";
if (_seq==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="Return \"A000000000\"";
return "A000000000";
 }else {
 // left-pad the value to nine digits
_padded = "000000000"+BA.NumberToString(_ascii);
return "A"+_padded.substring((int) (_padded.length()-9),(int) (_padded.length()));
 }
 //BA.debugLine="End Sub";
}
public static String  _complemento16inv(anywheresoftware.b4a.BA _ba,String _ez) throws Exception{
String[] _val = null;
String _finale = "";
long _i = 0L;
long _k = 0L;
String _cc = "";
boolean _a = false;
 //BA.debugLine="Private Sub complemento16inv(ez As String) As Stri";
 //BA.debugLine="Dim val() As String = Array As String(\"0\",\"1\",\"2\"";
_val = new String[]{"0","1","2","3","4","5","6","7","8","9","A","B","C","D","E","F"};
 //BA.debugLine="Dim finale As String = \"\"";
_finale = "";
 //BA.debugLine="Dim i, k As Long";
_i = 0L;
_k = 0L;
 //BA.debugLine="Dim cc As String";
_cc = "";
 //BA.debugLine="Dim a As Boolean";
_a = false;
 //BA.debugLine="ez = ez.ToUpperCase";
_ez = _ez.toUpperCase();
 //BA.debugLine="For i = 0 To ez.Length-1";
{
final double step4 = 1;
final double limit4 = (double) (_ez.length()-1);
_i = (long) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i += step4 ) {
 //BA.debugLine="cc = ez.SubString2(i,i+1)";
_cc = _ez.substring((int) (_i),(int) (_i+1));
 //BA.debugLine="a = False";
_a = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="For k = 0 To 15 'esadecimale";
{
final double step9 = 1;
final double limit9 = 15;
_k = (long) (0) ;
for (;(step9 > 0 && _k <= limit9) || (step9 < 0 && _k >= limit9) ;_k += step9 ) {
 //BA.debugLine="If a = False And val(k).Equals(cc) Then";
if (_a==anywheresoftware.b4a.keywords.Common.False && _val[(int) (_k)].equals(_cc)) { 
 //BA.debugLine="finale = val(15-k) & finale";
_finale = _val[(int) (15-_k)]+_finale;
 //BA.debugLine="a = True";
_a = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
 }
};
 //BA.debugLine="Return finale";
return _finale;
 //BA.debugLine="End Sub";
}
public static String  _decrypt(anywheresoftware.b4a.BA _ba,String _data,String _key) throws Exception{
String _t = "";
 //BA.debugLine="Public Sub Decrypt(Data As String, Key As String)";
 //BA.debugLine="Dim t As String";
_t = "";
 //BA.debugLine="t = bc.StringFromBytes(crypto.Decrypt(su.DecodeBa";
_t = _bc.StringFromBytes(_crypto.Decrypt(_su.DecodeBase64(_su.DecodeUrl(_data,"UTF8")),_key),"UTF8");
 //BA.debugLine="If t.Contains(Chr(0)) Then t=t.SubString2(0,t.Ind";
if (_t.contains(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(0))))) { 
_t = _t.substring((int) (0),_t.indexOf(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(0)))));};
 //BA.debugLine="Return t";
return _t;
 //BA.debugLine="End Sub";
}
public static String  _displaydouble(anywheresoftware.b4a.BA _ba,String _language,String _country,double _number) throws Exception{
anywheresoftware.b4j.object.JavaObject _localebuilder = null;
anywheresoftware.b4j.object.JavaObject _locale = null;
anywheresoftware.b4j.object.JavaObject _numberformat = null;
 //BA.debugLine="Sub DisplayDouble(Language As String, Country As S";
 //BA.debugLine="Dim localeBuilder, locale, numberFormat As JavaObject";
_localebuilder = new anywheresoftware.b4j.object.JavaObject();
_locale = new anywheresoftware.b4j.object.JavaObject();
_numberformat = new anywheresoftware.b4j.object.JavaObject();
 //BA.debugLine="localeBuilder.InitializeNewInstance(\"java.util.Lo";
_localebuilder.InitializeNewInstance("java.util.Locale.Builder",(Object[]) (anywheresoftware.b4a.keywords.Common.Null));
 // build the locale from language and region
_locale = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _localebuilder.RunMethodJO("setLanguage",new Object[]{(Object)(_language)}).RunMethodJO("setRegion",new Object[]{(Object)(_country)}).RunMethod("build",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)));
 //BA.debugLine="numberFormat = localeBuilder.InitializeStatic(\"java.text.NumberFormat\")";
_numberformat = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _localebuilder.InitializeStatic("java.text.NumberFormat").RunMethod("getNumberInstance",new Object[]{_locale.getObject()}));
 //BA.debugLine="Return numberFormat.RunMethod(\"format\", Array(Number))";
return BA.ObjectToString(_numberformat.RunMethod("format",new Object[]{(Object)(_number)}));
 //BA.debugLine="End Sub";
}
public static String  _encrypt(anywheresoftware.b4a.BA _ba,String _data,String _key) throws Exception{
 //BA.debugLine="Public Sub Encrypt(Data As String, Key As String)";
 //BA.debugLine="Return su.EncodeUrl(su.EncodeBase64( crypto.Encry";
return _su.EncodeUrl(_su.EncodeBase64(_crypto.Encrypt(_data.getBytes("UTF8"),_key)),"UTF8");
 //BA.debugLine="End Sub";
}
public static String  _getid(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
 //BA.debugLine="Private Sub getID As String";
 //BA.debugLine="Dim ph As Phone";
_ph = new anywheresoftware.b4a.phone.Phone();
 //BA.debugLine="Return ph.GetSettings(\"android_id\")";
return _ph.GetSettings("android_id");
 //BA.debugLine="End Sub";
}
public static anywheresoftware.b4a.objects.collections.Map  _hex2rgb(anywheresoftware.b4a.BA _ba,String _hex) throws Exception{
anywheresoftware.b4a.objects.collections.Map _rgb = null;
int _r = 0;
int _g = 0;
int _b = 0;
 //BA.debugLine="Sub hex2rgb(hex As String) As Map";
 //BA.debugLine="Dim rgb As Map";
_rgb = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="rgb.Initialize";
_rgb.Initialize();
 //BA.debugLine="bc.Initialize";
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
 //BA.debugLine="Dim r, g, b As Int";
_r = 0;
_g = 0;
_b = 0;
 //BA.debugLine="r = Bit.ParseInt(hex.SubString2(1, 3), 16)";
_r = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hex.substring((int) (1),(int) (3)),(int) (16));
 //BA.debugLine="g = Bit.ParseInt(hex.SubString2(3, 5), 16)";
_g = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hex.substring((int) (3),(int) (5)),(int) (16));
 //BA.debugLine="b = Bit.ParseInt(hex.SubString2(5, 7), 16)";
_b = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hex.substring((int) (5),(int) (7)),(int) (16));
 //BA.debugLine="rgb.Put(\"r\", r)";
_rgb.Put((Object)("r"),(Object)(_r));
 //BA.debugLine="rgb.Put(\"g\", g)";
_rgb.Put((Object)("g"),(Object)(_g));
 //BA.debugLine="rgb.Put(\"b\", b)";
_rgb.Put((Object)("b"),(Object)(_b));
 //BA.debugLine="Return rgb";
return _rgb;
 //BA.debugLine="End Sub";
}
public static String  _hextostring(anywheresoftware.b4a.BA _ba,String _data) throws Exception{
long _dimen = 0L;
long _i = 0L;
String _ot = "";
 //BA.debugLine="Private Sub hextostring(data As String) As String";
 //BA.debugLine="Dim dimen As Long = data.Length";
_dimen = (long) (_data.length());
 //BA.debugLine="Dim i As Long";
_i = 0L;
 //BA.debugLine="Dim ot As String";
_ot = "";
 //BA.debugLine="For i=0 To dimen-1 Step 2";
{
final double step4 = 2;
final double limit4 = (long) (_dimen-1);
_i = (long) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i += step4 ) {
 //BA.debugLine="ot = ot & Chr(Bit.ParseInt(data.SubString2(i,i+2)";
_ot = _ot+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_data.substring((int) (_i),(int) (_i+2)),(int) (16))));
 }
};
 //BA.debugLine="Return ot";
return _ot;
 //BA.debugLine="End Sub";
}
public static String  _hidekeyboard(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _a) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
 //BA.debugLine="Sub HideKeyboard(a As Activity)";
 //BA.debugLine="Dim ph As Phone";
_ph = new anywheresoftware.b4a.phone.Phone();
 //BA.debugLine="ph.HideKeyboard(a)";
_ph.HideKeyboard(_a);
 //BA.debugLine="End Sub";
return "";
}
public static float  _inttodip(anywheresoftware.b4a.BA _ba,int _valore) throws Exception{
int _dpireale = 0;
 //BA.debugLine="Sub IntToDIP(valore As Int) As Float";
_dpireale = 0;
 //BA.debugLine="dpiReale = DipToCurrent(100) 'ritorna il dpi del";
_dpireale = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
 //BA.debugLine="Return valore * (dpiReale/100) 'ritorna lo valore";
return (float) (_valore*(_dpireale/(double)100));
 //BA.debugLine="End Sub";
}
public static String  _openfbpage(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
 //BA.debugLine="Sub OpenFBPage";
 //BA.debugLine="Try";
try { //BA.debugLine="Dim i As Intent";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLine="StartActivity(i)";
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_i.getObject()));
 //BA.debugLine="Catch";
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e); //BA.debugLine="Dim i As Intent";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLine="StartActivity(i)";
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_i.getObject()));
 };
 //BA.debugLine="End Sub";
return "";
}
public static String  _openlink(anywheresoftware.b4a.BA _ba,String _link) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
 //BA.debugLine="Sub OpenLink(link As String)";
 //BA.debugLine="Dim pi As PhoneIntents";
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
 //BA.debugLine="StartActivity(pi.OpenBrowser(link))";
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_pi.OpenBrowser(_link)));
 //BA.debugLine="End Sub";
return "";
}
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Private xui As XUI";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
 //BA.debugLine="Dim crypto As B4XEncryption";
_crypto = new anywheresoftware.b4a.object.B4XEncryption();
 //BA.debugLine="Dim su As StringUtils";
_su = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLine="Private bc As ByteConverter";
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
 //BA.debugLine="End Sub";
return "";
}
public static String  _rgb2hex(anywheresoftware.b4a.BA _ba,int _r,int _g,int _b) throws Exception{
int _color = 0;
 //BA.debugLine="Sub rgb2hex(r As Int, g As Int, b As Int) As String";
 //BA.debugLine="bc.Initialize";
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
 //BA.debugLine="Dim color As Int";
_color = 0;
 //BA.debugLine="color = Colors.RGB(r, g, b)";
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB(_r,_g,_b);
 //BA.debugLine="Return Bit.ToHexString(color)";
return anywheresoftware.b4a.keywords.Common.Bit.ToHexString(_color);
 //BA.debugLine="End Sub";
}
public static String  _setanimation(anywheresoftware.b4a.BA _ba,String _anim1,String _anim2) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
int _ids1 = 0;
int _ids2 = 0;
String _packagename = "";
 //BA.debugLine="Sub SetAnimation(anim1 As String, anim2 As String)";
 //BA.debugLine="Dim ref As Reflector";
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLine="Dim ids1, ids2 As Int";
_ids1 = 0;
_ids2 = 0;
 //BA.debugLine="Dim packageName As String";
_packagename = "";
 //BA.debugLine="packageName = ref.GetStaticField(\"anywheresoftwar";
_packagename = BA.ObjectToString(_ref.GetStaticField("anywheresoftware.b4a.BA","packageName"));
 //BA.debugLine="ids1 = ref.GetStaticField(packageName & \".R$anim\",";
_ids1 = (int)(BA.ObjectToNumber(_ref.GetStaticField(_packagename+".R$anim",_anim1)));
 //BA.debugLine="ids2 = ref.GetStaticField(packageName & \".R$anim\",";
_ids2 = (int)(BA.ObjectToNumber(_ref.GetStaticField(_packagename+".R$anim",_anim2)));
 //BA.debugLine="ref.Target = ref.GetActivity(Activity)";
_ref.Target = _ref.GetActivity(_ba.processBA == null ? _ba : _ba.processBA);
 //BA.debugLine="ref.RunMethod4(\"overridePendingTransition\", Array";
_ref.RunMethod4("overridePendingTransition",new Object[]{(Object)(_ids1),(Object)(_ids2)},new String[]{"java.lang.int","java.lang.int"});
 //BA.debugLine="End Sub";
return "";
}
public static String  _setcolorradiobt(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb,int _color1,int _color2,int _color3) throws Exception{
int[][] _states = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _csl = null;
 //BA.debugLine="Private Sub SetColorRadioBt(rb As RadioButton, col";
 //BA.debugLine="Dim states(3,1) As Int";
_states = new int[(int) (3)][(int) (1)];
 //BA.debugLine="Dim colors(3) As Int";
_colors = new int[(int) (3)];
 // checked, enabled and disabled states
_states[(int) (0)][(int) (0)] = android.R.attr.state_checked;
_states[(int) (1)][(int) (0)] = android.R.attr.state_enabled;
_states[(int) (2)][(int) (0)] = -android.R.attr.state_enabled;
 //BA.debugLine="colors(0) = color1";
_colors[(int) (0)] = _color1;
 //BA.debugLine="colors(1) = color2";
_colors[(int) (1)] = _color2;
 //BA.debugLine="colors(2) = color3";
_colors[(int) (2)] = _color3;
 //BA.debugLine="Dim csl As JavaObject";
_csl = new anywheresoftware.b4j.object.JavaObject();
_csl.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
 //BA.debugLine="rb.As(JavaObject).RunMethod(\"setButtonTintList\", Array(csl))";
((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _rb.getObject())).RunMethod("setButtonTintList",new Object[]{_csl.getObject()});
 //BA.debugLine="End Sub";
return "";
}
public static String  _sharetext(anywheresoftware.b4a.BA _ba,String _testo,String _titolo) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
 //BA.debugLine="Sub ShareText(testo As String, titolo As String)";
 //BA.debugLine="Dim i As Intent";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLine="i.Initialize(i.ACTION_SEND, \"\")";
_i.Initialize(_i.ACTION_SEND,"");
 //BA.debugLine="i.SetType(\"text/plain\")";
_i.SetType("text/plain");
 //BA.debugLine="i.PutExtra(\"android.intent.extra.TEXT\", testo)";
_i.PutExtra("android.intent.extra.TEXT",(Object)(_testo));
 //BA.debugLine="i.WrapAsIntentChooser(titolo)";
_i.WrapAsIntentChooser(_titolo);
 //BA.debugLine="StartActivity(i)";
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_i.getObject()));
 //BA.debugLine="End Sub";
return "";
}
public static String  _stringtohex(anywheresoftware.b4a.BA _ba,String _data) throws Exception{
long _length = 0L;
long _i = 0L;
String _cc = "";
String _ot = "";
 //BA.debugLine="Private Sub stringtohex(data As String) As String";
 //BA.debugLine="Dim length As Long = data.Length-1";
_length = (long) (_data.length()-1);
 //BA.debugLine="Dim i As Long = 0";
_i = (long) (0);
 //BA.debugLine="Dim cc As String = \"\"";
_cc = "";
_ot = "";
 //BA.debugLine="For i=0 To length";
{
final double step4 = 1;
final double limit4 = _length;
_i = (long) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i += step4 ) {
 //BA.debugLine="cc = Bit.ToHexString(Asc(data.CharAt(i)))";
_cc = anywheresoftware.b4a.keywords.Common.Bit.ToHexString(anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_data.substring((int) (_i),(int) (_i+1)))));
 //BA.debugLine="If cc.Length = 1 Then cc=\"0\" & cc";
if (_cc.length()==1) { 
_cc = "0"+_cc;};
 // append the two-digit hex code of the character
_ot = _ot+_cc;
 }
};
return _ot;
 //BA.debugLine="End Sub";
}
public static String  _upgradeapppage(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
 //BA.debugLine="Sub UpgradeAppPage";
 //BA.debugLine="Dim pi As PhoneIntents";
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
 //BA.debugLine="End Sub";
return "";
}
public static String  _visitauthorpage(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
 //BA.debugLine="Sub VisitAuthorPage";
 //BA.debugLine="Dim pi As PhoneIntents";
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
 //BA.debugLine="End Sub";
return "";
}
}
