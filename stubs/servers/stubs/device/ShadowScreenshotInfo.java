// Robolectric shadow standing in for the native side of user.ScreenshotInfo (device P2P SDK): a picture the
// device took, as FTConn.screenshot returns it.
package stubs.device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import user.ScreenshotInfo;

@Implements(value = ScreenshotInfo.class, callNativeMethodsByDefault = true)
public class ShadowScreenshotInfo {
	private int format;
	private byte[] body;

	@Implementation
	protected static int __New() {
		return SimDevice.nextRefnum();
	}

	@Implementation
	protected int getFormat() {
		return format;
	}

	@Implementation
	protected void setFormat(int v) {
		format = v;
	}

	@Implementation
	protected byte[] getBody() {
		return body;
	}

	@Implementation
	protected void setBody(byte[] v) {
		body = v;
	}
}
