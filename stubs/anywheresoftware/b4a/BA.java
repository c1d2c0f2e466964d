// Stand-in for the B4A runtime's BA: a module's subs, its events, and the runtime's converters.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Locale cul = Locale.US;
	public static String packageName = "fqgr.Etichette";
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	public static Application applicationContext;
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public final Object eventsTarget;
	private Exception lastException;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean isActivityPaused = true;
		final HashMap<String, LinkedList<ResumableSub>> waitFor = new HashMap<String, LinkedList<ResumableSub>>();
	}

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		if (processBA == null)
			applicationContext = (Application) context.getApplicationContext();
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		this.htSubs = processBA == null ? null : processBA.htSubs;
		this.eventsTarget = null;
	}

	public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parentBA.context;
		this.activity = parentBA.activity;
		this.vg = parentBA.vg;
		this.processBA = null;
		this.sharedProcessBA = new SharedProcessBA();
		this.sharedProcessBA.isActivityPaused = false;
		this.htSubs = htSubs;
		this.eventsTarget = eventsTarget;
	}

	public static Activity findActivity(BA ba) {
		if (ba.activity != null)
			return ba.activity;
		WeakReference<BA> ref = ba.sharedProcessBA.activityBA;
		BA a = ref == null ? null : ref.get();
		return a == null ? null : a.activity;
	}

	public static Context findContext(BA ba) {
		Activity a = findActivity(ba);
		return a != null ? a : applicationContext;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_")) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		if (!subExists(hook))
			return false;
		return Boolean.TRUE.equals(raiseEvent2(null, true, hook, false, args));
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.isActivityPaused = value;
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.isActivityPaused;
	}

	public void onActivityResult(int requestCode, int resultCode, android.content.Intent intent) {
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase(cul);
		if (!allowDuringPause && isActivityPaused())
			return null;
		senderHolder.set(sender);
		try {
			LinkedList<ResumableSub> waiting = sharedProcessBA.waitFor.remove(event);
			if (waiting != null) {
				for (ResumableSub rs : waiting)
					rs.resume(this, params);
				return null;
			}
			if (eventsTarget instanceof SubDelegator) {
				Object o = ((SubDelegator) eventsTarget).callSub(event, sender, params);
				if (o != SubDelegator.SubNotFound)
					return o;
			}
			Method m = htSubs == null ? null : htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
			}
		});
	}

	public void waitFor(String event, ResumableSub rs) {
		event = event.toLowerCase(cul);
		LinkedList<ResumableSub> list = sharedProcessBA.waitFor.get(event);
		if (list == null)
			sharedProcessBA.waitFor.put(event, list = new LinkedList<ResumableSub>());
		list.add(rs);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Number)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		if (o instanceof Boolean)
			throw new RuntimeException("Cannot parse: " + o + " as number");
		return Double.parseDouble(String.valueOf(o));
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o).trim());
	}

	public static char ObjectToChar(Object o) {
		if (o instanceof Character)
			return (Character) o;
		return String.valueOf(o).charAt(0);
	}

	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		String s = java.math.BigDecimal.valueOf(value).setScale(10, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
		return s;
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (test instanceof Number && values[i] instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) values[i]).doubleValue())
					return i;
			} else if (test != null && test.equals(values[i]))
				return i;
		}
		return -1;
	}

	public static String TypeToString(Object o, boolean isB4XType) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			try {
				if (sb.length() > 1)
					sb.append(", ");
				sb.append(f.getName()).append('=').append(f.get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}

	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}
}
