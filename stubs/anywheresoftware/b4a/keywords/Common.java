// Stand-in for the B4A runtime's Common: the BASIC language's keywords.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;
import java.util.Arrays;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final float Density = Resources.getSystem().getDisplayMetrics().density;
	public static final File File = new File();
	public static final Bits Bit = new Bits();
	public static final ColorsK Colors = new ColorsK();
	public static final DateTimeK DateTime = new DateTimeK();
	public static final GravityK Gravity = new GravityK();
	public static final KeyCodesK KeyCodes = new KeyCodesK();
	public static final ApplicationK Application = new ApplicationK();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();

	public static char Chr(int code) {
		return (char) code;
	}

	public static int Asc(char c) {
		return c;
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static double Power(double base, double exponent) {
		return Math.pow(base, exponent);
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(Arrays.asList(array));
		return l;
	}

	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	public static void LogImpl(String line, String message, int color) {
		Log.i("B4A", message);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	private static DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	public static int PerXToCurrent(float percent, BA ba) {
		int w = ba.vg == null ? 0 : ba.vg.getWidth();
		return (int) (percent / 100 * (w > 0 ? w : metrics().widthPixels));
	}

	public static int PerYToCurrent(float percent, BA ba) {
		int h = ba.vg == null ? 0 : ba.vg.getHeight();
		return (int) (percent / 100 * (h > 0 ? h : metrics().heightPixels));
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = metrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		InputStream in = File.OpenInput(dir, fileName).getObject();
		try {
			CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
			b.setObject(BitmapFactory.decodeStream(in));
			return b;
		} finally {
			in.close();
		}
	}

	public static void StartActivity(BA ba, Object activity) {
		Context c = BA.findContext(ba);
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(c, (Class<?>) activity);
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.dismiss(true);
		Msgbox.last = new AlertDialog.Builder(BA.findContext(ba)).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		return ((BA) ((Class<?>) component).getField("processBA").get(null)).raiseEvent(null, sub, argument);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rs.resume(ba, null);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, Math.max(0, milliseconds));
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		ba.waitFor(event, rs);
	}

	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static class Bits {
		public static int Or(int a, int b) {
			return a | b;
		}

		public static int ParseInt(String value, int radix) {
			return (int) Long.parseLong(value, radix);
		}

		public static String ToHexString(int value) {
			return Integer.toHexString(value);
		}
	}

	public static class ColorsK {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Transparent = 0, Red = 0xFFFF0000,
				Green = 0xFF00FF00, Blue = 0xFF0000FF, LightGray = 0xFFCCCCCC;

		public static int ARGB(int alpha, int r, int g, int b) {
			return (alpha << 24) | (r << 16) | (g << 8) | b;
		}

		public static int RGB(int r, int g, int b) {
			return ARGB(255, r, g, b);
		}
	}

	public static class DateTimeK {
		public static long getNow() {
			return System.currentTimeMillis();
		}
	}

	public static class GravityK {
		public static final int FILL = android.view.Gravity.FILL, CENTER = android.view.Gravity.CENTER,
				CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
	}

	public static class KeyCodesK {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK,
				KEYCODE_ENTER = android.view.KeyEvent.KEYCODE_ENTER;
	}

	public static class ApplicationK {
		public static String getLabelName() {
			Context c = BA.applicationContext;
			return c.getPackageManager().getApplicationLabel(c.getApplicationInfo()).toString();
		}

		public static String getVersionName() throws PackageManager.NameNotFoundException {
			Context c = BA.applicationContext;
			return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
		}
	}
}
