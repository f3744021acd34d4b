// Robolectric shadow standing in for the video decoder of the native opengl-lib (com.minotia.player.OpenGL).
// It decodes the simulated device's frames (see SimDevice.videoFrame) into I420 planes and hands them to the
// FFYuv callback, as the native decoder does. Drawing on a surface is left to the real natives (absent here).
package stubs.device;

import com.minotia.player.FFYuv;
import com.minotia.player.OpenGL;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = OpenGL.class, callNativeMethodsByDefault = true)
public class ShadowOpenGL {
	/** videoDecode's answer when no decoder is open: the caller then opens one. */
	private static final int NO_DECODER = -1;
	private static final int UNDECODABLE = -2;

	private FFYuv callback;
	private boolean open;
	private boolean haveKeyFrame;
	private int decoded;

	@Implementation
	protected void setYuvCallback(FFYuv callback) {
		this.callback = callback;
	}

	/** Opens a decoder for format (1 = H.264, the only one here); num is the thread count. */
	@Implementation
	protected synchronized int initVideoDecode(int format, int num) {
		if (format != SimDevice.VIDEO_FORMAT_H264) {
			return NO_DECODER;
		}
		open = true;
		haveKeyFrame = false;
		return 0;
	}

	@Implementation
	protected synchronized void releaseVideoDecode() {
		open = false;
	}

	/** Decodes one Annex-B frame; a frame that is not a key frame needs one decoded before it. */
	@Implementation
	protected synchronized int videoDecode(byte[] frame) {
		if (!open) {
			return NO_DECODER;
		}
		if (frame.length < 12 || frame[0] != 0 || frame[1] != 0 || frame[2] != 0 || frame[3] != 1) {
			return UNDECODABLE;
		}
		int nalType = frame[4] & 0x1F;
		if (nalType == 5) {
			haveKeyFrame = true;
		} else if (nalType != 1 || !haveKeyFrame) {
			return UNDECODABLE;
		}
		int width = ((frame[5] & 0xFF) << 8) | (frame[6] & 0xFF);
		int height = ((frame[7] & 0xFF) << 8) | (frame[8] & 0xFF);
		byte[] y = new byte[width * height];
		byte[] u = new byte[width * height / 4];
		byte[] v = new byte[width * height / 4];
		Arrays.fill(y, frame[9]);
		Arrays.fill(u, frame[10]);
		Arrays.fill(v, frame[11]);
		decoded++;
		if (callback != null) {
			callback.callback(y, u, v, width, height);
		}
		return 0;
	}
}
