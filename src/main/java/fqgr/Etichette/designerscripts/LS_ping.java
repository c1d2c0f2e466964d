/*
 * applies only the shared 0.3 scale rate and scaleAll to the itemsInfo views; the device size and
 * scale arguments go unused.
 */
package fqgr.Etichette.designerscripts;

public class LS_ping {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootObject, anywheresoftware.b4a.keywords.LayoutValues keyValues, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> itemsInfo, int deviceWidth, int deviceHeight, float deviceScale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(    0.3000);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(itemsInfo);
}
}
