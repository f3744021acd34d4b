package com.xc.august.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.xc.august.ipc.bean.AVPacket;
import com.xc.august.ipc.bean.Encrypt;
import com.xc.august.ipc.bean.XCAVInterface;
import com.xc.august.ipc.bean.XCCustom;
import com.xc.august.ipc.bean.XCDevice;
import com.xc.august.ipc.util.IpcSubscriber;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.device.SimDevice;

/** The device jobs through the Kotlin IPC layer, as the app's pages call it, against the simulated device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IpcTest {
	private final IpcConfigHelper helper = IpcConfigHelper.Companion.getINSTANCE();
	private final Ipc ipc = Ipc.Companion.getINSTANCE();

	@Before
	public void setUp() {
		helper.init("client", "key", "user", "pass", new String[] {"udp://127.0.0.1:53"}, "127.0.0.1", false);
	}

	@After
	public void tearDown() {
		helper.stopThread();
		helper.setAvListener(null);
		helper.setCmdListener(null);
		ipc.setConnListener(null);
		ipc.setConn(null);
	}

	@Test
	public void connectReachesOnNextAndCloseReachesTheConnectListener() {
		AtomicReference<String> closed = new AtomicReference<>();
		ipc.setConnListener((uid, did) -> closed.set(uid));
		connect(SimDevice.DID);
		assertTrue(helper.isConnectByDid(SimDevice.DID));

		ipc.disConnect();
		await(() -> closed.get() != null);
		assertEquals(SimDevice.DID, closed.get());
		assertFalse(helper.isConnectByDid(SimDevice.DID));
	}

	@Test
	public void connectingToAnUnknownDeviceFails() {
		AtomicReference<Throwable> error = new AtomicReference<>();
		ipc.connect("NOSUCHDEVICE", new IpcSubscriber<Unit>() {
			@Override
			public void onNext(Unit unit) {
			}

			@Override
			public void onError(Throwable e) {
				error.set(e);
			}
		});
		await(() -> error.get() != null);
		assertFalse(helper.isConnectByDid("NOSUCHDEVICE"));
	}

	@Test
	public void videoPlayDeliversFramesToTheAvListenerUntilPaused() {
		connect(SimDevice.DID);
		List<AVPacket> packets = new CopyOnWriteArrayList<>();
		helper.setAvListener(new XCAVInterface() {
			@Override
			public void avCallback(AVPacket packet) {
				packets.add(packet);
			}

			@Override
			public void netInstability() {
			}
		});
		helper.startThread();
		assertEquals(1, ipc.videoPlay(0, 1, 0).getFormat());
		await(() -> packets.size() >= 2);
		AVPacket first = packets.get(0);
		assertEquals(1, first.getAvFormat());
		assertEquals(1, first.getAviFrame());
		assertEquals(SimDevice.DID, first.did);

		ipc.videoPause(0);
		int count = packets.size();
		helper.stopThread();
		helper.startThread();
		sleep(150);
		assertTrue(packets.size() <= count + 1);
	}

	@Test
	public void customCmdReplyReachesTheCmdListener() {
		connect(SimDevice.DID);
		AtomicReference<XCCustom> reply = new AtomicReference<>();
		helper.setCmdListener(custom -> {
			reply.set(custom);
			return custom;
		});
		XCCustom command = new XCCustom();
		command.setArg_bytes(Encrypt.INSTANCE.base64Encode(new byte[] {(byte) 0xAA, 0x03, 2, 1, 1, 0x55}));
		ipc.customCmd(command, new IpcSubscriber<XCCustom>() {
			@Override
			public void onNext(XCCustom custom) {
			}
		});
		await(() -> reply.get() != null);
		byte[] frame = reply.get().getBytes();
		assertEquals(0x03, frame[1]);
		assertEquals((byte) 0x55, frame[frame.length - 1]);
	}

	@Test
	public void apDiscoveryFindsTheDeviceAndWifiSetGivesItTheNetwork() {
		IpcAp ap = IpcAp.Companion.getINSTANCE();
		ap.initWifiAp();
		ap.addWifiApUri("ssid", "255.255.255.255", 20190);
		List<XCDevice> devices = ap.discovery();
		assertEquals(1, devices.size());
		assertEquals(SimDevice.DID, devices.get(0).getDid());

		AtomicReference<Unit> done = new AtomicReference<>();
		ap.wifiAPSet(0, "home", "secret", new IpcSubscriber<Unit>() {
			@Override
			public void onNext(Unit unit) {
				done.set(unit);
			}
		});
		await(() -> done.get() != null);
		assertEquals("home", SimDevice.wifiSsid());
		assertEquals("secret", SimDevice.wifiPassword());
		ap.closeWifiAp();
	}

	private void connect(String did) {
		AtomicReference<Unit> connected = new AtomicReference<>();
		ipc.connect(did, new IpcSubscriber<Unit>() {
			@Override
			public void onNext(Unit unit) {
				connected.set(unit);
			}
		});
		await(() -> connected.get() != null);
		assertNotNull(ipc.getConn());
	}

	/** Runs the main looper until condition holds (the device and Rx work on their own threads). */
	private static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			sleep(5);
		}
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}
}
