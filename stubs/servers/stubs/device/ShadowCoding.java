// Robolectric shadow standing in for the audio codec part of the native coding-lib
// (com.xc.august.ipc.util.Coding). It knows G.711 u-law (format 41), the device's audio: toSpecifyType codes
// the app's 16-bit PCM for talkback, toAAc decodes the device's audio for listening. There is no AAC encoder
// here, so toAAc hands on the decoded 16-bit PCM, which Robolectric's pass-through MediaCodec gives to the
// AudioTrack as the AAC decoder's output would be.
package stubs.device;

import com.xc.august.ipc.util.Coding;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Coding.class, callNativeMethodsByDefault = true)
public class ShadowCoding {
	private int decodeCodec;

	@Implementation
	protected void initDecode(int rate, int track, int bit, int codec) {
		if (codec != SimDevice.AUDIO_FORMAT_G711U || bit != 16 || track != 1) {
			throw new IllegalArgumentException("no decoder for codec " + codec + ", " + bit + " bit, " + track + " track");
		}
		decodeCodec = codec;
	}

	@Implementation
	protected void initEncode(int rate, int track, int bit) {
	}

	@Implementation
	protected void deleteDecode() {
		decodeCodec = 0;
	}

	@Implementation
	protected void release() {
		decodeCodec = 0;
	}

	@Implementation
	protected void releaseCloudHandle() {
	}

	/** The device's audio as 16-bit PCM; null when no decoder is set up. */
	@Implementation
	protected byte[] toAAc(byte[] data) {
		return decodeCodec == SimDevice.AUDIO_FORMAT_G711U ? MuLaw.decode(data) : null;
	}

	/** 16-bit PCM coded as type. */
	@Implementation
	protected byte[] toSpecifyType(byte[] data, int type) {
		if (type != SimDevice.AUDIO_FORMAT_G711U) {
			throw new IllegalArgumentException("no encoder for audio type " + type);
		}
		return MuLaw.encode(data);
	}
}
