// Robolectric shadow standing in for the native side of user.ConnCache (device P2P SDK): the device ids the
// SDK keeps addresses for.
package stubs.device;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import user.ConnCache;

@Implements(value = ConnCache.class, callNativeMethodsByDefault = true)
public class ShadowConnCache {
	final Set<String> dids = ConcurrentHashMap.newKeySet();

	/** dids is a JSON array of device ids. */
	@Implementation
	protected void addDids(String json) throws Exception {
		JSONArray array = new JSONArray(json);
		for (int i = 0; i < array.length(); i++) {
			dids.add(array.getString(i));
		}
	}

	@Implementation
	protected void start() {
	}
}
