// Stand-in for the B4A runtime's ViewWrapper: the base of the view wrappers (place, state, click events).
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Subclasses create their view when keepOldObject is false, then call this to wire the click event. */
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        final View v = getObject();
        v.setId(++lastId);
        if (eventName.length() == 0)
            return;
        // Only click is wired here; B4A views also raise LongClick.
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(v, eventName + "_click"));
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) p;
        return new BALayout.LayoutParams(0, 0, p == null ? -2 : p.width, p == null ? -2 : p.height);
    }

    private void place(int left, int top, int width, int height) {
        getObject().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
    }

    public int getLeft() { return params().left; }
    public int getTop() { return params().top; }
    public int getWidth() { return params().width; }
    public int getHeight() { return params().height; }
    public void setLeft(int v) { BALayout.LayoutParams p = params(); place(v, p.top, p.width, p.height); }
    public void setTop(int v) { BALayout.LayoutParams p = params(); place(p.left, v, p.width, p.height); }
    public void setWidth(int v) { BALayout.LayoutParams p = params(); place(p.left, p.top, v, p.height); }
    public void setHeight(int v) { BALayout.LayoutParams p = params(); place(p.left, p.top, p.width, v); }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean v) { getObject().setVisibility(v ? View.VISIBLE : View.GONE); }
    public void setEnabled(boolean v) { getObject().setEnabled(v); }
    public void setColor(int color) { getObject().setBackgroundColor(color); }
    public Drawable getBackground() { return getObject().getBackground(); }
    public void setBackground(Drawable d) { getObject().setBackground(d); }
    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object tag) { getObject().setTag(tag); }

    public void BringToFront() { getObject().bringToFront(); }

    /** The animated setters apply at once: callers read the new state right after. */
    public void SetVisibleAnimated(int duration, boolean visible) { setVisible(visible); }
    /**
     * The duration is ignored; B4A moves and resizes the view over it.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) { place(left, top, width, height); }
    /**
     * The duration is ignored; B4A animates the elevation over it.
     */
    public void SetElevationAnimated(int duration, float elevation) { getObject().setElevation(elevation); }
}
