// Stand-in for the B4A Camera library's CameraW: an android.hardware.Camera previewing on a SurfaceView in a panel.
package anywheresoftware.b4a.objects;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class CameraW extends AbsObjectWrapper<Camera> {
	private BA ba;
	private String eventName;
	private SurfaceView surface;

	// The camera opens when the surface is created, then <eventName>_ready(success); cameraId -1: the first back camera.
	public void Initialize2(BA ba, ViewGroup panel, String eventName, final int cameraId) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		surface = new SurfaceView(panel.getContext());
		surface.getHolder().addCallback(new SurfaceHolder.Callback() {
			public void surfaceCreated(SurfaceHolder holder) {
				try {
					setObject(cameraId < 0 ? Camera.open() : Camera.open(cameraId));
					getObject().setPreviewDisplay(holder);
				} catch (Exception e) {
					Release();
					ready(false);
					return;
				}
				ready(true);
			}

			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			public void surfaceDestroyed(SurfaceHolder holder) {
			}
		});
		ViewGroup.LayoutParams lp = panel.getLayoutParams();
		panel.addView(surface, new BALayout.LayoutParams(0, 0, lp.width, lp.height));
	}

	protected void ready(boolean success) {
		ba.raiseEvent(this, eventName + "_ready", success);
	}

	protected void preview(byte[] data) {
		ba.raiseEvent(this, eventName + "_preview", data);
	}

	public Object GetParameters() {
		return getObject().getParameters();
	}

	public void SetParameters(Object parameters) {
		getObject().setParameters((Camera.Parameters) parameters);
	}

	// Each preview frame (NV21 by default) raises <eventName>_preview(data).
	public void StartPreview() {
		getObject().setPreviewCallback(new Camera.PreviewCallback() {
			public void onPreviewFrame(byte[] data, Camera camera) {
				preview(data);
			}
		});
		getObject().startPreview();
	}

	public void Release() {
		Camera camera = getObjectOrNull();
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			setObject(null);
		}
		if (surface != null && surface.getParent() != null)
			((ViewGroup) surface.getParent()).removeView(surface);
	}
}
