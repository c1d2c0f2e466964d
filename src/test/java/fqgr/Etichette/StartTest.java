package fqgr.Etichette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.webkit.WebView;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	/** Starts the activity main asked for, as Android would. */
	static <T extends Activity> T next(Class<T> cls) {
		Host.idle(100);
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		T a = Robolectric.buildActivity(cls, intent).setup().get();
		Host.idle(100);
		return a;
	}

	static void back(Activity a) {
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Host.idle(10);
		assertTrue(a.isFinishing());
		assertFalse(main.mostCurrent.isFinishing());
	}

	/** The colour of the ring where a line just right of the centre meets it, from the top or the bottom. */
	static int ring(main m, boolean top) {
		Bitmap b = ((BitmapDrawable) m._circularprogressbar1._mbase.getBackground()).getBitmap();
		for (int i = 0; i < b.getHeight(); i++) {
			int c = b.getPixel(b.getWidth() * 11 / 20, top ? i : b.getHeight() - 1 - i);
			if (Color.alpha(c) == 255)
				return c;
		}
		return 0;
	}

	@Test
	public void splashThenMainScreenAsDemo() throws Exception {
		Host.boot();
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(starter.class.getName(), service.getComponent().getClassName());
		Robolectric.buildService(starter.class, service).create().startCommand(0, 1);
		Host.idle(1000);
		main m = main.mostCurrent;
		assertTrue(m._imageview1.getVisible());
		assertTrue(((BitmapDrawable) m._imageview1.getBackground()).getAlpha() > 0);
		float v = m._circularprogressbar1._cvalue;
		assertTrue(v > 0 && v < 50);
		int arc = ring(m, true), track = ring(m, false);
		assertTrue(arc != track);
		m = Host.mainScreen();
		assertEquals(100, m._circularprogressbar1._cvalue, 0);
		assertEquals(arc, ring(m, false));
		assertEquals("https://www.libero.it/", shadowOf((WebView) m._webview1.getObject()).getLastLoadedUrl());
		assertEquals("::. FqGr Etichette .:: v. 1.0", m._label2.getText());
		Map config = Common.File.ReadMap(Common.File.getDirDefaultExternal(), "config.ini");
		assertEquals("https://www.libero.it/|1000|true|true|true", config.Get("sito") + "|" + config.Get("timeout") + "|"
				+ config.Get("Autoscan") + "|" + config.Get("CamInterna") + "|" + config.Get("Script"));
		assertTrue(main._demo);
		assertFalse(new File(Common.File.getDirDefaultExternal(), "Key.dat").exists());
	}

	/** The device asks the user, who refuses. */
	@Test
	public void refusedPermissionEndsTheStart() throws Exception {
		Host.device(false);
		main m = Robolectric.buildActivity(main.class).setup().get();
		Host.idle(100);
		String[] asked = shadowOf(m).getLastRequestedPermission().requestedPermissions;
		m.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
		Host.idle(100);
		assertEquals("No permission!", ShadowToast.getTextOfLatestToast());
		assertTrue(m.isFinishing());
	}
}
