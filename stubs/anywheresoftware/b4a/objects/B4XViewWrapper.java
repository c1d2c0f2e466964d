// Stand-in for the B4A runtime's B4XViewWrapper (a wrapper around any view) and its XUI object.
package anywheresoftware.b4a.objects;

import android.view.View;

public class B4XViewWrapper extends ViewWrapper<View> {
    public static class XUI {
    }
}
