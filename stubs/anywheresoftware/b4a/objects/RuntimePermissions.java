// Stand-in for the B4A RuntimePermissions library: checks and requests dangerous permissions.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.io.File;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	/** Raises activity_permissionresult(permission, granted): posted at once when granted, else after the request is answered. */
	public void CheckAndRequest(BA ba, String permission) {
		Activity activity = BA.findActivity(ba);
		boolean granted = BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
		if (granted || activity == null)
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false, new Object[] {permission, granted});
		else
			activity.requestPermissions(new String[] {permission}, 1);
	}

	public String GetSafeDirDefaultExternal(String subFolder) {
		File dir = new File(BA.applicationContext.getExternalFilesDir(null), subFolder);
		dir.mkdirs();
		return dir.toString();
	}
}
