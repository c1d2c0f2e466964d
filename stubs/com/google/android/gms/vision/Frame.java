// Stand-in for Play services' com.google.android.gms.vision.Frame: a camera image handed to a detector.
package com.google.android.gms.vision;

import java.nio.ByteBuffer;

public class Frame {
	public ByteBuffer data;
	public int width, height;

	public static class Builder {
		private final Frame frame = new Frame();

		// YUV data (NV21 or YV12): the first width*height bytes are the luminance plane.
		public Builder setImageData(ByteBuffer data, int width, int height, int format) {
			frame.data = data;
			frame.width = width;
			frame.height = height;
			return this;
		}

		public Frame build() {
			return frame;
		}
	}
}
