// Robolectric shadow standing in for the native side of user.Config (device P2P SDK): the settings the app
// gives the SDK, the SDK callbacks, and the connections that are up, by device id.
package stubs.device;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import user.Config;
import user.FTConn;
import user.XCSdkCB;

@Implements(value = Config.class, callNativeMethodsByDefault = true)
public class ShadowConfig {
	private static final List<ShadowConfig> ALL = new ArrayList<>();

	XCSdkCB sdkCallback;
	final Map<String, FTConn> connections = new ConcurrentHashMap<>();
	final List<String> glbsAddresses = new ArrayList<>();
	String clientId;
	String user;
	String iotgw;

	public ShadowConfig() {
		synchronized (ALL) {
			ALL.add(this);
		}
	}

	static void closeAllConnections() {
		synchronized (ALL) {
			for (ShadowConfig config : ALL) {
				for (FTConn conn : config.connections.values()) {
					((ShadowFTConn) Shadow.extract(conn)).shutDown(false);
				}
			}
			ALL.clear();
		}
	}

	static void sendFrameToAllConnections(byte[] frame, long delayMs) {
		synchronized (ALL) {
			for (ShadowConfig config : ALL) {
				for (FTConn conn : config.connections.values()) {
					((ShadowFTConn) Shadow.extract(conn)).sendFrame(frame, delayMs);
				}
			}
		}
	}

	@Implementation
	protected void setClientID(String clientID, String clientType) {
		clientId = clientID;
	}

	@Implementation
	protected void setUserPass(String user, String pass) {
		this.user = user;
	}

	@Implementation
	protected void setAVQueue(boolean enable) {
	}

	@Implementation
	protected void setFmtAvseq(boolean fmt) {
	}

	@Implementation
	protected void setLog(byte level, boolean enable) {
	}

	@Implementation
	protected void addGlbsAddr(String xcAddr) {
		glbsAddresses.add(xcAddr);
	}

	@Implementation
	protected void setIotgwAddr(String v) {
		iotgw = v;
	}

	/** The connection to did that is up; throws when there is none. */
	@Implementation
	protected FTConn getConn(String did) throws Exception {
		FTConn conn = did == null ? null : connections.get(did);
		if (conn == null) {
			throw new Exception("no connection to " + did);
		}
		return conn;
	}

	@Implementation
	protected void closeAll() {
		for (FTConn conn : connections.values()) {
			((ShadowFTConn) Shadow.extract(conn)).close();
		}
	}

	@Implementation
	protected void deinit() {
		closeAll();
		sdkCallback = null;
	}
}
