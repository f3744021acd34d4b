// Robolectric shadow standing in for the native side of user.User, the device P2P SDK's factory functions
// (libgojni). Every object it makes is backed by the simulated device (SimDevice). Natives not implemented
// in this package's shadows call the missing native library and fail with UnsatisfiedLinkError.
package stubs.device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import user.Config;
import user.ConnCache;
import user.FTConn;
import user.FTConnCB;
import user.PPMQClient;
import user.User;
import user.XCSdkCB;

@Implements(value = User.class, callNativeMethodsByDefault = true)
public class ShadowUser {
	@Implementation
	protected static void _init() {
	}

	@Implementation
	protected static Config newConfig(XCSdkCB cb) {
		Config config = wrap(Config.class);
		((ShadowConfig) Shadow.extract(config)).sdkCallback = cb;
		return config;
	}

	@Implementation
	protected static ConnCache newConnCache(Config cfg) {
		return wrap(ConnCache.class);
	}

	@Implementation
	protected static PPMQClient newMQ(Config cfg) {
		return wrap(PPMQClient.class);
	}

	/** Builds the connection object; nothing is dialled until FTConn.dail. */
	@Implementation
	protected static FTConn newFTConn(Config cfg, ConnCache cache, String id, FTConnCB cb) {
		FTConn conn = wrap(FTConn.class);
		ShadowFTConn shadow = Shadow.extract(conn);
		shadow.config = cfg;
		shadow.did = id;
		shadow.closeCallback = cb;
		return conn;
	}

	/** Checks the NAT type of the current network for peer-to-peer connections. */
	@Implementation
	protected static void natDetect(ConnCache cache, Config cfg, String name, String key, String day) {
		if (cache == null || cfg == null) {
			throw new IllegalStateException("natDetect before the SDK is set up");
		}
		SimDevice.natDetected(name);
	}

	@Resetter
	public static void reset() {
		SimDevice.reset();
	}

	/** A binding object over a new Go-side refnum. */
	static <T> T wrap(Class<T> type) {
		return ReflectionHelpers.callConstructor(type, ClassParameter.from(int.class, SimDevice.nextRefnum()));
	}
}
