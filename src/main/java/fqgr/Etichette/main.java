/*
 * Runs the app's main screen: a fading splash with a circular progress bar, then a WebView page
 * plus a barcode scanner that uses either the camera with the Google Mobile Vision detector or the
 * zxScanWrapper live view. Android lifecycle callbacks are turned into named events
 * (activity_create, activity_resume, activity_keypress and so on) that processBA raises on the
 * static underscore subs further down. State is shared through static fields reached via
 * mostCurrent, which points at the instance currently in front. Each scanned code is either typed
 * into the page through SendInput or written into the page by JavaScript, and can then restart
 * scanning when autoscan is on. Settings for page address, typing delay, autoscan, camera choice
 * and script mode are kept in config.ini.
 */
package fqgr.Etichette;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4j.object.JavaObject;

import com.android.jimbrown.SendInput;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;
import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

import zxscanwrapper.zxScanWrapper;

/**
 * The Activity bridges to the event runtime. Instance fields hold the views of this screen, static
 * fields hold process-wide state, and both are reached through mostCurrent by the static event
 * subs.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Most event code
	 * and the delayed runnables check it so they only act on the instance that is in front.
	 */
	public static main mostCurrent;
	/**
	 * Static so the WaitForLayout poll can stop itself once it has sized the layout. It is reset
	 * to false on every onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to
	 * activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    /**
     * Tri-state cache: null until the first key press, then whether an activity_keypress sub
     * exists, so the lookup runs only once per instance.
     */
    private Boolean onKeyDownLater = null;
    private Boolean onKeyUpLater = null;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. A later onCreate finishes it so two
     * copies of this screen are not left open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        // The process BA is built only once per process. The device density is stored with it so
        // later dip conversions use the real screen scale.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "fqgr.Etichette", "fqgr.Etichette.main");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else {
			// A second onCreate in the same process finishes the older instance that onPause
			// recorded, unless that instance is this one.
			WeakReference<Activity> previousRef = previousOne;
			if (previousRef != null) {
				Activity previous = previousRef.get();
				if (previous != null && previous != this) {
                    BA.LogInfo("Killing previous instance (main).");
					previous.finish();
				}
			}
		}
        // The activity stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView below, or Android rejects it. The flag
        // pair makes the window full screen, matching fullScreen and includeTitle.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The old activity BA is dropped here. A new one exists only after the layout has a size.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The starter service helper receives waitForLayout. Only when it returns true is the
        // first size poll posted here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5L);
	}

	/**
	 * Re-posts itself every 5 ms until the root layout has a non-zero width. It then pins the
	 * layout params to the measured width and height and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null once the activity has paused, and then the poll simply stops.
			if (mostCurrent == null)
				return;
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

	/**
	 * Builds the activity BA and its wrapper. It then runs process globals (only once per process)
	 * and activity globals (on every create), and raises activity_create followed by
	 * activity_resume. Globals must be set up before activity_create because that sub reads the
	 * views and timers they create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "fqgr.Etichette", "fqgr.Etichette.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the CREATE event carries everything the shell needs. The activity wrapper
        // is then rebuilt against the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "fqgr.Etichette.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or finish this one, so the check is repeated
		// before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is reached by reflection. Any
        // failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects items that onCreateOptionsMenu turns into real menu entries. The list is created on
	 * first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when the app defines an
            // activity_actionbarhomeclick sub. Any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu building completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // On API 11 and later, items flagged addToBar are shown in the action bar.
				        // The 1 passed is the show-if-room action flag.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventname>_click" in lower case, with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button raises its own event instead of the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the sub exists, so missing handlers cost nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	/**
	 * Binds one menu item to its lower-cased click event name. It always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

    /**
     * Returned to code that needs the class object, for example as the event target in spotlight
     * and camera initialisation.
     */
    public static Class<?> getObject() {
		return main.class;
	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true swallows the key before the event sub is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyDownLater == null)
			onKeyDownLater = processBA.subExists("activity_keypress");
		if (onKeyDownLater) {
			// On API 18 and later, Back is answered true at once, and the event runs later from
			// the handler. Whether the activity finishes is then decided by activity_keypress
			// returning false.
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

    /**
     * Raises activity_keypress for one key code, either at once through runDirectly or later from
     * the handler through run.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result (no value returned) or true means the key was consumed. False for Back
            // finishes the activity, and false for any other key falls back to the default
            // handling.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpLater == null)
			onKeyUpLater = processBA.subExists("activity_keyup");
		if (onKeyUpLater) {
			// Same rule as key down: null or true consumes the key.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls see the newest intent rather than the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

    @Override
	public void onPause() {
		super.onPause();
        // Pause before the first layout, or on an instance that is no longer current, raises no
        // events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before the activity goes away.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The first resume is raised by afterFirstLayout. Later resumes are posted so they run
        // after the framework's own resume work.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Raises activity_resume later from the handler. It holds only a weak link to the activity it
     * was posted for, so a newer instance ignores it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes first to whichever wrapper started the request for a result. The hook
		// gets only the codes, not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		// Runs _globals through the event system, which rebuilds this activity's view wrappers and
		// resets per-create values on every create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

    /**
     * One activity_permissionresult event is raised per permission. A grant result of 0 is
     * Android's PERMISSION_GRANTED, so the Boolean is true only for granted permissions. The
     * resumable subs waiting on this event read these two values as result[0] and result[1].
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] args = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so even a failing run is not repeated. The exception
        // is rethrown unchecked.
        if (!processGlobalsRun) {
		    processGlobalsRun = true;
		    try {
		        _process_globals();
                starter._process_globals();
                about._process_globals();
                funzioni._process_globals();
                licenza._process_globals();
                ping._process_globals();
                b4xcollections._process_globals();
		    } catch (Exception e) {
			    throw new RuntimeException(e);
		    }
        }
    }

    /**
     * True while any of the four activity classes has a current instance, that is, one that is
     * resumed and not yet paused.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
        vis = vis | (about.mostCurrent != null);
        vis = vis | (licenza.mostCurrent != null);
        vis = vis | (ping.mostCurrent != null);
        return vis;
    }

	public static B4XViewWrapper.XUI _xui = null;
	public static RuntimePermissions _rp = null;
	public static JavaObject _detector = null;
	/**
	 * Title shown in the share text.
	 */
	public static String _titoloapp = "";
	public static String _autore = "";
	public static String _email = "";
	public static String _app_package_id = "";
	public static String _app_link = "";
	/**
	 * When true the app runs limited: scans show a demo notice and _btnstart_click allows only a
	 * few starts. It is set in activity_create to the negation of funzioni._chkactive.
	 */
	public static boolean _demo = false;
	/**
	 * While true, the TimerTastiera timer hides the soft keyboard on every tick.
	 * _btntastiera_click toggles it.
	 */
	public static boolean _chiuditastiera = false;
	/**
	 * Demo start counter. It starts at 1 in _process_globals and is only raised by
	 * _btnstart_click.
	 */
	public static int _cicli = 0;
	/**
	 * TimerSplash, which drives the splash fade and progress every 50 ms.
	 */
	public static Timer _fadetimer = null;
	public static Timer _hidetastiera = null;
	public static MediaPlayerWrapper _mp = null;
	public static SoundPoolWrapper _sp = null;
	/**
	 * Sound ids returned by SoundPool Load in _initializesound. _playsound maps numbers 1 to 7
	 * onto these.
	 */
	public static int _loadid1 = 0;
	public static int _loadid2 = 0;
	public static int _loadid3 = 0;
	public static int _loadid4 = 0;
	public static int _loadid5 = 0;
	public static int _loadid6 = 0;
	public static int _loadid7 = 0;
	/**
	 * Stream ids returned by the latest play of each sound.
	 */
	public static int _playid1 = 0;
	public static int _playid2 = 0;
	public static int _playid3 = 0;
	public static int _playid4 = 0;
	public static int _playid5 = 0;
	public static int _playid6 = 0;
	public static int _playid7 = 0;
	public Common __c = null;
	public zxScanWrapper _zxscannerliveview1 = null;
	public ButtonWrapper _btnstart = null;
	public ButtonWrapper _btnstop = null;
	public ButtonWrapper _btnsalva = null;
	/**
	 * Holds a carriage return followed by a line feed, built in _globals.
	 */
	public static String _crlf2 = "";
	/**
	 * The last scanned code. It is static but written through mostCurrent, and it is cleared after
	 * keyboard emulation sends it.
	 */
	public static String _cresultcode = "";
	public ImageViewWrapper _imageview2 = null;
	public IME _imekb = null;
	/**
	 * Reset to false in both _globals and activity_create.
	 */
	public static boolean _mkeyboardisvisible = false;
	public ButtonWrapper _btnkey = null;
	/**
	 * Splash fade step counter. It also serves as the alpha value, capped at 255.
	 */
	public static int _intfadecount = 0;
	public ImageViewWrapper _imageview1 = null;
	/**
	 * Reflection handle whose Target is the splash image background, so setAlpha can be called on
	 * it each tick.
	 */
	public Reflection _obj1 = null;
	public circularprogressbar _circularprogressbar1 = null;
	/**
	 * Splash progress percentage shown by the circular bar.
	 */
	public static int _progressione = 0;
	public spotlight _splight = null;
	public ButtonWrapper _btnmenu = null;
	public Map _mymap = null;
	/**
	 * Page address loaded in the WebView. It is read from config.ini in _load_main and updated by
	 * the settings panel.
	 */
	public static String _sito = "";
	/**
	 * Delay in milliseconds between typing a code and sending Enter. It is used only when IsNumber
	 * accepts it, and otherwise the delay is 0.
	 */
	public static String _timeout = "";
	/**
	 * When true, scanning restarts by itself after each code is handled.
	 */
	public static boolean _autoscan = false;
	/**
	 * Chooses the camera path with the Mobile Vision detector (true) or the zxScanWrapper live
	 * view (false) in _btnstart_click.
	 */
	public static boolean _caminterna = false;
	public SendInput _si = null;
	public WebViewExtras _webviewextras1 = null;
	public WebViewSettings _webviewsetting1 = null;
	public WebViewWrapper _webview1 = null;
	/**
	 * Marks that the main layout still has to be built. activity_create sets it on first run and
	 * _load_main clears it, so the rebuild runs only once per set.
	 */
	public static boolean _avvio = false;
	public BitmapDrawable _bmptastieraon = null;
	public BitmapDrawable _bmptastieraoff = null;
	public Reflection _r = null;
	public PanelWrapper _panel1 = null;
	public EditTextWrapper _edittext1 = null;
	public ButtonWrapper _btnritorna = null;
	public ButtonWrapper _btnsalvaparametri = null;
	public LabelWrapper _lbllettura = null;
	public EditTextWrapper _edtimeout = null;
	public PanelWrapper _pannnello = null;
	public ButtonWrapper _btntastiera = null;
	public CompoundButtonWrapper.CheckBoxWrapper _ckautoscan = null;
	public LabelWrapper _label2 = null;
	public ImageViewWrapper _imageview5 = null;
	public B4XViewWrapper _pnlscan = null;
	/**
	 * True while the camera path is active. activity_pause releases the camera but leaves this
	 * true, so activity_resume can restart it.
	 */
	public static boolean _capturing = false;
	/**
	 * When true, a scanned code is written into the page by JavaScript instead of being typed.
	 */
	public static boolean _script = false;
	public cameraexclass _camex = null;
	/**
	 * Time of the last analysed preview frame, used to throttle detection.
	 */
	public static long _lastpreview = 0L;
	/**
	 * Minimum gap between analysed preview frames, set to 100 ms in _globals.
	 */
	public static int _intervalbetweenpreviewsms = 0;
	/**
	 * Guards detector creation so _createdetector runs only once per activity create.
	 */
	public static boolean _bdetector = false;
	public CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
	public CompoundButtonWrapper.CheckBoxWrapper _camerainterna = null;
	public JavaObject _activityparent = null;
	public CompoundButtonWrapper.CheckBoxWrapper _scriptjava = null;
	public starter _starter = null;
	public about _about = null;
	public funzioni _funzioni = null;
	public licenza _licenza = null;
	public ping _ping = null;
	public b4xcollections _b4xcollections = null;
	/**
	 * Called from the page through the "B4A" JavaScript interface with the whole page HTML after a
	 * scripted search. It plays sound 5 when the text "operationFeedbackKO" is found past index 1,
	 * and sound 4 otherwise, including when indexOf returns -1.
	 */
	public static String  _process_html(String _data) throws Exception{
int _k = 0;
_data.getBytes("UTF8");
anywheresoftware.b4a.keywords.Common.LogImpl("42621448","cerco ................................",0);
_k = _data.indexOf("operationFeedbackKO");
anywheresoftware.b4a.keywords.Common.LogImpl("42621451",BA.NumberToString(_k),0);
if (_k>1) { 
_playsound((int) (5));
 }else {
_playsound((int) (4));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("42621461","============================================",0);
return "";
}
// Quotes a value as a JavaScript string literal.
private static String  _jsstringliteral(String _value) {
// The value is first turned into text, which is the only place a non-string argument gets
// converted.
String _text = anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_value));
// Backslashes are escaped first, so the backslashes added by the later replacements are not
// doubled. "</" is split so the value cannot end a script block. For example a'b followed by a
// line break becomes 'a\'b\n', where the n is preceded by a literal backslash.
_text = _text.replace("\\","\\\\").replace("'","\\'").replace("\r","\\r").replace("\n","\\n").replace("\u2028","\\u2028").replace("\u2029","\\u2029").replace("</","<\\/");
return "'"+_text+"'";
}
/**
 * activity_create runs as a resumable sub, so it can wait for each permission answer without
 * blocking the UI thread.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * The state field selects the next step. Each return leaves the sub after arming a wait, and the
 * runtime calls resume again with the awaited result. parent is always null here, but every use of
 * it reaches a static member, so no dereference happens.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(fqgr.Etichette.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
fqgr.Etichette.main parent;
boolean _firsttime;
String _permission = "";
boolean _result = false;
Object[] _permissions;
int _permissionscount;
int _permissionindex;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
fqgr.Etichette.main._mkeyboardisvisible = anywheresoftware.b4a.keywords.Common.False;
// The call's return value is not kept.
fqgr.Etichette.main._rp.GetSafeDirDefaultExternal("");
_initializesound();
if (true) break;

case 1:
this.state = 14;
// The first create shows the splash and asks for permissions. Later creates play sound 1 and call
// _load_main, which rebuilds the screen only while _avvio is true.
if (_firsttime) { 
this.state = 3;
}else {
this.state = 13;
}if (true) break;

case 3:
this.state = 4;
_mp.Initialize();
// The start-up music plays through MediaPlayer and is stopped in _load_main.
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star_wars_theme.mp3");
_mp.Play();
fqgr.Etichette.main._avvio = anywheresoftware.b4a.keywords.Common.True;
fqgr.Etichette.main._demo = anywheresoftware.b4a.keywords.Common.Not(funzioni._chkactive(mostCurrent.activityBA));
if (true) break;

case 4:
this.state = 11;
// Three permissions are asked for one at a time. States 15, 6, 17, 7 and 16 form the loop, and
// state 15 leaves to state 11 once the index reaches the count.
_permissions = new Object[]{"android.permission.READ_EXTERNAL_STORAGE","android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE"};
_permissionindex = 0;
_permissionscount = _permissions.length;
this.state = 15;
if (true) break;

case 15:
this.state = 11;
if (_permissionindex<_permissionscount) { 
this.state = 6;
_permission = BA.ObjectToString(_permissions[_permissionindex]);
}if (true) break;

case 6:
this.state = 7;
fqgr.Etichette.main._rp.CheckAndRequest(processBA,_permission);
// Suspends until onRequestPermissionsResult raises activity_permissionresult for this permission.
// The waiting sub then resumes at state 17 with the name and the granted flag.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 7;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 7:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(_result)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No permission!"),anywheresoftware.b4a.keywords.Common.True);
// Any denied permission ends the activity, and the splash is never loaded.
parent.mostCurrent._activity.Finish();
if (true) return ;

case 10:
this.state = 16;
if (true) break;

case 16:
this.state = 15;
_permissionindex = _permissionindex+1;
if (true) break;

case 11:
this.state = 14;
parent.mostCurrent._activity.LoadLayout("Splash",mostCurrent.activityBA);
// Centres the 200 dip splash image. For example, with a 1080 px wide activity on a density 3
// screen, 200 dip is 600 px, so left = (1080 - 600) / 2 = 240.
parent.mostCurrent._imageview1.setLeft((int) ((parent.mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)))/(double)2));
parent.mostCurrent._imageview1.setTop((int) ((parent.mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)))/(double)2));
parent.mostCurrent._obj1.Target = parent.mostCurrent._imageview1.getBackground();
// The splash image starts fully transparent. TimerSplash raises its alpha on each tick.
parent.mostCurrent._obj1.RunMethod2("setAlpha",BA.NumberToString(0),"java.lang.int");
parent.mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Both timers tick every 50 ms. TimerTastiera keeps hiding the keyboard while _chiuditastiera is
// true.
fqgr.Etichette.main._hidetastiera.Initialize(processBA,"TimerTastiera",(long) (50));
fqgr.Etichette.main._hidetastiera.setEnabled(anywheresoftware.b4a.keywords.Common.True);
fqgr.Etichette.main._fadetimer.Initialize(processBA,"TimerSplash",(long) (50));
fqgr.Etichette.main._fadetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
fqgr.Etichette.main._intfadecount = (int) (0);
fqgr.Etichette.main._progressione = (int) (0);
parent.mostCurrent._circularprogressbar1._munit = " %";
parent.mostCurrent._circularprogressbar1._setvalue((float) (_progressione));
// Two keyboard button backgrounds that _btntastiera_click swaps between.
parent.mostCurrent._bmptastieraoff.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"KeyOff.png").getObject());
parent.mostCurrent._bmptastieraon.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"KeyOn.png").getObject());
 if (true) break;

case 13:
this.state = 14;
_playsound((int) (1));
_load_main();
 if (true) break;

case 14:
this.state = -1;
if (true) break;
            }
        }
    }
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Only Back is handled here. Any other key returns false, so onKeyDown falls back to the default
// handling.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
// Back first stops an active camera scan. Otherwise it closes the spotlight menu when open, or
// else exits the app. It always returns true, which keeps HandleKeyDelayed from finishing the
// activity itself.
if (_capturing) { 
_stopcamera();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._splight._isopen()) { 
mostCurrent._splight._dismiss();
 }else {
_btnexit_click();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
default:
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break;
}
;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The camera is released, but _capturing stays true so activity_resume starts it again.
if (_capturing) { 
mostCurrent._camex._release();};
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _activity_resume() throws Exception{
if (_capturing) { 
_startcamera();};
return "";
}
public static String  _btncondividi_click() throws Exception{
// The share text joins the app title and its store link.
mostCurrent._funzioni._sharetext(mostCurrent.activityBA,"Link di Questa App '"+_titoloapp+"' - "+_app_link,"Share Link Via");
mostCurrent._funzioni._openlink(mostCurrent.activityBA,_app_link);
return "";
}
public static String  _btnconferma_click() throws Exception{
return "";
}
public static String  _btnexit_click() throws Exception{
// Scanning is stopped and the keyboard timer halted before the activity finishes and the process
// exits.
_btnstop_click();
_hidetastiera.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _btnkey_click() throws Exception{
_btnstop_click();
mostCurrent._imekb.HideKeyboard(mostCurrent.activityBA);
// Opens the licence screen with a slide-in animation after scanning is stopped.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._licenza.getObject()));
mostCurrent._funzioni._setanimation(mostCurrent.activityBA,"pull_in_right","pull_in_right");
return "";
}
public static String  _btnmenu_click() throws Exception{
_btnstop_click();
// The bottom panel is hidden while the spotlight menu is open. _splight_click shows it again after
// any item is chosen.
mostCurrent._pannnello.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._splight._show();
return "";
}
public static String  _btnparametri_click() throws Exception{
_btnstop_click();
// Fills the settings panel from the current globals and shows it over a translucent black
// background.
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_sito));
mostCurrent._edtimeout.setText(BA.ObjectToCharSequence(_timeout));
mostCurrent._ckautoscan.setChecked(_autoscan);
mostCurrent._camerainterna.setChecked(_caminterna);
mostCurrent._scriptjava.setChecked(_script);
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)));
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.BringToFront();
return "";
}
public static String  _btnritorna_click() throws Exception{
mostCurrent._imekb.HideKeyboard(mostCurrent.activityBA);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btnsalva_click() throws Exception{
mostCurrent._imekb.HideKeyboard(mostCurrent.activityBA);
mostCurrent._webview1.LoadUrl(_sito);
return "";
}
public static String  _btnsalvaparametri_click() throws Exception{
// Saves only when the trimmed address is longer than 5 characters. For example "abc.d" (5
// characters) is rejected, and the panel closes with nothing written. On save, the map is written
// to config.ini, the globals are updated and the page is reloaded.
if (mostCurrent._edittext1.getText().trim().length()>5) { 
mostCurrent._mymap.Put((Object)("sito"),(Object)(mostCurrent._edittext1.getText().trim()));
mostCurrent._mymap.Put((Object)("timeout"),(Object)(mostCurrent._edtimeout.getText().trim()));
mostCurrent._mymap.Put((Object)("Autoscan"),(Object)(mostCurrent._ckautoscan.getChecked()));
mostCurrent._mymap.Put((Object)("CamInterna"),(Object)(mostCurrent._camerainterna.getChecked()));
mostCurrent._mymap.Put((Object)("Script"),(Object)(mostCurrent._scriptjava.getChecked()));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"config.ini",mostCurrent._mymap);
_sito = mostCurrent._edittext1.getText().trim();
_timeout = mostCurrent._edtimeout.getText().trim();
_autoscan = mostCurrent._ckautoscan.getChecked();
_caminterna = mostCurrent._camerainterna.getChecked();
_script = mostCurrent._scriptjava.getChecked();
mostCurrent._webview1.LoadUrl(_sito);
 };
_btnritorna_click();
return "";
}
public static String  _btnstart_click() throws Exception{
mostCurrent._imekb.HideKeyboard(mostCurrent.activityBA);
// In demo mode each start adds one to _cicli, which starts at 1. Starts 1 to 9 bring it to 2
// through 10, and the tenth start makes it 11, so only a notice is shown and scanning does not
// start.
if (_demo) { 
_cicli = (int) (_cicli+1);
if (_cicli>10) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Programma DEMO Richiedi Licenza Cicli Superati "+BA.NumberToString(_cicli)),BA.ObjectToCharSequence("Avviso"),mostCurrent.activityBA);
if (true) return "";
 };
 };
mostCurrent._pannnello.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbllettura.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imekb.HideKeyboard(mostCurrent.activityBA);
mostCurrent._pnlscan.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_caminterna) { 
// The detector is created once, for the named Barcode formats, before the first camera start.
if (_bdetector==anywheresoftware.b4a.keywords.Common.False) { 
_bdetector = anywheresoftware.b4a.keywords.Common.True;
_createdetector(anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(new String[]{"CODE_128","CODE_93","QR_CODE","ALL_FORMATS","EAN_13"})));
 };
_startcamera();
 }else {
mostCurrent._pnlscan.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._zxscannerliveview1.BringToFront();
mostCurrent._zxscannerliveview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._zxscannerliveview1.startScanner();
 };
// Start is disabled while scanning, so a second start cannot run on top of a live scan.
// _btnstop_click reverses these three states.
mostCurrent._btnstart.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnstop.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsalva.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btnstartstop_click() throws Exception{
// Toggles the camera according to _capturing.
if (_capturing==anywheresoftware.b4a.keywords.Common.False) { 
_startcamera();
 }else {
_stopcamera();
 };
return "";
}
/**
 * Stops both scan paths and restores the idle controls. Code that handles a scan result calls it
 * first so the camera is free before the result is sent on.
 */
public static String  _btnstop_click() throws Exception{
mostCurrent._imekb.HideKeyboard(mostCurrent.activityBA);
mostCurrent._pnlscan.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._zxscannerliveview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._zxscannerliveview1.stopScanner();
_stopcamera();
mostCurrent._pannnello.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnstart.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnstop.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbllettura.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsalva.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btntastiera.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbllettura.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btntastiera_click() throws Exception{
// Toggles keyboard hiding. Switching it off stops the timer and shows the keyboard for the
// WebView. Switching it on restarts the timer, which hides the keyboard every 50 ms.
if (_chiuditastiera==anywheresoftware.b4a.keywords.Common.True) { 
_hidetastiera.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btntastiera.setBackground(mostCurrent._bmptastieraoff.getObject());
_chiuditastiera = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imekb.ShowKeyboard(mostCurrent._webview1.getObject());
 }else {
mostCurrent._btntastiera.setBackground(mostCurrent._bmptastieraon.getObject());
_chiuditastiera = anywheresoftware.b4a.keywords.Common.True;
_hidetastiera.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Camera preview callback. At most one frame is analysed per _intervalbetweenpreviewsms.
 */
public static String  _camera1_preview(byte[] _data) throws Exception{
fqgr.Etichette.cameraexclass._camerasize _cs = null;
anywheresoftware.b4j.object.JavaObject _javabb = null;
anywheresoftware.b4j.object.JavaObject _buffer = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jo1 = null;
anywheresoftware.b4j.object.JavaObject _jo2 = null;
anywheresoftware.b4j.object.JavaObject _result = null;
int _resultssize = 0;
// For example, with _lastpreview at 1000 and a 100 ms interval, a frame at 1080 is skipped and one
// at 1101 is analysed. _lastpreview is taken after detect, so the gap is counted from the end of
// the previous detection.
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()>_lastpreview+_intervalbetweenpreviewsms)) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_javabb = new anywheresoftware.b4j.object.JavaObject();
_buffer = new anywheresoftware.b4j.object.JavaObject();
// The raw YV12 bytes are wrapped, without copying, in a ByteBuffer. A Mobile Vision Frame is built
// from them at the camera preview size.
_buffer.setObject(_javabb.InitializeStatic("java.nio.ByteBuffer").RunMethod("wrap",new Object[]{(Object)(_data)}));
_jo.InitializeNewInstance("com/google/android/gms/vision/Frame.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_cs = mostCurrent._camex._getpreviewsize();
_jo.RunMethod("setImageData",new Object[]{_buffer.getObject(),(Object)(_cs.Width),(Object)(_cs.Height),(Object)(android.graphics.ImageFormat.YV12)});
_jo1 = new anywheresoftware.b4j.object.JavaObject();
_jo1.setObject(_jo.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_jo2 = new anywheresoftware.b4j.object.JavaObject();
_jo2.setObject(_detector.RunMethod("detect",new Object[]{_jo1.getObject()}));
_lastpreview = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_resultssize = (int)(BA.ObjectToNumber(_jo2.RunMethod("size",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// Only the first detected barcode is used, and its rawValue text goes to _foundbarcode.
if (_resultssize>0) { 
_result = new anywheresoftware.b4j.object.JavaObject();
_result.setObject(_jo2.RunMethod("valueAt",new Object[]{(Object)(0)}));
_foundbarcode(BA.ObjectToString(_result.GetField("rawValue")));
 };
 };
return "";
}
public static void  _camera1_ready(boolean _success) throws Exception{
}
/**
 * Builds the Mobile Vision BarcodeDetector into _detector. The format mask is the bitwise OR of
 * the static Barcode fields named in the list, so an empty list leaves the mask at 0.
 */
public static String  _createdetector(anywheresoftware.b4a.objects.collections.List _formats) throws Exception{
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
String _classname = "";
anywheresoftware.b4j.object.JavaObject _barcode = null;
int _supportedbarcodeformats = 0;
String _format = "";
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
_builder = new anywheresoftware.b4j.object.JavaObject();
_builder.InitializeNewInstance("com/google/android/gms/vision/barcode/BarcodeDetector.Builder".replace("/","."),new Object[]{(Object)(_context.getObject())});
_classname = "com/google/android/gms/vision/barcode/Barcode".replace("/",".");
_barcode = new anywheresoftware.b4j.object.JavaObject();
_barcode.InitializeStatic(_classname);
_supportedbarcodeformats = (int) (0);
{
final int step18 = 1;
final int limit18 = (int) (_formats.getSize()-1);
for (int i = (int) (0); (step18 > 0 && i <= limit18) || (step18 < 0 && i >= limit18); i = ((int)(0 + i + step18)) ) {
_format = BA.ObjectToString(_formats.Get(i));
_supportedbarcodeformats = anywheresoftware.b4a.keywords.Common.Bit.Or(_supportedbarcodeformats,(int)(BA.ObjectToNumber(_barcode.GetField(_format))));
 }
};
_builder.RunMethod("setBarcodeFormats",new Object[]{(Object)(_supportedbarcodeformats)});
_detector.setObject(_builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// A detector that is not operational only produces a toast. _detector is still replaced.
if (anywheresoftware.b4a.keywords.Common.False==BA.ObjectToBoolean(_detector.RunMethod("isOperational",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Creazione lettura barcode non possibile"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _edtbarcode_enterpressed() throws Exception{
_btnconferma_click();
return "";
}
/**
 * Handles a code found by the camera path. It runs as a resumable sub so it can sleep between page
 * or keyboard steps.
 */
public static void  _foundbarcode(String _msg) throws Exception{
ResumableSub_FoundBarcode rsub = new ResumableSub_FoundBarcode(null,_msg);
rsub.resume(processBA, null);
}
/**
 * The steps run in order: stop scanning and beep, show the demo notice if needed, deliver the code
 * by script or by typing, hide the keyboard, and restart scanning when autoscan is on. parent is
 * null, but only static members are reached through it.
 */
public static class ResumableSub_FoundBarcode extends BA.ResumableSub {
public ResumableSub_FoundBarcode(fqgr.Etichette.main parent,String _msg) {
this.parent = parent;
this._msg = _msg;
}
fqgr.Etichette.main parent;
String _msg;
String _msgdc = "";
float _attesa = 0f;
String _javascript = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_msgdc = "";
parent.mostCurrent._cresultcode = _msg;
_btnstop_click();
_playsound((int) (4));
_attesa = (float) (0);
// The typing delay is the configured timeout in ms only when it is numeric. For example "1000"
// gives 1000, and an empty or non-numeric value gives 0.
if (anywheresoftware.b4a.keywords.Common.IsNumber(parent.mostCurrent._timeout)) { 
_attesa = (float)(Double.parseDouble(parent.mostCurrent._timeout));
 };
if (true) break;

case 1:
this.state = 4;
if (parent._demo) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Programma DEMO Richiedi Licenza "),BA.ObjectToCharSequence("Avviso"),parent.mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 14;
return;
case 14:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// The script branch fills the first element with class inputTextLink, clicks the first
// searchButtonLink, waits 900 ms, then sends the page HTML back to _process_html through the "B4A"
// interface added in _load_main.
if (parent._script) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
fqgr.Etichette.main.mostCurrent._webviewextras1.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"document.getElementsByClassName('inputTextLink')[0].value="+_jsstringliteral(parent._cresultcode)+";");
fqgr.Etichette.main.mostCurrent._webviewextras1.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"document.getElementsByClassName('searchButtonLink')[0].click();");
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (900));
this.state = 15;
return;
case 15:
this.state = 9;
_javascript = "B4A.CallSub('Process_HTML', false, document.documentElement.outerHTML)";
fqgr.Etichette.main.mostCurrent._webviewextras1.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),_javascript);
anywheresoftware.b4a.keywords.Common.LogImpl("42490409","Script Java Cam Interna",0);
 if (true) break;

case 8:
this.state = 9;
// Keyboard emulation types the code, waits _attesa ms, then sends Enter. The wait gives the page
// time to take the typed text before Enter arrives.
parent.mostCurrent._si.SendKeys(processBA,parent.mostCurrent._cresultcode);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (_attesa));
this.state = 16;
return;
case 16:
this.state = 9;
parent.mostCurrent._cresultcode = "";
parent.mostCurrent._si.SendKeyCode(processBA,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_ENTER);
anywheresoftware.b4a.keywords.Common.LogImpl("42490417","Emulazione Tastiera Cam Interna",0);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 17;
return;
case 17:
this.state = 9;
 if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._imekb.HideKeyboard(parent.mostCurrent.activityBA);
if (true) break;

case 10:
this.state = 13;
// Autoscan starts a new scan after a zero sleep. _btnstart_click then applies the demo counter
// again.
if (parent._autoscan) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 18;
return;
case 18:
this.state = 13;
_btnstart_click();
 if (true) break;

case 13:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Runs on every activity create, before activity_create. It makes fresh view wrappers, which are
 * then bound by LoadLayout, and resets per-create state such as the scan settings, _avvio,
 * _capturing and _bdetector.
 */
public static String  _globals() throws Exception{
mostCurrent._zxscannerliveview1 = new zxScanWrapper();
mostCurrent._btnstart = new ButtonWrapper();
mostCurrent._btnstop = new ButtonWrapper();
mostCurrent._btnsalva = new ButtonWrapper();
_crlf2 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
mostCurrent._cresultcode = "";
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._imekb = new IME();
_mkeyboardisvisible = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btnkey = new ButtonWrapper();
_intfadecount = 0;
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._obj1 = new Reflection();
mostCurrent._circularprogressbar1 = new circularprogressbar();
_progressione = 0;
mostCurrent._splight = new spotlight();
mostCurrent._btnmenu = new ButtonWrapper();
mostCurrent._mymap = new Map();
mostCurrent._sito = "";
mostCurrent._timeout = "";
_autoscan = false;
_caminterna = false;
mostCurrent._si = new SendInput();
mostCurrent._webviewextras1 = new WebViewExtras();
mostCurrent._webviewsetting1 = new WebViewSettings();
mostCurrent._webview1 = new WebViewWrapper();
_avvio = false;
mostCurrent._bmptastieraon = new BitmapDrawable();
mostCurrent._bmptastieraoff = new BitmapDrawable();
mostCurrent._r = new Reflection();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._btnritorna = new ButtonWrapper();
mostCurrent._btnsalvaparametri = new ButtonWrapper();
mostCurrent._lbllettura = new LabelWrapper();
mostCurrent._edtimeout = new EditTextWrapper();
mostCurrent._pannnello = new PanelWrapper();
mostCurrent._btntastiera = new ButtonWrapper();
mostCurrent._ckautoscan = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._imageview5 = new ImageViewWrapper();
mostCurrent._pnlscan = new B4XViewWrapper();
_capturing = false;
_script = false;
mostCurrent._camex = new cameraexclass();
_lastpreview = 0L;
// Throttle for _camera1_preview: at most one analysed frame per 100 ms.
_intervalbetweenpreviewsms = (int) (100);
_bdetector = false;
mostCurrent._checkbox1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._camerainterna = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._bmptastieraon = new BitmapDrawable();
mostCurrent._bmptastieraon = new BitmapDrawable();
mostCurrent._activityparent = new JavaObject();
mostCurrent._scriptjava = new CompoundButtonWrapper.CheckBoxWrapper();
return "";
}
public static boolean  _hardwarekeyboardpresent() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = null;
_r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r2.Target = (Object)(_r2.GetContext(processBA));
_r2.Target = _r2.RunMethod("getResources");
_r2.Target = _r2.RunMethod("getConfiguration");
if ((int)(BA.ObjectToNumber(_r2.GetField("keyboard")))==(int)(BA.ObjectToNumber(_r2.GetStaticField("android.content.res.Configuration","KEYBOARD_NOKEYS")))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Opens the about screen. A short sleep between the exit and enter animations lets the first
 * animation be applied before the new activity starts.
 */
public static void  _imageview2_click() throws Exception{
ResumableSub_ImageView2_Click rsub = new ResumableSub_ImageView2_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ImageView2_Click extends BA.ResumableSub {
public ResumableSub_ImageView2_Click(fqgr.Etichette.main parent) {
this.parent = parent;
}
fqgr.Etichette.main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_btnstop_click();
parent.mostCurrent._imekb.HideKeyboard(parent.mostCurrent.activityBA);
funzioni._setanimation(parent.mostCurrent.activityBA,"zoom_out","zoom_out");
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (3));
this.state = 1;
return;
case 1:
this.state = -1;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(about.getObject()));
funzioni._setanimation(parent.mostCurrent.activityBA,"zoom_enter","zoom_enter");
 if (true) break;
            }
        }
    }
}
public static String  _imekb_heightchanged(int _newheight,int _oldheight) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("41769474","Evento Tastiera",0);
return "";
}
public static String  _initializesound() throws Exception{
// A SoundPool with up to 3 streams at once. Seven asset sounds are loaded, and their ids are kept
// for _playsound.
_sp.Initialize((int) (3));
_loadid1 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star_wars_theme.mp3");
_loadid2 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2info.mp3");
_loadid3 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3alert.mp3");
_loadid4 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4sku.mp3");
_loadid5 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5nosku.mp3");
_loadid6 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6dialog.mp3");
_loadid7 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"7done.mp3");
return "";
}
/**
 * Builds the working screen once per _avvio. It loads the layout, sets up the spotlight menu,
 * loads or creates config.ini, and prepares the WebView.
 */
public static String  _load_main() throws Exception{
if (_avvio) { 
// Cleared first so a second call, from the splash end or a later create, does not rebuild the
// screen.
_avvio = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("Layout",mostCurrent.activityBA);
mostCurrent._pnlscan.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._zxscannerliveview1.setHudVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._zxscannerliveview1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._zxscannerliveview1.BringToFront();
mostCurrent._zxscannerliveview1.setPlaySound(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._zxscannerliveview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()+" v. "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()));
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Config.ini"))) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Config.ini","!");
 };
// The spotlight menu is anchored to the menu button. Its items are added in the order 0 to 6 that
// _splight_click switches on.
mostCurrent._splight._initialize(mostCurrent.activityBA,getObject(),"splight",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._btnmenu.getObject()))),mostCurrent._activity);
mostCurrent._splight._additem("Info Programma",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe88f))),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (18),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf05a))));
mostCurrent._splight._additem("Vai al Play Store",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe838))),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (18),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf25d))));
mostCurrent._splight._additem("Condividi Questa App",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe60f))),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (18),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1e0))));
mostCurrent._splight._additem("Parametri",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe859))),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (18),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf2a3))));
mostCurrent._splight._additem("Attiva Licenza",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe0da))),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (18),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf084))));
mostCurrent._splight._additem("Prova Ping",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe3f8))),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (18),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf079))));
mostCurrent._splight._additem("Uscita dal Programma",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8c6))),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (18),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf011))));
mostCurrent._splight._itemicon((int) (0)).setTextColor(((int)0xff10c0f7));
mostCurrent._splight._itemicon((int) (1)).setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._splight._itemicon((int) (2)).setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._splight._itemicon((int) (3)).setTextColor(((int)0xffc907ff));
mostCurrent._splight._itemicon((int) (4)).setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._splight._itemicon((int) (5)).setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._splight._itemicon((int) (6)).setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// The start-up music from activity_create ends here.
_mp.Stop();
_autoscan = anywheresoftware.b4a.keywords.Common.True;
_caminterna = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mymap.Initialize();
// On first run a default config.ini is written. The file is then read back, so the globals always
// come from the file.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"config.ini"))) { 
mostCurrent._mymap.Put((Object)("sito"),(Object)("https://www.libero.it/"));
mostCurrent._mymap.Put((Object)("timeout"),(Object)("1000"));
mostCurrent._mymap.Put((Object)("Autoscan"),(Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._mymap.Put((Object)("CamInterna"),(Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._mymap.Put((Object)("Script"),(Object)(anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"config.ini",mostCurrent._mymap);
 };
mostCurrent._mymap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"config.ini");
_sito = BA.ObjectToString(mostCurrent._mymap.Get((Object)("sito")));
_timeout = BA.ObjectToString(mostCurrent._mymap.Get((Object)("timeout")));
_autoscan = BA.ObjectToBoolean(mostCurrent._mymap.Get((Object)("Autoscan")));
// GetDefault makes CamInterna and Script default to true when older files lack these keys.
_caminterna = BA.ObjectToBoolean(mostCurrent._mymap.GetDefault((Object)("CamInterna"),(Object)(anywheresoftware.b4a.keywords.Common.True)));
_script = BA.ObjectToBoolean(mostCurrent._mymap.GetDefault((Object)("Script"),(Object)(anywheresoftware.b4a.keywords.Common.True)));
// An address shorter than 5 characters after trimming is replaced by the default address and a
// 1000 ms timeout, and the file is rewritten.
if (_sito.trim().length()<5) { 
mostCurrent._mymap.Put((Object)("sito"),(Object)("https://www.libero.it/"));
mostCurrent._mymap.Put((Object)("timeout"),(Object)("1000"));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"config.ini",mostCurrent._mymap);
_sito = "https://www.libero.it/";
_timeout = "1000";
_autoscan = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._imekb.Initialize("imekb");
mostCurrent._imekb.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._imekb.HideKeyboard(mostCurrent.activityBA);
mostCurrent._webview1.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.True);
// The JavaScript interface named "B4A" is what lets page script call B4A.CallSub('Process_HTML',
// ...) in _foundbarcode.
mostCurrent._webviewextras1.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._webview1.getObject()),"B4A");
mostCurrent._webviewextras1.addWebChromeClient(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._webview1.getObject()),"B4A");
mostCurrent._webviewsetting1.setDatabaseEnabled((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(_sito);
 };
mostCurrent._funzioni._setanimation(mostCurrent.activityBA,"left","left");
return "";
}
public static String  _panel1_click() throws Exception{
return "";
}
/**
 * Plays sound 1 to 7 at full volume on both channels, priority 1, no loop and normal rate. Any
 * other number plays nothing.
 */
public static String  _playsound(int _sndid) throws Exception{
if (_sndid==1) { 
_playid1 = _sp.Play(_loadid1,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
if (_sndid==2) { 
_playid2 = _sp.Play(_loadid2,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
if (_sndid==3) { 
_playid3 = _sp.Play(_loadid3,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
if (_sndid==4) { 
_playid4 = _sp.Play(_loadid4,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
if (_sndid==5) { 
_playid5 = _sp.Play(_loadid5,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
if (_sndid==6) { 
_playid6 = _sp.Play(_loadid6,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
if (_sndid==7) { 
_playid7 = _sp.Play(_loadid7,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
return "";
}
/**
 * Runs once per process from initializeProcessGlobals. It creates shared objects and sets the
 * starting values for demo mode, the keyboard hiding flag and the demo counter.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_detector = new anywheresoftware.b4j.object.JavaObject();
_titoloapp = "::. FqGr Etichette .::";
_autore = " Esempio By Autore Esempio";
_email = "azienda.example";
_app_package_id = "fqgr.Etichette";
// The store link is the store page address followed by the package id.
_app_link = "https://play.google.com/store/apps/details?id="+_app_package_id;
_demo = anywheresoftware.b4a.keywords.Common.False;
_chiuditastiera = anywheresoftware.b4a.keywords.Common.True;
_cicli = (int) (1);
_fadetimer = new anywheresoftware.b4a.objects.Timer();
_hidetastiera = new anywheresoftware.b4a.objects.Timer();
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_loadid1 = 0;
_loadid2 = 0;
_loadid3 = 0;
_loadid4 = 0;
_loadid5 = 0;
_loadid6 = 0;
_loadid7 = 0;
_playid1 = 0;
_playid2 = 0;
_playid3 = 0;
_playid4 = 0;
_playid5 = 0;
_playid6 = 0;
_playid7 = 0;
return "";
}
/**
 * Index matches the order of _additem calls in _load_main. The bottom panel is shown again after
 * every choice.
 */
public static String  _splight_click(int _index) throws Exception{
switch (_index) {
case 0:
_imageview2_click();
 break;
case 1:
mostCurrent._funzioni._openlink(mostCurrent.activityBA,_app_link);
 break;
case 2:
mostCurrent._funzioni._sharetext(mostCurrent.activityBA,"Link di Questa App '"+_titoloapp+"' - "+_app_link,"Share Link Via");
 break;
case 3:
_playsound((int) (1));
_btnparametri_click();
 break;
case 4:
_btnkey_click();
 break;
case 5:
_btnstop_click();
mostCurrent._imekb.HideKeyboard(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ping.getObject()));
mostCurrent._funzioni._setanimation(mostCurrent.activityBA,"pull_in_right","pull_in_right");
 break;
case 6:
_btnexit_click();
 break;
}
;
mostCurrent._pannnello.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Asks for the camera permission, then opens the camera into pnlscan and waits for camera1_ready
 * before starting the preview.
 */
public static void  _startcamera() throws Exception{
ResumableSub_StartCamera rsub = new ResumableSub_StartCamera(null);
rsub.resume(processBA, null);
}
/**
 * States 0, 11, 1 and 3 handle the permission answer. States 4, 12, 5, 7 and 9 handle the camera.
 * A denial only shows a toast and returns, without touching _capturing.
 */
public static class ResumableSub_StartCamera extends BA.ResumableSub {
public ResumableSub_StartCamera(fqgr.Etichette.main parent) {
this.parent = parent;
}
fqgr.Etichette.main parent;
String _permission = "";
boolean _result = false;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._rp.CheckAndRequest(processBA,"android.permission.CAMERA");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 1:
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(_result)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No permission!"),anywheresoftware.b4a.keywords.Common.True);
if (true) return ;

case 4:
this.state = 5;
// _capturing is set to true before the camera opens, so activity_pause and Back treat the start as
// active while initialisation is still pending.
_startcamerashared();
parent.mostCurrent._camex._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._pnlscan.getObject()))),anywheresoftware.b4a.keywords.Common.False,getObject(),"Camera1");
// Suspends until the camera class raises Camera1_Ready, with the success flag as result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("camera1_ready", processBA, this, null);
this.state = 12;
return;
case 12:
this.state = 5;
_success = (Boolean) result[0];
if (true) break;

case 5:
this.state = 10;
if (_success) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
parent.mostCurrent._camex._setcontinuousautofocus();
parent.mostCurrent._camex._commitparameters();
parent.mostCurrent._camex._startpreview();
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Errore su Accesso Camera"),anywheresoftware.b4a.keywords.Common.True);
// A failed open is undone through _stopcamera, which resets _capturing and hides the panel.
_stopcamera();
 if (true) break;

case 10:
this.state = -1;
if (true) break;
            }
        }
    }
}
public static String  _startcamerashared() throws Exception{
mostCurrent._pnlscan.setVisible(anywheresoftware.b4a.keywords.Common.True);
_capturing = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _stopcamera() throws Exception{
_capturing = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlscan.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Release runs only if the camera class was initialised, so stopping before any start is harmless.
if (mostCurrent._camex.IsInitialized()) { 
mostCurrent._camex._release();};
return "";
}
/**
 * Ends the splash: the timer is stopped first so no further tick calls this again. The views are
 * cleared and the bar set to 100 %, then a zero sleep lets that draw before _load_main runs.
 */
public static void  _timersplash_end() throws Exception{
ResumableSub_TimerSplash_End rsub = new ResumableSub_TimerSplash_End(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_TimerSplash_End extends BA.ResumableSub {
public ResumableSub_TimerSplash_End(fqgr.Etichette.main parent) {
this.parent = parent;
}
fqgr.Etichette.main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._fadetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._activity.RemoveAllViews();
parent.mostCurrent._circularprogressbar1._setvalue((float) (100));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 4;
return;
case 4:
this.state = 1;
_load_main();
if (true) break;

case 1:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Each 50 ms tick adds 3 to the fade count and uses it, capped at 255, as alpha. The count passes
 * 314 on tick 105 (3 × 105 = 315), about 5.25 s, which ends the splash. Progress rises by 1 per
 * tick and jumps to 100 once it passes 98, on tick 99.
 */
public static String  _timersplash_tick() throws Exception{
_intfadecount = (int) (_intfadecount+3);
mostCurrent._obj1.RunMethod2("setAlpha",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Min(_intfadecount,(double) (255))),"java.lang.int");
if (_intfadecount>314) { 
_timersplash_end();
 };
_progressione = (int) (_progressione+1);
if (_progressione>98) { 
_progressione = (int) (100);};
mostCurrent._circularprogressbar1._setvalue((float) (_progressione));
return "";
}
/**
 * Hides the keyboard on every 50 ms tick while _chiuditastiera is true.
 */
public static String  _timertastiera_tick() throws Exception{
if (_chiuditastiera) { 
mostCurrent._imekb.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
public static String  _webview1_pagefinished(String _url) throws Exception{
return "";
}
public static String  _wvreflection() throws Exception{
mostCurrent._r.Target = (Object)(mostCurrent._webview1.getObject());
mostCurrent._r.Target = mostCurrent._r.RunMethod("getSettings");
mostCurrent._r.RunMethod2("setBuiltInZoomControls",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
mostCurrent._r.RunMethod2("setDisplayZoomControls",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
public static String  _xxxcreatedetector(anywheresoftware.b4a.objects.collections.List _formats) throws Exception{
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
String _classname = "";
anywheresoftware.b4j.object.JavaObject _barcode = null;
int _supportedbarcodeformats = 0;
String _format = "";
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
_builder = new anywheresoftware.b4j.object.JavaObject();
_builder.InitializeNewInstance("com/google/android/gms/vision/barcode/BarcodeDetector.Builder".replace("/","."),new Object[]{(Object)(_context.getObject())});
_classname = "com/google/android/gms/vision/barcode/Barcode".replace("/",".");
_barcode = new anywheresoftware.b4j.object.JavaObject();
_barcode.InitializeStatic(_classname);
_supportedbarcodeformats = (int) (0);
{
final int step18 = 1;
final int limit18 = (int) (_formats.getSize()-1);
for (int i = (int) (0); (step18 > 0 && i <= limit18) || (step18 < 0 && i >= limit18); i = ((int)(0 + i + step18)) ) {
_format = BA.ObjectToString(_formats.Get(i));
_supportedbarcodeformats = anywheresoftware.b4a.keywords.Common.Bit.Or(_supportedbarcodeformats,(int)(BA.ObjectToNumber(_barcode.GetField(_format))));
 }
};
_builder.RunMethod("setBarcodeFormats",new Object[]{(Object)(_supportedbarcodeformats)});
_detector.setObject(_builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (anywheresoftware.b4a.keywords.Common.False==BA.ObjectToBoolean(_detector.RunMethod("isOperational",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Creazione lettura barcode non possibile"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _zxscannerliveview1_scan_error() throws Exception{
return "";
}
public static String  _zxscannerliveview1_scanner_started() throws Exception{
return "";
}
public static String  _zxscannerliveview1_scanner_stopped() throws Exception{
return "";
}
/**
 * Handles a code read by the zxScanWrapper live view. It follows the same steps as _foundbarcode,
 * except that the script branch only fills and submits the page and never calls back with the
 * HTML.
 */
public static void  _zxscannerliveview1_scanresult() throws Exception{
ResumableSub_zxScannerLiveView1_scanresult rsub = new ResumableSub_zxScannerLiveView1_scanresult(null);
rsub.resume(processBA, null);
}
/**
 * parent is null, but only static members are reached through it. The zero sleep in state 4 yields
 * once to the UI before the code is delivered.
 */
public static class ResumableSub_zxScannerLiveView1_scanresult extends BA.ResumableSub {
public ResumableSub_zxScannerLiveView1_scanresult(fqgr.Etichette.main parent) {
this.parent = parent;
}
fqgr.Etichette.main parent;
float _attesa = 0f;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._imekb.HideKeyboard(parent.mostCurrent.activityBA);
// The result is read before stopScanner, and _btnstop_click then resets the controls as for the
// camera path.
parent.mostCurrent._cresultcode = parent.mostCurrent._zxscannerliveview1.getScanResult();
parent.mostCurrent._zxscannerliveview1.stopScanner();
_btnstop_click();
_attesa = (float) (0);
if (anywheresoftware.b4a.keywords.Common.IsNumber(parent.mostCurrent._timeout)) { 
_attesa = (float)(Double.parseDouble(parent.mostCurrent._timeout));
 };
if (true) break;

case 1:
this.state = 4;
if (parent._demo) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Programma DEMO Richiedi Licenza "),BA.ObjectToCharSequence("Avviso"),parent.mostCurrent.activityBA);
// After the demo notice this path waits 100 ms, where the camera path waits 0 ms.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 15;
return;
case 15:
this.state = 4;
if (true) break;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 16;
return;
case 16:
this.state = 5;
if (true) break;

case 5:
this.state = 10;
if (parent._script) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
fqgr.Etichette.main.mostCurrent._webviewextras1.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"document.getElementsByClassName('inputTextLink')[0].value="+_jsstringliteral(parent._cresultcode)+";");
fqgr.Etichette.main.mostCurrent._webviewextras1.executeJavascript((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()),"document.getElementsByClassName('searchButtonLink')[0].click();");
anywheresoftware.b4a.keywords.Common.LogImpl("4917540","Script Java lib scan",0);
 if (true) break;

case 9:
this.state = 10;
// Types the code, waits the configured delay in ms, then sends Enter and clears the stored code.
parent.mostCurrent._si.SendKeys(processBA,parent.mostCurrent._cresultcode);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (_attesa));
this.state = 17;
return;
case 17:
this.state = 10;
parent.mostCurrent._cresultcode = "";
parent.mostCurrent._si.SendKeyCode(processBA,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_ENTER);
anywheresoftware.b4a.keywords.Common.LogImpl("4917550","Emulazione Tastiera lib scan",0);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 18;
return;
case 18:
this.state = 10;
if (true) break;

case 10:
this.state = 11;
parent.mostCurrent._imekb.HideKeyboard(parent.mostCurrent.activityBA);
if (true) break;

case 11:
this.state = 14;
// With autoscan on, scanning restarts through _btnstart_click, which picks the camera or the live
// view again from _caminterna.
if (parent._autoscan) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 19;
return;
case 19:
this.state = 14;
_btnstart_click();
 if (true) break;

case 14:
this.state = -1;
if (true) break;
            }
        }
    }
}
}
