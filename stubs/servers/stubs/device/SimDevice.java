// Stands in for the one camera device the app drives through the device P2P SDK (user/*.java): its id, its
// Wi-Fi access point in setup mode, the Wi-Fi credentials it is given, the A/V streams it sends and the
// talkback audio it receives. The Robolectric shadows in this package (ShadowUser, ShadowFTConn, ShadowWifiAP
// ...) are the SDK side and act on this device; the decoder shadows (ShadowOpenGL, ShadowCoding, ShadowMuxer)
// read the frames it makes. Frames are generated here: tiny H.264-framed video (Annex-B start code and NAL
// header, then width, height and one Y/U/V colour that ShadowOpenGL expands into the picture) and G.711 u-law
// audio of a tone. What the camera sees changes with every frame it makes; a picture it takes is the frame of that
// moment as JPEG. An alarm it raises (raiseAlarm) goes to the store server with its picture, which it keeps on its
// card under a file number (screenshot(n) reads picture n); the card starts with the pictures of the seed's alarms
// of this device (stubs/data/device-card/<n>.jpg).
package stubs.device;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import stubs.http.AlarmEndpoints;
import stubs.http.StoreState;

public final class SimDevice {
	/** The id of the device; a connection to any other id fails. */
	public static final String DID = "SIMDEV000001";
	/** Where the device listens while it is in access-point (setup) mode. */
	public static final String AP_IP = "192.168.4.1";
	public static final int AP_PORT = 20190;
	public static final String SDK_VERSION = "sim-1.0";

	public static final int VIDEO_FORMAT_H264 = 1;
	public static final int VIDEO_WIDTH = 32;
	public static final int VIDEO_HEIGHT = 16;
	public static final int VIDEO_FPS = 20;
	/** Every KEY_FRAME_INTERVAL-th frame (the first included) is a key frame. */
	public static final int KEY_FRAME_INTERVAL = 10;
	public static final int AUDIO_FORMAT_G711U = 41;
	public static final int AUDIO_RATE = 8000;
	public static final int AUDIO_SAMPLES_PER_PACKET = 160;

	static final ScheduledExecutorService DEVICE_THREAD = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "sim-device");
		t.setDaemon(true);
		return t;
	});
	private static final AtomicInteger REFNUMS = new AtomicInteger();
	/** When the camera came on; it makes VIDEO_FPS frames a second from then. */
	private static final long CAMERA_ON = System.nanoTime();

	private static String wifiSsid;
	private static String wifiPassword;
	private static final ByteArrayOutputStream talkback = new ByteArrayOutputStream();
	private static int talkbackFormat;
	private static String natDetectedSsid;
	/** The pictures on its card, by file number. */
	private static final TreeMap<Integer, byte[]> pictures = seededPictures();

	private SimDevice() {
	}

	/** The Wi-Fi network the device was told to join (null until it is set up). */
	public static synchronized String wifiSsid() {
		return wifiSsid;
	}

	public static synchronized String wifiPassword() {
		return wifiPassword;
	}

	/** The talkback audio payloads the device received, in order, and their format code. */
	public static synchronized byte[] talkback() {
		return talkback.toByteArray();
	}

	public static synchronized int talkbackFormat() {
		return talkbackFormat;
	}

	/** The SSID of the network a NAT detection was last run for. */
	public static synchronized String natDetectedSsid() {
		return natDetectedSsid;
	}

	/** Back to a device in setup mode with nothing received (run after each test by ShadowUser). */
	public static synchronized void reset() {
		wifiSsid = null;
		wifiPassword = null;
		talkback.reset();
		talkbackFormat = 0;
		natDetectedSsid = null;
		pictures.clear();
		pictures.putAll(seededPictures());
		CommandResponder.reset();
		ShadowConfig.closeAllConnections();
	}

	/**
	 * The camera sees the pet use the box: it keeps what it sees as the next picture file on its card and
	 * raises an alarm, which the store server records with the picture; returns the server's alarm record.
	 */
	public static JSONObject raiseAlarm() {
		int file;
		byte[] jpeg = snapshotJpeg();
		synchronized (SimDevice.class) {
			file = pictures.isEmpty() ? 1 : pictures.lastKey() + 1;
			pictures.put(file, jpeg);
		}
		return AlarmEndpoints.recordAlarm(DID, file, jpeg);
	}

	/** Picture file number file on its card, or null when it holds none. */
	static synchronized byte[] picture(int file) {
		return pictures.get(file);
	}

	/**
	 * The device sends a command frame of its own (a status report, not an answer) to every app connected to
	 * it, after delayMs; see CommandResponder for the frame shape.
	 */
	public static void sendFrame(byte[] frame, long delayMs) {
		ShadowConfig.sendFrameToAllConnections(frame, delayMs);
	}

	static synchronized void setWifi(String ssid, String password) {
		wifiSsid = ssid;
		wifiPassword = password;
	}

	static synchronized void receiveTalkback(int format, byte[] payload) {
		talkbackFormat = format;
		talkback.write(payload, 0, payload.length);
	}

	static synchronized void natDetected(String ssid) {
		natDetectedSsid = ssid;
	}

	/** Go-side objects carry negative refnums. */
	static int nextRefnum() {
		return -REFNUMS.incrementAndGet();
	}

	static boolean isKeyFrame(int seq) {
		return seq % KEY_FRAME_INTERVAL == 0;
	}

	/**
	 * Video frame number seq of a stream, showing what the camera sees now: start code, NAL header (5 = IDR
	 * slice, 1 = other slice), size, colour (Y, U, V; it changes with every frame the camera makes).
	 */
	static byte[] videoFrame(int seq) {
		int frame = (int) ((System.nanoTime() - CAMERA_ON) * VIDEO_FPS / 1_000_000_000L);
		int luma = 16 + (frame * 8) % 220;
		return new byte[] {0, 0, 0, 1, (byte) (isKeyFrame(seq) ? 0x65 : 0x41),
				(byte) (VIDEO_WIDTH >> 8), (byte) VIDEO_WIDTH, (byte) (VIDEO_HEIGHT >> 8), (byte) VIDEO_HEIGHT,
				(byte) luma, (byte) 128, (byte) (64 + frame % 128)};
	}

	/** Audio packet number seq: a 400 Hz tone, u-law coded. */
	static byte[] audioFrame(int seq) {
		byte[] out = new byte[AUDIO_SAMPLES_PER_PACKET];
		for (int i = 0; i < out.length; i++) {
			long n = (long) seq * AUDIO_SAMPLES_PER_PACKET + i;
			out[i] = MuLaw.encode((short) (8000 * Math.sin(2 * Math.PI * 400 * n / AUDIO_RATE)));
		}
		return out;
	}

	/**
	 * What the camera sees now, as a JPEG picture: the frame of this moment in NV21 (all Y, then V and U
	 * interleaved), encoded as the live view's photos are (YuvImage).
	 */
	static byte[] snapshotJpeg() {
		byte[] frame = videoFrame(0);
		byte[] nv21 = new byte[VIDEO_WIDTH * VIDEO_HEIGHT * 3 / 2];
		Arrays.fill(nv21, 0, VIDEO_WIDTH * VIDEO_HEIGHT, frame[9]);
		for (int i = VIDEO_WIDTH * VIDEO_HEIGHT; i < nv21.length; i += 2) {
			nv21[i] = frame[11];
			nv21[i + 1] = frame[10];
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new YuvImage(nv21, ImageFormat.NV21, VIDEO_WIDTH, VIDEO_HEIGHT, null)
				.compressToJpeg(new Rect(0, 0, VIDEO_WIDTH, VIDEO_HEIGHT), 100, out);
		return out.toByteArray();
	}

	/** The pictures of the seed's alarms of this device, by the file number their HDimage_url names. */
	private static TreeMap<Integer, byte[]> seededPictures() {
		TreeMap<Integer, byte[]> seeded = new TreeMap<>();
		JSONArray alarms = JSON.parseObject(new String(resource(StoreState.SEED), StandardCharsets.UTF_8)).getJSONArray("alarms");
		for (int i = 0; i < alarms.size(); i++) {
			JSONObject alarm = alarms.getJSONObject(i);
			String name = alarm.getString("HDimage_url");
			if (DID.equals(alarm.getString("device_mac"))) {
				seeded.put(Integer.parseInt(name.substring(0, name.indexOf('.'))), resource("device-card/" + name));
			}
		}
		return seeded;
	}

	private static byte[] resource(String name) {
		try (InputStream in = SimDevice.class.getClassLoader().getResourceAsStream(name)) {
			return in.readAllBytes();
		} catch (IOException | NullPointerException e) {
			throw new IllegalStateException("seed file " + name + " not found", e);
		}
	}

	/** Runs work on the device's thread; a failure in the app's callback is printed, not swallowed. */
	static Runnable loud(Runnable work) {
		return () -> {
			try {
				work.run();
			} catch (Throwable t) {
				t.printStackTrace();
				throw t;
			}
		};
	}
}
