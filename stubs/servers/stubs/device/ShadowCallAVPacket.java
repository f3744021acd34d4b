// Robolectric shadow standing in for the native side of user.CallAVPacket (device P2P SDK): the fields of
// one audio/video packet, held here instead of in the Go object.
package stubs.device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import user.CallAVPacket;

@Implements(value = CallAVPacket.class, callNativeMethodsByDefault = true)
public class ShadowCallAVPacket {
	private String did;
	private int iFrame;
	private int format;
	private int channel;
	private int seq;
	private long timestamp;
	private int source;
	private long fileId;
	private byte[] payload;
	private byte[] extData;

	@Implementation
	protected static int __NewCallAVPacket() {
		return SimDevice.nextRefnum();
	}

	@Implementation
	protected String getDid() {
		return did;
	}

	@Implementation
	protected void setDid(String v) {
		did = v;
	}

	@Implementation
	protected int getAVIFrame() {
		return iFrame;
	}

	@Implementation
	protected void setAVIFrame(int v) {
		iFrame = v;
	}

	@Implementation
	protected int getAVFormat() {
		return format;
	}

	@Implementation
	protected void setAVFormat(int v) {
		format = v;
	}

	@Implementation
	protected int getAVChannel() {
		return channel;
	}

	@Implementation
	protected void setAVChannel(int v) {
		channel = v;
	}

	@Implementation
	protected int getAVSeq() {
		return seq;
	}

	@Implementation
	protected void setAVSeq(int v) {
		seq = v;
	}

	@Implementation
	protected long getTimestamp() {
		return timestamp;
	}

	@Implementation
	protected void setTimestamp(long v) {
		timestamp = v;
	}

	@Implementation
	protected int getSource() {
		return source;
	}

	@Implementation
	protected long getFileID() {
		return fileId;
	}

	@Implementation
	protected byte[] getPayload() {
		return payload;
	}

	@Implementation
	protected void setPayload(byte[] v) {
		payload = v;
	}

	@Implementation
	protected byte[] getExtData() {
		return extData;
	}
}
