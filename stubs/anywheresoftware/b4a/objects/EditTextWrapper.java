// Stand-in for the B4A runtime's EditTextWrapper: a single-line EditText raising name_enterpressed.
package anywheresoftware.b4a.objects;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new EditText(ba.context));
            getObject().setSingleLine(true);
        }
        super.innerInitialize(ba, eventName, true);
        if (eventName.length() > 0 && ba.subExists(eventName + "_enterpressed"))
            getObject().setOnEditorActionListener((v, actionId, e) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (e != null && e.getKeyCode() == KeyEvent.KEYCODE_ENTER && e.getAction() == KeyEvent.ACTION_DOWN))
                    ba.raiseEvent(v, eventName + "_enterpressed");
                return false;
            });
    }
}
