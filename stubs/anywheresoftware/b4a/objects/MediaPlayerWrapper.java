// Stand-in for the B4A runtime's MediaPlayer type: plays one sound file.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.File;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize() {
		setObject(new MediaPlayer());
	}

	public void Load(String dir, String fileName) throws Exception {
		MediaPlayer mp = getObject();
		mp.reset();
		if (dir.equals(Common.File.getDirAssets())) {
			AssetFileDescriptor afd = BA.applicationContext.getAssets().openFd(fileName);
			mp.setDataSource(afd);
			afd.close();
		} else
			mp.setDataSource(new File(dir, fileName).getPath());
		mp.prepare();
	}

	public void Play() {
		getObject().start();
	}

	public void Stop() {
		getObject().stop();
	}
}
