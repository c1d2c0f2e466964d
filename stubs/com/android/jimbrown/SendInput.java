// Stand-in for the SendInput library: types text and keys into the current activity's window.
package com.android.jimbrown;

import android.app.Activity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import anywheresoftware.b4a.BA;

public class SendInput {
	public void SendKeys(BA ba, String text) {
		send(ba, KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray()));
	}

	public void SendKeyCode(BA ba, int keyCode) {
		send(ba, new KeyEvent[] {new KeyEvent(KeyEvent.ACTION_DOWN, keyCode), new KeyEvent(KeyEvent.ACTION_UP, keyCode)});
	}

	private static void send(BA ba, final KeyEvent[] events) {
		final Activity activity = BA.findActivity(ba);
		activity.runOnUiThread(new Runnable() {
			public void run() {
				for (KeyEvent e : events)
					activity.dispatchKeyEvent(e);
			}
		});
	}
}
