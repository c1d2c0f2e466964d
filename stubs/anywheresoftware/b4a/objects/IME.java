// Stand-in for the B4A IME library: soft keyboard show/hide and the visible-height-changed event.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /** Raises name_heightchanged(newHeight, oldHeight) when the activity's visible height changes. */
    public void AddHeightChangedEvent(final BA ba) {
        final View content = BA.findActivity(ba).getWindow().getDecorView();
        final int[] last = {visibleHeight(content)};
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int h = visibleHeight(content);
            if (h != last[0]) {
                int old = last[0];
                last[0] = h;
                ba.raiseEvent(null, eventName + "_heightchanged", h, old);
            }
        });
    }

    private static int visibleHeight(View v) {
        Rect r = new Rect();
        v.getWindowVisibleDisplayFrame(r);
        return r.height();
    }

    public void HideKeyboard(BA ba) {
        Activity a = BA.findActivity(ba);
        if (a != null)
            manager(a).hideSoftInputFromWindow(a.getWindow().getDecorView().getWindowToken(), 0);
    }

    public void ShowKeyboard(View view) {
        view.requestFocus();
        manager(view.getContext()).showSoftInput(view, 0);
    }

    private static InputMethodManager manager(Context c) {
        return (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
