// Stand-in for the B4A runtime's EditTextWrapper: a single-line EditText.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

import anywheresoftware.b4a.BA;

/**
 * Wires only click; B4A EditText also raises TextChanged.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new EditText(ba.context));
            getObject().setSingleLine(true);
        }
        super.innerInitialize(ba, eventName, true);
    }
}
