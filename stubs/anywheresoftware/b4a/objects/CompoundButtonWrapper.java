// Stand-in for the B4A runtime's CompoundButtonWrapper (checked state) with CheckBoxWrapper and RadioButtonWrapper.
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

/**
 * Raises no CheckedChange event, unlike B4A, whose CheckBox and RadioButton raise it whenever the
 * checked state changes.
 */
public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    public boolean getChecked() { return getObject().isChecked(); }
    public void setChecked(boolean checked) { getObject().setChecked(checked); }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
            if (!keepOldObject)
                setObject(new CheckBox(ba.context));
            super.innerInitialize(ba, eventName, true);
        }
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
            if (!keepOldObject)
                setObject(new RadioButton(ba.context));
            super.innerInitialize(ba, eventName, true);
        }
    }
}
