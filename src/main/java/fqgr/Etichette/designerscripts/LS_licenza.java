/*
 * sets the scale rate to 0.3 and hands itemsInfo to scaleAll, with no per-view positioning, the
 * same two steps the other layouts here use.
 */
package fqgr.Etichette.designerscripts;

public class LS_licenza {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootObject, anywheresoftware.b4a.keywords.LayoutValues keyValues, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> itemsInfo, int deviceWidth, int deviceHeight, float deviceScale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(    0.3000);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(itemsInfo);
}
}
