// Stands in for the device's micro-controller, which answers the command frames the app sends through
// FTConn.customCmd (XCCustom.arg_bytes). Frame: 0xAA, command, length (payload bytes + 1), payload,
// checksum (sum of the payload bytes), 0x55. For now every well-formed command is acknowledged with payload
// {1}; the answers with the real command semantics go in reply(). Reports the device sends later of its own
// (e.g. a clean that has finished) go out with SimDevice.sendFrame.
package stubs.device;

public class CommandResponder {
	/** The reply frame to a command frame, or null when the device gives none. */
	public static byte[] reply(byte[] request) {
		if (request == null || request.length < 5 || (request[0] & 0xFF) != 0xAA
				|| (request[request.length - 1] & 0xFF) != 0x55) {
			return null;
		}
		return frame(request[1] & 0xFF, (byte) 1);
	}

	/** A frame carrying payload for command cmd. */
	public static byte[] frame(int cmd, byte... payload) {
		byte[] out = new byte[payload.length + 5];
		out[0] = (byte) 0xAA;
		out[1] = (byte) cmd;
		out[2] = (byte) (payload.length + 1);
		int sum = 0;
		for (int i = 0; i < payload.length; i++) {
			out[3 + i] = payload[i];
			sum += payload[i];
		}
		out[3 + payload.length] = (byte) sum;
		out[4 + payload.length] = (byte) 0x55;
		return out;
	}
}
