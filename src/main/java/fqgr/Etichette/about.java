/*
 * Shows a screen that loads layout "2" and fills four labels from main's fields and the app
 * version name. Android callbacks drive a process-wide BA. onCreate installs an empty BALayout and
 * schedules WaitForLayout, which polls every 5 ms until the layout has a width. It then calls
 * afterFirstLayout to build the activity BA, run the globals subs and raise activity_create and
 * activity_resume. The static mostCurrent names the live instance, and deferred runnables and
 * pause handling check it. previousOne lets a new instance finish one that was left paused.
 */
package fqgr.Etichette;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

public class about extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout, afterFirstLayout,
	 * onPause and ResumeMessage all compare against it before acting.
	 */
	public static about mostCurrent;
	/**
	 * Static, so shared by all instances: reset in each onCreate and set once WaitForLayout has
	 * seen a non-zero width, after which pending polls return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; passed as the
	 * first-time flag and then cleared for good.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance; its sub
	 * table is loaded from this class, so its events reach the static underscore subs below.
	 */
	public static BA processBA;
    /**
     * Null until the first key press, then whether an activity_keypress sub exists, so the lookup
     * runs once per instance.
     */
    private Boolean onKeyDownLater = null;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance paused without finishing; the next onCreate finishes it if it
     * is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First instance in the process: build the process BA, load the handler subs by reflection
		// on this class and set the device scale from the display density.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "fqgr.Etichette", "fqgr.Etichette.about");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else {
			WeakReference<Activity> previousRef = previousOne;
			if (previousRef != null) {
				Activity previous = previousRef.get();
				if (previous != null && previous != this) {
                    BA.LogInfo("Killing previous instance (about).");
					previous.finish();
				}
			}
		}
        // Stays paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        // Android requires requestFeature before setContentView, so this call must stay above the
        // content setup.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// The old activity BA is unpublished here; a new one is published only after
		// afterFirstLayout has built it.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The starter helper is handed the runnable as well; only when it returns true is
        // WaitForLayout posted here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5L);
	}

	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Width 0 means the layout has not been measured yet, so the runnable reposts itself
			// every 5 ms; the first pass that sees a real width, say 720, goes on.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
        // Ignores a runnable that fires after another instance became current.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "fqgr.Etichette", "fqgr.Etichette.about");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Order matters: main's process globals first, then _globals, which creates the label
        // wrappers that _activity_create calls setText on.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (about) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent is checked again because it may have changed while activity_create ran;
		// resume is raised only for the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (about) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}

	public void addMenuItem(B4AMenuItem item) {
	}

    public static Class<?> getObject() {
		return about.class;
	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeyDownLater == null)
			onKeyDownLater = processBA.subExists("activity_keypress");
		if (onKeyDownLater) {
			// On API 18 and up a back press is posted to the handler and reported handled at once,
			// so the sub runs after onKeyDown returns. Any other key runs synchronously and goes
			// to super only when runDirectly returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed handleKey = new HandleKeyDelayed();
				handleKey.kc = keyCode;
				BA.handler.post(handleKey);
				return true;
			}
			else {
				boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
				if (handled)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result counts as handled. False on back finishes the activity here, and
         * false on any other key returns false.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }

    }

    @Override
	public void onPause() {
		super.onPause();
        // _activity is still null if afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (about) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending ResumeMessage and WaitForLayout runnables from
        // acting; an instance that is not finishing is kept weakly in previousOne.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}

    @Override
	public void onResume() {
		super.onResume();
        // When activityBA already exists the resume event is posted rather than raised; on a first
        // start activityBA is null and afterFirstLayout raises it instead.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}

    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            about current = mostCurrent;
			// Raises resume only if the instance that posted this message is still current; a
			// pause in between makes it a no-op.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (about) Resume **");
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class by reflection; any
            // failure, such as a missing class or method, is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public Common __c = null;
	public LabelWrapper _lbltitolo = null;
	public LabelWrapper _lblautore = null;
	public LabelWrapper _lblemail = null;
	public LabelWrapper _lblversione = null;
	public main _main = null;
	public starter _starter = null;
	public funzioni _funzioni = null;
	public licenza _licenza = null;
	public ping _ping = null;
	public b4xcollections _b4xcollections = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("2",mostCurrent.activityBA);
mostCurrent._lbltitolo.setText(BA.ObjectToCharSequence(mostCurrent._main._titoloapp));
mostCurrent._lblautore.setText(BA.ObjectToCharSequence(mostCurrent._main._autore));
mostCurrent._lblemail.setText(BA.ObjectToCharSequence(mostCurrent._main._email));
// Prefixes the version name, so 1.4 becomes "v. 1.4".
mostCurrent._lblversione.setText(BA.ObjectToCharSequence("v. "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()));
return "";
}
/**
 * Back finishes the activity and returns true, so runDirectly reports it handled; every other key
 * returns false and reaches super.onKeyDown.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// Runs from afterFirstLayout on each creation, replacing the wrappers of any earlier instance.
mostCurrent._lbltitolo = new LabelWrapper();
mostCurrent._lblautore = new LabelWrapper();
mostCurrent._lblemail = new LabelWrapper();
mostCurrent._lblversione = new LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
