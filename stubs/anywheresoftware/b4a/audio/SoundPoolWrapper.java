// Stand-in for the B4A Audio library's SoundPool type: short sounds loaded once, played by id.
package anywheresoftware.b4a.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		AudioAttributes a = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build();
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams).setAudioAttributes(a).build());
	}

	// An asset is copied to the cache folder first, and the pool loads the file there.
	public int Load(String dir, String fileName) throws Exception {
		File f = new File(dir, fileName);
		if (dir.equals(Common.File.getDirAssets())) {
			Context c = BA.applicationContext;
			f = new File(c.getCacheDir(), fileName);
			try (InputStream in = c.getAssets().open(fileName); OutputStream out = new FileOutputStream(f)) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;)
					out.write(buffer, 0, n);
			}
		}
		return getObject().load(f.getPath(), 1);
	}

	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}
}
