// Stand-in for the B4A runtime's Msgbox: the message dialog shown by Common.Msgbox.
package anywheresoftware.b4a;

import android.app.AlertDialog;

public class Msgbox {
	public static boolean isDismissing;
	public static AlertDialog last;

	public static void dismiss(boolean onlyMsgbox) {
		if (last != null && last.isShowing()) {
			isDismissing = true;
			last.dismiss();
		}
		last = null;
	}
}
