// Stand-in for the B4A runtime's ButtonWrapper: a Button.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.Button;

import anywheresoftware.b4a.BA;

/**
 * Wires only click; B4A Buttons also raise Down and Up.
 */
public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new Button(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        setBackground(new android.graphics.drawable.BitmapDrawable(getObject().getResources(), bitmap));
    }
}
