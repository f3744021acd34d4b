// Stands in for the device's micro-controller, which answers the command frames the app sends through
// FTConn.customCmd (XCCustom.arg_bytes), in the byte protocol of com.tornero.idogpotty.utils.ComDataHelper:
// 0xAA (0xBB in the device's answers), command, length (payload bytes + 1), payload, checksum (sum of the
// payload bytes), 0x55. It keeps the litter box's state: cleaning, the diaper rolls loaded, the auto-clean
// preset, whether it is bound to an account, and its MCU firmware (which it takes in through the upgrade
// frames 0x30-0x35); the camera fetches its own firmware from the address in frame 0x08 and checks its CRC-32. A clean runs for CLEAN_MILLIS; its end is a report the device sends on its own
// (SimDevice.sendFrame). The diapers it holds it reports to the store server (AlarmEndpoints.reportDiapers).
package stubs.device;

import com.tornero.idogpotty.utils.ComDataHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import stubs.http.AlarmEndpoints;

public class CommandResponder {
	public static final long CLEAN_MILLIS = 20_000;
	public static final String FACTORY_FIRMWARE = "2.24";
	public static final int FACTORY_DIAPERS = 12;

	private static boolean cleaning;
	private static ScheduledFuture<?> cleanEnd;
	private static int diapers;
	private static int cleanMode;
	private static int cleanCount;
	private static int bindState;
	private static String firmwareVersion;
	private static int upgradeSize = -1;
	private static int upgradePart;
	private static ByteArrayOutputStream upgradeImage;

	static {
		reset();
	}

	/** The device as it leaves the factory: idle, FACTORY_DIAPERS rolls, unbound, auto-clean off. */
	public static synchronized void reset() {
		stopCleaning();
		diapers = FACTORY_DIAPERS;
		cleanMode = 0;
		cleanCount = 0;
		bindState = 0;
		firmwareVersion = FACTORY_FIRMWARE;
		upgradeSize = -1;
		upgradeImage = null;
	}

	public static synchronized boolean isCleaning() {
		return cleaning;
	}

	public static synchronized int diapers() {
		return diapers;
	}

	public static synchronized int bindState() {
		return bindState;
	}

	public static synchronized int cleanCount() {
		return cleanCount;
	}

	public static synchronized String firmwareVersion() {
		return firmwareVersion;
	}

	/** The answer frames to the command frames in request (none for what the device does not know). */
	public static synchronized byte[] reply(byte[] request) {
		ByteArrayOutputStream answers = new ByteArrayOutputStream();
		for (byte[] command : ComDataHelper.frames(request, ComDataHelper.HEAD_APP)) {
			byte[] answer = answer(command[0] & 0xFF, command);
			if (answer != null) {
				answers.write(answer, 0, answer.length);
			}
		}
		return answers.size() == 0 ? null : answers.toByteArray();
	}

	/** The answer to one command; data = {command, payload...}. */
	private static byte[] answer(int cmd, byte[] data) {
		switch (cmd) {
			case ComDataHelper.CMD_CLEAN:
				if (diapers == 0) {
					return frame(cmd, 2);
				}
				if (!cleaning) {
					cleaning = true;
					diapers--;
					reportDiapers();
					cleanEnd = SimDevice.DEVICE_THREAD.schedule(SimDevice.loud(CommandResponder::cleanFinished),
							CLEAN_MILLIS, TimeUnit.MILLISECONDS);
				}
				return frame(cmd, 0);
			case ComDataHelper.CMD_STOP_CLEAN:
				stopCleaning();
				return frame(cmd, 1);
			case ComDataHelper.CMD_BIND_STATE:
				bindState = data.length > 1 ? data[1] : bindState;
				return frame(cmd, bindState);
			case ComDataHelper.CMD_CLEAN_SET:
				if (data.length < 3) {
					return frame(cmd, 0);
				}
				cleanMode = data[1];
				cleanCount = data[2] & 0xFF;
				return frame(cmd, 1);
			case ComDataHelper.CMD_ADD_LOO:
				diapers = data.length > 1 ? data[1] & 0xFF : diapers;
				reportDiapers();
				// a clear (0 rolls) is not answered: the app waits until the server sees the device empty
				return diapers == 0 ? null : frame(cmd, diapers);
			case ComDataHelper.CMD_FIRMWARE_VERSION:
				return frame(cmd, firmwareVersion.getBytes(StandardCharsets.US_ASCII));
			case ComDataHelper.CMD_RESET:
				stopCleaning();
				bindState = 0;
				cleanMode = 0;
				cleanCount = 0;
				return frame(cmd, 1);
			case ComDataHelper.CMD_UPGRADE_3518:
				if (data.length > 5) {
					String url = new String(data, 1, data.length - 5, StandardCharsets.US_ASCII);
					long check = (data[data.length - 4] & 0xFFL) << 24 | (data[data.length - 3] & 0xFF) << 16
							| (data[data.length - 2] & 0xFF) << 8 | data[data.length - 1] & 0xFF;
					SimDevice.DEVICE_THREAD.execute(SimDevice.loud(
							() -> SimDevice.sendFrame(frame(cmd, upgradeCamera(url, check)), 0)));
				}
				return null;
			case ComDataHelper.CMD_UPGRADE_START:
				upgradeSize = -1;
				upgradeImage = null;
				return frame(cmd, 1);
			case ComDataHelper.CMD_UPGRADE_PREPARE:
				return status(1);
			case ComDataHelper.CMD_UPGRADE_FILE_SIZE:
				if (data.length < 5) {
					return status(2);
				}
				upgradeSize = (data[1] & 0xFF) << 24 | (data[2] & 0xFF) << 16 | (data[3] & 0xFF) << 8 | data[4] & 0xFF;
				upgradePart = 0;
				upgradeImage = new ByteArrayOutputStream();
				return status(upgradeSize > 0 ? 3 : 2);
			case ComDataHelper.CMD_UPGRADE_DATA:
				return upgradeBlock(data);
			case ComDataHelper.CMD_UPGRADE_FINISH:
				return upgradeFinish();
			default:
				return null;
		}
	}

	/** The camera fetches its firmware: 1 done, 4 the file fails its CRC-32 check, -1 it cannot be fetched. */
	private static int upgradeCamera(String url, long check) {
		CRC32 crc = new CRC32();
		try (InputStream in = new URL(url).openStream()) {
			crc.update(in.readAllBytes());
		} catch (IOException e) {
			return -1;
		}
		return crc.getValue() == check ? 1 : 4;
	}

	/** A block: part number (2 bytes) then the program bytes XOR-ed with the low byte of the file size. */
	private static byte[] upgradeBlock(byte[] data) {
		int part = data.length > 2 ? (data[1] & 0xFF) << 8 | data[2] & 0xFF : -1;
		if (upgradeImage == null || part != upgradePart) {
			return status(5);
		}
		for (int i = 3; i < data.length; i++) {
			upgradeImage.write(data[i] ^ (byte) upgradeSize);
		}
		upgradePart++;
		return status(4);
	}

	/** A whole image takes the version on its first line; anything else is an upgrade error. */
	private static byte[] upgradeFinish() {
		byte[] image = upgradeImage == null ? new byte[0] : upgradeImage.toByteArray();
		upgradeImage = null;
		String text = new String(image, StandardCharsets.US_ASCII);
		if (image.length != upgradeSize || text.indexOf('\n') <= 0) {
			return status(7);
		}
		firmwareVersion = text.substring(0, text.indexOf('\n')).trim();
		return status(6);
	}

	/** The device tells the server the diapers it holds (on its own thread, outside this class's lock). */
	private static void reportDiapers() {
		int count = diapers;
		SimDevice.DEVICE_THREAD.execute(SimDevice.loud(() -> AlarmEndpoints.reportDiapers(SimDevice.DID, count)));
	}

	private static byte[] status(int status) {
		return frame(ComDataHelper.CMD_UPGRADE_STATUS, status);
	}

	private static byte[] frame(int cmd, int value) {
		return frame(cmd, new byte[] {(byte) value});
	}

	private static void stopCleaning() {
		cleaning = false;
		if (cleanEnd != null) {
			cleanEnd.cancel(false);
			cleanEnd = null;
		}
	}

	private static void cleanFinished() {
		synchronized (CommandResponder.class) {
			if (!cleaning) {
				return;
			}
			cleaning = false;
			cleanEnd = null;
		}
		SimDevice.sendFrame(frame(ComDataHelper.CMD_CLEAN, 1), 0);
	}

	/** A device frame carrying payload for command cmd. */
	public static byte[] frame(int cmd, byte... payload) {
		byte[] out = ComDataHelper.buildFrame(cmd, payload);
		out[0] = (byte) ComDataHelper.HEAD_DEVICE;
		return out;
	}
}
