// Stand-in for the B4A runtime's ServiceHelper: starts the starter service for an activity.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** Starts the starter service; the activity goes on by itself (returns true). */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
			try {
				activity.startService(new Intent(activity, Class.forName(BA.packageName + ".starter")));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
			return true;
		}
	}
}
