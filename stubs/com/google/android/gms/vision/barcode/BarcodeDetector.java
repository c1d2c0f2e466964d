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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BarcodeDetector {
	// Bit i of Barcode's format constants.
	private static final List<BarcodeFormat> FORMATS = Arrays.asList(BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
			BarcodeFormat.CODE_93, BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
			BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
			BarcodeFormat.AZTEC);
	private final MultiFormatReader reader = new MultiFormatReader();

	private BarcodeDetector(int formats) {
		List<BarcodeFormat> asked = new ArrayList<BarcodeFormat>();
		for (int i = 0; i < FORMATS.size(); i++)
			if (formats == Barcode.ALL_FORMATS || (formats & 1 << i) != 0)
				asked.add(FORMATS.get(i));
		reader.setHints(Collections.singletonMap(DecodeHintType.POSSIBLE_FORMATS, asked));
	}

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
			b.format = 1 << FORMATS.indexOf(r.getBarcodeFormat());
			found.put(0, b);
		} catch (NotFoundException e) {
		}
		return found;
	}

	public static class Builder {
		private int formats;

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
