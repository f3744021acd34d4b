// Robolectric shadow standing in for the platform's native JPEG encoder behind android.graphics.YuvImage
// (absent on the JVM): compressToJpeg writes a real JPEG of the NV21 picture, through javax.imageio.
package stubs.android;

import android.graphics.ImageFormat;
import android.graphics.YuvImage;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(YuvImage.class)
public class ShadowYuvImage {
	@Implementation
	protected static boolean nativeCompressToJpeg(byte[] yuv, int format, int width, int height, int[] offsets,
			int[] strides, int quality, OutputStream stream, byte[] tempStorage) {
		if (format != ImageFormat.NV21) {
			return false;
		}
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int luma = yuv[offsets[0] + y * strides[0] + x] & 0xFF;
				int chroma = offsets[1] + (y / 2) * strides[1] + (x / 2) * 2;
				int v = (yuv[chroma] & 0xFF) - 128;
				int u = (yuv[chroma + 1] & 0xFF) - 128;
				int r = clamp(luma + 1.402 * v);
				int g = clamp(luma - 0.344 * u - 0.714 * v);
				int b = clamp(luma + 1.772 * u);
				image.setRGB(x, y, r << 16 | g << 8 | b);
			}
		}
		try {
			return ImageIO.write(image, "jpg", stream);
		} catch (IOException e) {
			return false;
		}
	}

	private static int clamp(double value) {
		return (int) Math.max(0, Math.min(255, Math.round(value)));
	}
}
