// Robolectric shadow standing in for the native side of user.VideoInfo (device P2P SDK): the stream
// description FTConn.videoPlay returns.
package stubs.device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import user.VideoInfo;

@Implements(value = VideoInfo.class, callNativeMethodsByDefault = true)
public class ShadowVideoInfo {
	private int code;
	private int qos;
	private int fps;
	private int format;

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
	protected int getQos() {
		return qos;
	}

	@Implementation
	protected void setQos(int v) {
		qos = v;
	}

	@Implementation
	protected int getFps() {
		return fps;
	}

	@Implementation
	protected void setFps(int v) {
		fps = v;
	}

	@Implementation
	protected int getFormat() {
		return format;
	}

	@Implementation
	protected void setFormat(int v) {
		format = v;
	}
}
