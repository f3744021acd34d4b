// Robolectric shadow standing in for the native side of user.FTConn (device P2P SDK): one connection to the
// simulated device. Dialling reaches only SimDevice.DID. While it is up the device sends A/V packets through
// XCSdkCB.audioVideoCB, answers custom commands through XCSdkCB.customerCmdCB (CommandResponder), takes
// talkback audio and reads the pictures on its card; closing reports through FTConnCB.closeCB.
package stubs.device;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Base64;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import user.AudioInfo;
import user.CallAVPacket;
import user.Config;
import user.FTConn;
import user.FTConnCB;
import user.ScreenshotInfo;
import user.VideoInfo;
import user.XCSdkCB;

@Implements(value = FTConn.class, callNativeMethodsByDefault = true)
public class ShadowFTConn {
	@RealObject
	FTConn realConn;
	Config config;
	String did;
	FTConnCB closeCallback;
	private volatile boolean connected;
	private ScheduledFuture<?> video;
	private ScheduledFuture<?> audio;
	private int videoSeq;
	private int audioSeq;
	int qos;

	@Implementation
	protected void dail() throws Exception {
		if (!SimDevice.DID.equals(did)) {
			throw new Exception("dial " + did + ": no such device");
		}
		ShadowConfig shadowConfig = Shadow.extract(config);
		shadowConfig.connections.put(did, realConn);
		connected = true;
	}

	@Implementation
	protected void close() {
		shutDown(true);
	}

	/** Ends the connection; report says whether FTConnCB.closeCB hears of it (not when a test run resets). */
	synchronized void shutDown(boolean report) {
		if (!connected) {
			return;
		}
		connected = false;
		stop(video);
		stop(audio);
		((ShadowConfig) Shadow.extract(config)).connections.remove(did, realConn);
		if (report && closeCallback != null) {
			FTConnCB cb = closeCallback;
			SimDevice.DEVICE_THREAD.execute(SimDevice.loud(() -> cb.closeCB(did, "connection closed")));
		}
	}

	@Implementation
	protected synchronized VideoInfo videoPlay(int ch, int streamNum, int mode) throws Exception {
		checkConnected();
		if (video == null || video.isDone()) {
			video = SimDevice.DEVICE_THREAD.scheduleAtFixedRate(SimDevice.loud(this::sendVideoFrame), 0,
					1000 / SimDevice.VIDEO_FPS, TimeUnit.MILLISECONDS);
		}
		VideoInfo info = new VideoInfo();
		info.setCode(0);
		info.setFormat(SimDevice.VIDEO_FORMAT_H264);
		info.setFps(SimDevice.VIDEO_FPS);
		info.setQos(streamNum);
		return info;
	}

	@Implementation
	protected synchronized void videoPause(int ch) throws Exception {
		checkConnected();
		stop(video);
	}

	@Implementation
	protected void videoQosSet(int ch, int streamNum, int qosLevel) throws Exception {
		checkConnected();
		qos = qosLevel;
	}

	@Implementation
	protected synchronized AudioInfo audioPlay(int frameSize) throws Exception {
		checkConnected();
		if (audio == null || audio.isDone()) {
			long period = 1000L * SimDevice.AUDIO_SAMPLES_PER_PACKET / SimDevice.AUDIO_RATE;
			audio = SimDevice.DEVICE_THREAD.scheduleAtFixedRate(SimDevice.loud(this::sendAudioFrame), 0, period,
					TimeUnit.MILLISECONDS);
		}
		AudioInfo info = new AudioInfo();
		info.setCode(0);
		info.setCodec(SimDevice.AUDIO_FORMAT_G711U);
		info.setRate(SimDevice.AUDIO_RATE);
		info.setBit(16);
		info.setTrack(1);
		return info;
	}

	@Implementation
	protected synchronized void audioPause(int playID) throws Exception {
		checkConnected();
		stop(audio);
	}

	/** Talkback audio from the app. */
	@Implementation
	protected void writeAVData(CallAVPacket packet) throws Exception {
		checkConnected();
		SimDevice.receiveTalkback(packet.getAVFormat(), packet.getPayload());
	}

	/** The command goes to the device, whose answer comes back through XCSdkCB.customerCmdCB. */
	@Implementation
	protected String customCmd(String json) throws Exception {
		checkConnected();
		JsonObject request = JsonParser.parseString(json).getAsJsonObject();
		byte[] command = request.has("arg_bytes") ? Base64.getMimeDecoder().decode(request.get("arg_bytes").getAsString())
				: new byte[0];
		byte[] reply = CommandResponder.reply(command);
		if (reply != null) {
			sendFrame(reply, 0);
		}
		return "{}";
	}

	/** A command frame from the device to the app, after delayMs, through XCSdkCB.customerCmdCB. */
	void sendFrame(byte[] frame, long delayMs) {
		JsonObject message = new JsonObject();
		JsonArray ints = new JsonArray();
		ints.add(1);
		message.add("arg_int32", ints);
		message.addProperty("arg_bytes", Base64.getEncoder().encodeToString(frame));
		XCSdkCB cb = sdkCallback();
		SimDevice.DEVICE_THREAD.schedule(SimDevice.loud(() -> {
			if (connected) {
				cb.customerCmdCB(did, message.toString());
			}
		}), delayMs, TimeUnit.MILLISECONDS);
	}

	/** Picture file number ch on the device's card (an alarm's), as JPEG; refused when it holds none. */
	@Implementation
	protected ScreenshotInfo screenshot(int ch) throws Exception {
		checkConnected();
		byte[] picture = SimDevice.picture(ch);
		if (picture == null) {
			throw new Exception("screenshot " + ch + ": no such picture");
		}
		ScreenshotInfo info = new ScreenshotInfo();
		info.setFormat(4); // C_STREAM_TYPE.MJPEG
		info.setBody(picture);
		return info;
	}

	private void sendVideoFrame() {
		int seq = videoSeq++;
		send(SimDevice.VIDEO_FORMAT_H264, SimDevice.isKeyFrame(seq) ? 1 : 0, seq, SimDevice.videoFrame(seq));
	}

	private void sendAudioFrame() {
		int seq = audioSeq++;
		send(SimDevice.AUDIO_FORMAT_G711U, 0, seq, SimDevice.audioFrame(seq));
	}

	private void send(int format, int iFrame, int seq, byte[] payload) {
		if (!connected) {
			return;
		}
		CallAVPacket packet = new CallAVPacket();
		packet.setDid(did);
		packet.setAVFormat(format);
		packet.setAVIFrame(iFrame);
		packet.setAVChannel(0);
		packet.setAVSeq(seq);
		packet.setTimestamp(System.currentTimeMillis());
		packet.setPayload(payload);
		sdkCallback().audioVideoCB(did, packet);
	}

	private XCSdkCB sdkCallback() {
		return ((ShadowConfig) Shadow.extract(config)).sdkCallback;
	}

	private void checkConnected() throws Exception {
		if (!connected) {
			throw new Exception("not connected to " + did);
		}
	}

	private static void stop(ScheduledFuture<?> stream) {
		if (stream != null) {
			stream.cancel(false);
		}
	}
}
