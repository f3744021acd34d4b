// Robolectric shadow standing in for the native mp4_muxer (com.xc.august.muxer.Muxer). It writes the
// recording into the file at path: the frames it is given, in order, as they come (the video as an Annex-B
// H.264 stream), without MP4 boxes.
package stubs.device;

import com.xc.august.muxer.Muxer;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Muxer.class, callNativeMethodsByDefault = true)
public class ShadowMuxer {
	private OutputStream out;

	@Implementation
	protected synchronized void initMux(String path, int videoType, int audioType, int audioRate, int channel)
			throws IOException {
		stopMux();
		out = new FileOutputStream(path);
	}

	@Implementation
	protected synchronized void writeData(int type, byte[] data, long time) throws IOException {
		if (out == null) {
			throw new IOException("writeData without initMux");
		}
		out.write(data);
	}

	@Implementation
	protected synchronized void stopMux() throws IOException {
		if (out != null) {
			out.close();
			out = null;
		}
	}
}
