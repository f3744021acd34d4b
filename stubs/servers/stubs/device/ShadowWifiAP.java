// Robolectric shadow standing in for the native side of user.WifiAP (device P2P SDK): talking to a device
// in access-point (setup) mode over UDP. The simulated device answers at SimDevice.AP_IP:AP_PORT, and to the
// broadcast address on that port.
package stubs.device;

import java.net.URI;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import user.WifiAP;

@Implements(value = WifiAP.class, callNativeMethodsByDefault = true)
public class ShadowWifiAP {
	private static final String BROADCAST = "255.255.255.255";
	private URI uri;
	private boolean closed;

	@Implementation
	protected static int __NewWifiAP() {
		return SimDevice.nextRefnum();
	}

	/** Where the setup messages go, "udp://host:port". */
	@Implementation
	protected void setURI(String uri) throws Exception {
		URI parsed = new URI(uri);
		if (!"udp".equals(parsed.getScheme()) || parsed.getHost() == null || parsed.getPort() < 0) {
			throw new Exception("bad uri " + uri);
		}
		this.uri = parsed;
	}

	/** The devices that answer a discovery request sent to apIP:apPort, as a JSON array. */
	@Implementation
	protected String discovery(String apIP, long apPort, long apUUID) throws Exception {
		checkOpen();
		JSONArray devices = new JSONArray();
		if (reachesDevice(apIP, apPort)) {
			devices.put(new JSONObject().put("did", SimDevice.DID).put("ipaddr", SimDevice.AP_IP)
					.put("netmask", "255.255.255.0").put("lis_port", SimDevice.AP_PORT)
					.put("sdk_ver", SimDevice.SDK_VERSION).put("mode", 1));
		}
		return devices.toString();
	}

	/** Tells the device at the URI which Wi-Fi network to join. */
	@Implementation
	protected void wifiSet(int index, String ssid, String psw) throws Exception {
		checkOpen();
		if (uri == null || !reachesDevice(uri.getHost(), uri.getPort())) {
			throw new Exception("wifiSet: no device answers at " + uri);
		}
		SimDevice.setWifi(ssid, psw);
	}

	@Implementation
	protected void close() {
		closed = true;
	}

	private void checkOpen() throws Exception {
		if (closed) {
			throw new Exception("WifiAP closed");
		}
	}

	private static boolean reachesDevice(String ip, long port) {
		return port == SimDevice.AP_PORT && (BROADCAST.equals(ip) || SimDevice.AP_IP.equals(ip));
	}
}
