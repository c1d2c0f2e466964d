// Stand-in for the B4A runtime's DesignerCustomView: a library custom view that a layout file creates.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public interface DesignerCustomView {
    void _initialize(BA ba, Object activityClass, String eventName) throws Exception;

    void DesignerCreateView(PanelWrapper base, LabelWrapper lbl, Map props) throws Exception;
}
