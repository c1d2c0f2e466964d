// Stand-in for Play services' com.google.android.gms.vision.barcode.Barcode: one code read from a frame.
package com.google.android.gms.vision.barcode;

public class Barcode {
	public static final int ALL_FORMATS = 0, CODE_128 = 1, CODE_93 = 4, EAN_13 = 32, QR_CODE = 256;
	public String rawValue;
}
