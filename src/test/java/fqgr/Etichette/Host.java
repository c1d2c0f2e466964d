package fqgr.Etichette;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.provider.Settings;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Plays the Android device for main: permissions, android_id, sound files, the main looper. */
public class Host {
	/** The last main started, for the device to pause and resume it. */
	static ActivityController<main> started;

	/** Starts main as the launcher does and runs the splash out until the "Layout" screen is up. */
	public static main start() throws Exception {
		boot();
		return mainScreen();
	}

	/** Does the device's part, then creates, starts, resumes and shows main. */
	static void boot() throws Exception {
		device(true);
		started = Robolectric.buildActivity(main.class).setup();
	}

	/** A new process on the device: permissions granted or left to ask, android_id, the sound files. */
	static void device(boolean grant) throws Exception {
		newProcess();
		Application app = RuntimeEnvironment.getApplication();
		if (grant)
			shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
					"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.INTERNET");
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
		for (String file : app.getAssets().list(""))
			if (file.endsWith(".mp3"))
				try (AssetFileDescriptor fd = app.getAssets().openFd(file)) {
					ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fd), new ShadowMediaPlayer.MediaInfo(1000, 0));
				}
	}

	/**
	 * The app's statics outlive a test in Robolectric's class loader: start each test as a new process, each static
	 * as a module declares it before it runs (isFirst true, a String "", the others their type's default).
	 */
	static void newProcess() throws Exception {
		for (Class<?> module : new Class<?>[] {main.class, about.class, licenza.class, ping.class, starter.class, funzioni.class})
			for (Field field : module.getDeclaredFields()) {
				int modifiers = field.getModifiers();
				if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || field.isSynthetic())
					continue;
				Class<?> type = field.getType();
				field.setAccessible(true);
				field.set(null, field.getName().equals("isFirst") ? Boolean.TRUE
						: type == String.class ? "" : type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0) : null);
			}
	}

	/** Runs the main looper (at most 15 s) until main's "Layout" screen is loaded. */
	static main mainScreen() {
		for (int i = 0; i < 150 && !up(); i++)
			idle(100);
		if (!up())
			throw new IllegalStateException("main screen not up after 15 s");
		return main.mostCurrent;
	}

	static boolean up() {
		return main.mostCurrent != null && main.mostCurrent._webview1 != null && main.mostCurrent._webview1.IsInitialized();
	}

	/** Runs the main looper for ms milliseconds. */
	public static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
