// Stand-in for the B4A runtime's File: the app's folders, assets and text, map and stream files.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class File {
	private static final String ASSETS = "AssetsDir";

	public String getDirAssets() {
		return ASSETS;
	}

	public String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public String getDirDefaultExternal() {
		java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
		dir.mkdirs();
		return dir.toString();
	}

	public boolean Exists(String dir, String fileName) {
		if (ASSETS.equals(dir)) {
			try {
				OpenInput(dir, fileName).getObject().close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}
		return new java.io.File(dir, fileName).exists();
	}

	public boolean Delete(String dir, String fileName) {
		return new java.io.File(dir, fileName).delete();
	}

	public InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
		InputStreamWrapper w = new InputStreamWrapper();
		w.setObject(ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName)));
		return w;
	}

	public void WriteString(String dir, String fileName, String text) throws IOException {
		try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	/** Writes the map as key=value lines (java.util.Properties text). */
	public void WriteMap(String dir, String fileName, Map map) throws IOException {
		Properties p = new Properties();
		for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
			p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
		try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
			p.store(out, null);
		}
	}

	/** Reads a key=value file; the values come back as strings. */
	public Map ReadMap(String dir, String fileName) throws IOException {
		Properties p = new Properties();
		try (InputStream in = OpenInput(dir, fileName).getObject()) {
			p.load(in);
		}
		Map m = new Map();
		m.Initialize();
		for (String key : p.stringPropertyNames())
			m.Put(key, p.getProperty(key));
		return m;
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
	}

	public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
		public void Initialize(InputStream in) {
			setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
		}

		public String ReadLine() throws IOException {
			return getObject().readLine();
		}
	}
}
