// Stand-in for Play services' com.google.android.gms.vision.barcode.BarcodeDetector: reads a frame's luminance with ZXing.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BarcodeDetector {
	private static final Map<Integer, BarcodeFormat> FORMATS = Map.of(Barcode.CODE_128, BarcodeFormat.CODE_128,
			Barcode.CODE_93, BarcodeFormat.CODE_93, Barcode.EAN_13, BarcodeFormat.EAN_13, Barcode.QR_CODE, BarcodeFormat.QR_CODE);
	private final MultiFormatReader reader = new MultiFormatReader();

	private BarcodeDetector(int formats) {
		List<BarcodeFormat> asked = new ArrayList<BarcodeFormat>();
		for (Map.Entry<Integer, BarcodeFormat> f : FORMATS.entrySet())
			if ((formats & f.getKey()) != 0)
				asked.add(f.getValue());
		reader.setHints(Collections.singletonMap(DecodeHintType.POSSIBLE_FORMATS, asked));
	}

	/**
	 * Always true in this stub, whereas the Play services detector reports false until its native
	 * detection code is available on the device.
	 */
	public boolean isOperational() {
		return true;
	}

	public SparseArray<Barcode> detect(Frame frame) {
		SparseArray<Barcode> found = new SparseArray<Barcode>();
		byte[] yuv = new byte[frame.data.remaining()];
		frame.data.duplicate().get(yuv);
		try {
			Result r = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(yuv,
					frame.width, frame.height, 0, 0, frame.width, frame.height, false))));
			Barcode b = new Barcode();
			b.rawValue = r.getText();
			found.put(0, b);
		} catch (NotFoundException e) {
		}
		return found;
	}

	public static class Builder {
		private int formats;

		/**
		 * The context is ignored in this stub, while the Play services builder uses it to set up
		 * the detector.
		 */
		public Builder(Context context) {
		}

		public Builder setBarcodeFormats(int formats) {
			this.formats = formats;
			return this;
		}

		public BarcodeDetector build() {
			return new BarcodeDetector(formats);
		}
	}
}
