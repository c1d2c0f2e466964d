/*
 * Wraps the device camera for a caller module. _initialize picks the front or back camera with
 * _findcamera, opens it into a panel and stores the target and event prefix. The camera callbacks
 * are forwarded to that target through CallSubNew2 as <event>_ready and <event>_preview. A
 * successful ready stores the camera parameters in _parameters. _setcontinuousautofocus edits them
 * and _getpreviewsize reads them, and only _commitparameters writes them back to the camera.
 */
package fqgr.Etichette;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cameraexclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by the first instance and shared by all later ones.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The per-instance BA is built only once, but class_globals is raised on every call, so each
     * call resets all fields to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fqgr.Etichette.cameraexclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.CameraW _cam = null;
public Object _target = null;
public String _event = "";
public anywheresoftware.b4j.object.JavaObject _parameters = null;
/**
 * Value holder returned by _getpreviewsize; Initialize zeroes both sides and marks it initialized.
 */
public static class _camerasize{
public boolean IsInitialized;
public int Width;
public int Height;
public void Initialize() {
IsInitialized = true;
Width = 0;
Height = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _camera_preview(byte[] _data) throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,_event+"_preview",(Object)(_data));
return "";
}
/**
 * Parameters are captured only when the camera reports success; the flag is forwarded either way.
 */
public String  _camera_ready(boolean _success) throws Exception{
if (_success) { 
_parameters.setObject(_cam.GetParameters());};
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,_event+"_ready",(Object)(_success));
return "";
}
public String  _class_globals() throws Exception{
_cam = new anywheresoftware.b4a.objects.CameraW();
_target = new Object();
_event = "";
_parameters = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public String  _commitparameters() throws Exception{
_cam.SetParameters(_parameters.getObject());
return "";
}
/**
 * Walks camera indices 0 to count-1 and returns the first whose CameraInfo.facing equals 1 for
 * front or 0 for back. With two cameras facing 0 and 1, front=true returns 1. With no cameras the
 * limit is -1, the loop never runs and -1 is returned.
 */
public int  _findcamera(boolean _front) throws Exception{
anywheresoftware.b4j.object.JavaObject _camera = null;
anywheresoftware.b4j.object.JavaObject _info = null;
int _i = 0;
_camera = new anywheresoftware.b4j.object.JavaObject();
_camera.InitializeStatic("android.hardware.Camera");
_info = new anywheresoftware.b4j.object.JavaObject();
{
final int step4 = 1;
final int limit4 = (int) ((double)(BA.ObjectToNumber(_camera.RunMethod("getNumberOfCameras",(Object[])(anywheresoftware.b4a.keywords.Common.Null))))-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
// A fresh CameraInfo is created for each index and filled by getCameraInfo.
_info.InitializeNewInstance("android.hardware.Camera.CameraInfo",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_camera.RunMethod("getCameraInfo",new Object[]{(Object)(_i),_info.getObject()});
if ((int)(BA.ObjectToNumber(_info.GetField("facing")))==(_front ? 1 : 0)) { 
if (true) return _i;};
 }
};
return (int) (-1);
}
public cameraexclass._camerasize  _getpreviewsize() throws Exception{
anywheresoftware.b4j.object.JavaObject _size = null;
cameraexclass._camerasize _cs = null;
_size = new anywheresoftware.b4j.object.JavaObject();
_size.setObject(_parameters.RunMethod("getPreviewSize",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_cs = new cameraexclass._camerasize();
_cs.Initialize();
_cs.Width = (int)(BA.ObjectToNumber(_size.GetField("width")));
_cs.Height = (int)(BA.ObjectToNumber(_size.GetField("height")));
return _cs;
}
/**
 * innerInitialize must come first because it resets _target and _event through class_globals. The
 * "camera" event prefix matches the _camera_ready and _camera_preview subs of this class.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,boolean _frontcamera,Object _targetmodule,String _eventname) throws Exception{
innerInitialize(_ba);
_target = _targetmodule;
_event = _eventname;
_cam.Initialize2(ba,(android.view.ViewGroup)(_panel.getObject()),"camera",_findcamera(_frontcamera));
return "";
}
public String  _release() throws Exception{
_cam.Release();
return "";
}
/**
 * Prefers continuous-picture, then continuous-video, and otherwise leaves the focus mode
 * unchanged; the change reaches the camera only after _commitparameters.
 */
public String  _setcontinuousautofocus() throws Exception{
anywheresoftware.b4a.objects.collections.List _modes = null;
_modes = new anywheresoftware.b4a.objects.collections.List();
_modes = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_parameters.RunMethod("getSupportedFocusModes",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (_modes.IndexOf((Object)("continuous-picture"))>-1) { 
_parameters.RunMethod("setFocusMode",new Object[]{(Object)("continuous-picture")});
 }else if (_modes.IndexOf((Object)("continuous-video"))>-1) { 
_parameters.RunMethod("setFocusMode",new Object[]{(Object)("continuous-video")});
 };
return "";
}
public String  _startpreview() throws Exception{
_cam.StartPreview();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
