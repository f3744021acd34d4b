// Robolectric shadow standing in for the native side of user.PPMQClient (device P2P SDK's push message
// client). The simulated device sends no push messages, so it only keeps its running state.
package stubs.device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import user.PPMQClient;

@Implements(value = PPMQClient.class, callNativeMethodsByDefault = true)
public class ShadowPPMQClient {
	boolean running;

	@Implementation
	protected void start() {
		running = true;
	}

	@Implementation
	protected void stop() {
		running = false;
	}
}
