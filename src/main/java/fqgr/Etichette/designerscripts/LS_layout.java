/*
 * scales the named views at rate 0.3, then centers the scanner view and scan panel and stretches
 * webview1 across deviceWidth.
 */
package fqgr.Etichette.designerscripts;

public class LS_layout {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootObject, anywheresoftware.b4a.keywords.LayoutValues keyValues, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> itemsInfo, int deviceWidth, int deviceHeight, float deviceScale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(    0.3000);
// placement below runs after scaling, so getWidth returns the scaled widths.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(itemsInfo);
// center the scanner view and the scan panel horizontally
itemsInfo.get("zxscannerliveview1").vw.setLeft((int)(((double)(deviceWidth)*(50.0/100))-(double)(((itemsInfo.get("zxscannerliveview1").vw.getWidth()/2)))));
// e.g. device 1080, view 401: int halving gives 200, so left is 540 - 200 = 340.
itemsInfo.get("pnlscan").vw.setLeft((int)(((double)(deviceWidth)*(50.0/100))-(double)(((itemsInfo.get("pnlscan").vw.getWidth()/2)))));
// the web view spans the full width
itemsInfo.get("webview1").vw.setLeft((int)((double)(deviceWidth)*0.0));
// the result is the full deviceWidth, since the 0.0 term subtracts nothing.
itemsInfo.get("webview1").vw.setWidth((int)((double)(deviceWidth)*1- (double)(deviceWidth)*0.0));
}
}
