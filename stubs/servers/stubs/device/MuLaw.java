// G.711 u-law coding for the simulated device's audio and for ShadowCoding (stands in for the codec part of
// the native coding-lib).
package stubs.device;

final class MuLaw {
	private static final int BIAS = 0x84;
	private static final int CLIP = 32635;

	private MuLaw() {
	}

	static byte encode(short pcm) {
		int sign = (pcm >> 8) & 0x80;
		int s = sign != 0 ? -pcm : pcm;
		if (s > CLIP) {
			s = CLIP;
		}
		s += BIAS;
		int exponent = 7;
		for (int mask = 0x4000; (s & mask) == 0 && exponent > 0; mask >>= 1) {
			exponent--;
		}
		int mantissa = (s >> (exponent + 3)) & 0x0F;
		return (byte) ~(sign | (exponent << 4) | mantissa);
	}

	static short decode(byte code) {
		int u = ~code & 0xFF;
		int exponent = (u >> 4) & 0x07;
		int magnitude = (((u & 0x0F) << 3) + BIAS) << exponent;
		return (short) ((u & 0x80) != 0 ? BIAS - magnitude : magnitude - BIAS);
	}

	/** 16-bit little-endian PCM to u-law, one byte per sample. */
	static byte[] encode(byte[] pcm) {
		byte[] out = new byte[pcm.length / 2];
		for (int i = 0; i < out.length; i++) {
			out[i] = encode((short) ((pcm[2 * i] & 0xFF) | (pcm[2 * i + 1] << 8)));
		}
		return out;
	}

	/** u-law to 16-bit little-endian PCM. */
	static byte[] decode(byte[] codes) {
		byte[] out = new byte[codes.length * 2];
		for (int i = 0; i < codes.length; i++) {
			short s = decode(codes[i]);
			out[2 * i] = (byte) s;
			out[2 * i + 1] = (byte) (s >> 8);
		}
		return out;
	}
}
