// Stand-in for the zxScanWrapper library: a live ZXing barcode scanner view (camera preview in a panel, decoded with ZXing core).
package zxscanwrapper;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CameraW;
import anywheresoftware.b4a.objects.DesignerCustomView;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class zxScanWrapper implements DesignerCustomView {
	private BA ba;
	private String eventName;
	private PanelWrapper base;
	private View hud;
	private ToneGenerator tone;
	private String result = "";
	private CameraW camera;

	public void _initialize(BA ba, Object activityClass, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void DesignerCreateView(PanelWrapper base, LabelWrapper lbl, Map props) {
		this.base = base;
		GradientDrawable frame = new GradientDrawable();
		frame.setStroke(4, Color.GREEN);
		hud = new View(ba.context);
		hud.setBackground(frame);
		base.AddView(hud, base.getWidth() / 10, base.getHeight() / 4, base.getWidth() * 8 / 10, base.getHeight() / 2);
	}

	public void startScanner() {
		if (camera != null)
			return;
		camera = new CameraW() {
			private Camera.Size size;

			protected void ready(boolean success) {
				if (!success) {
					camera = null;
					raise("_scan_error");
					return;
				}
				size = getObject().getParameters().getPreviewSize();
				StartPreview();
				raise("_scanner_started");
			}

			protected void preview(byte[] data) {
				try {
					result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(data,
							size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
				} catch (NotFoundException e) {
					return;
				}
				if (tone != null)
					tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
				raise("_scanresult");
			}
		};
		camera.Initialize2(ba, (ViewGroup) base.getObject(), eventName, -1);
		hud.bringToFront();
	}

	public void stopScanner() {
		if (camera == null)
			return;
		camera.Release();
		camera = null;
		raise("_scanner_stopped");
	}

	private void raise(String event) {
		ba.raiseEvent(this, eventName + event);
	}

	public String getScanResult() {
		return result;
	}

	public void setHudVisible(boolean visible) {
		hud.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setPlaySound(boolean playSound) {
		tone = playSound ? new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100) : null;
	}

	public void BringToFront() {
		base.BringToFront();
	}

	public void setVisible(boolean visible) {
		base.setVisible(visible);
	}

	public void setEnabled(boolean enabled) {
		base.setEnabled(enabled);
	}
}
