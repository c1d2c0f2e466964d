// Stand-in for the B4A Phone library: settings, keyboard, shell commands and PhoneIntents.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class Phone {
	public String GetSettings(String name) {
		return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
	}

	public void HideKeyboard(ActivityWrapper activity) {
		View v = (View) activity.getObject();
		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	// Runs the command, waits for it and returns its exit code; stdOut and stdErr (when not null) get its output.
	public static int Shell(String command, String[] args, StringBuilderWrapper stdOut, StringBuilderWrapper stdErr) throws Exception {
		ArrayList<String> line = new ArrayList<String>();
		line.add(command);
		if (args != null)
			line.addAll(Arrays.asList(args));
		final Process p = new ProcessBuilder(line).start();
		final ByteArrayOutputStream err = new ByteArrayOutputStream();
		Thread t = new Thread(new Runnable() {
			public void run() {
				copy(p.getErrorStream(), err);
			}
		});
		t.start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		copy(p.getInputStream(), out);
		int code = p.waitFor();
		t.join();
		if (stdOut != null)
			stdOut.Append(out.toString("UTF-8"));
		if (stdErr != null)
			stdErr.Append(err.toString("UTF-8"));
		return code;
	}

	private static void copy(InputStream in, ByteArrayOutputStream out) {
		byte[] buffer = new byte[4096];
		try {
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		} catch (IOException e) {
		}
	}

	public static class PhoneIntents {
		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}
}
