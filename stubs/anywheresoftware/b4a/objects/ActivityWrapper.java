// Stand-in for the B4A runtime's ActivityWrapper: the activity's root BALayout seen as a panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    private BA ba;

    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        this.ba = ba;
        setObject(ba.vg);
        innerInitialize(ba, name.toLowerCase(BA.cul), true);
    }

    @Override
    public int getWidth() { return getObject().getWidth(); }
    @Override
    public int getHeight() { return getObject().getHeight(); }

    public void Finish() {
        if (ba.activity != null)
            ba.activity.finish();
    }
}
