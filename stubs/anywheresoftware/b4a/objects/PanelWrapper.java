// Stand-in for the B4A runtime's PanelWrapper: a BALayout panel with child views and click/touch events.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new BALayout(ba.context));
        super.innerInitialize(ba, eventName, true);
        if (eventName.length() > 0 && ba.subExists(eventName + "_touch"))
            getObject().setOnTouchListener((v, e) -> {
                ba.raiseEvent(v, eventName + "_touch", e.getAction(), e.getX(), e.getY());
                return true;
            });
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }

    public void RemoveAllViews() { getObject().removeAllViews(); }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutBuilder.LoadLayout(layoutFile, ba, getObject());
    }
}
