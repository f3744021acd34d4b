// Robolectric shadow standing in for the native side of user.AudioInfo (device P2P SDK): the stream
// description FTConn.audioPlay returns.
package stubs.device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import user.AudioInfo;

@Implements(value = AudioInfo.class, callNativeMethodsByDefault = true)
public class ShadowAudioInfo {
	private int code;
	private int codec;
	private int rate;
	private int bit;
	private int track;

	@Implementation
	protected static int __New() {
		return SimDevice.nextRefnum();
	}

	@Implementation
	protected int getCode() {
		return code;
	}

	@Implementation
	protected void setCode(int v) {
		code = v;
	}

	@Implementation
	protected int getCodec() {
		return codec;
	}

	@Implementation
	protected void setCodec(int v) {
		codec = v;
	}

	@Implementation
	protected int getRate() {
		return rate;
	}

	@Implementation
	protected void setRate(int v) {
		rate = v;
	}

	@Implementation
	protected int getBit() {
		return bit;
	}

	@Implementation
	protected void setBit(int v) {
		bit = v;
	}

	@Implementation
	protected int getTrack() {
		return track;
	}

	@Implementation
	protected void setTrack(int v) {
		track = v;
	}
}
