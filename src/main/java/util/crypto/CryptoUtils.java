package util.crypto;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Gathers unrelated utility methods.
 */
public class CryptoUtils {
	
	public static volatile SecureRandom secureRandom;
	
	/**
	 * Converts bytes to hex.
	 * @param bytes Data to hex.
	 * @return Resulting hex value.
	 */
	public static String toHex(byte[] bytes) {
		// Two upper-case hex characters per byte, e.g. {0x0A, 0xFF} gives "0AFF". A null array
		// throws.
		char[] chars = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF first stops sign extension, so byte -1 yields high digit 15, not a
			// negative index.
			int dig1 = (bytes[i] & 0xFF) >>> 4;
			int dig2 = bytes[i] & 0xF;
			
			chars[i * 2] = HEX_DIGITS[dig1];
			chars[i * 2 + 1] = HEX_DIGITS[dig2];
		}
		
		return new String(chars);
	}
	
	/**
	 * Returns secure random instance.
	 * @return Lazy initialized instance of a pre-generated SecureRandom.
	 */
	public static SecureRandom getSecureRandom() {
		// Double-checked locking: the volatile field makes a fully built instance visible to other
		// threads.
		if (secureRandom != null)
			return secureRandom;
		
		synchronized (CryptoUtils.class) {
			if (secureRandom != null)
				return secureRandom;
			
			secureRandom = new SecureRandom();
			return secureRandom;
		}
	}
	
	/**
	 * Concatenates the given arrays.
	 * @param arrays Variable number of arrays to put together.
	 * @return Concatenated array.
	 */
	public static byte[] concat(byte[]... arrays) {
		// A null element throws; with no arrays at all the result is null, not an empty array.
		int len = 0;
		for (byte[] a : arrays) {
			len += a.length;
		}
		
		byte[] r = null;
		int offset = 0;
		for (byte[] a : arrays) {
			if (r == null) {
				// The first array is copied into a buffer already sized to the total length.
				r = Arrays.copyOf(a, len);
				offset = a.length;
			} else {
				System.arraycopy(a, 0, r, offset, a.length);
				offset += a.length;
			}
		}
		return r;
	}
	
	/**
	 * Random array with two values.
	 * @return New random byte array with two values.
	 */
	public static byte[] randomTwoBytes() {
		byte[] arr = new byte[2];
		getSecureRandom().nextBytes(arr);
		return arr;
	}
	
	/**
	 * Random array with four values.
	 * @return New random byte array with four values.
	 */
	public static byte[] randomFourBytes() {
		byte[] arr = new byte[4];
		getSecureRandom().nextBytes(arr);
		return arr;
	}
	
	/**
	 * Base64 encodes the given input.
	 *
	 * @param input The input to encode.
	 * @return A Base64 encoded string without padding or line breaks.
	 */
	public static String toBase64(byte[] input) {
		// The output has no '=' padding and no newlines, so decoders must accept unpadded input.
		return Base64.encodeToString(input, Base64.NO_PADDING | Base64.NO_WRAP);
	}
	
	// region Primitive to Bytes
	public static byte[] fromByte(byte b) {
		return new byte[]{b};
	}
	
	/**
	 * Little-endian, least significant byte first, e.g. 0x01020304 gives {04, 03, 02, 01}.
	 */
	public static byte[] fromInt(int i) {
		return new byte[]{
				(byte) i,
				(byte) (i >> 8),
				(byte) (i >> 16),
				(byte) (i >> 24)
		};
	}
	
	public static byte[] fromLong(long i) {
		return new byte[]{
				(byte) i,
				(byte) (i >> 8),
				(byte) (i >> 16),
				(byte) (i >> 24),
				(byte) (i >> 32),
				(byte) (i >> 40),
				(byte) (i >> 48),
				(byte) (i >> 56)
		};
	}
	
	public static byte[] fromShort(short i) {
		return new byte[]{
				(byte) i,
				(byte) (i >> 8)
		};
	}
	
	public static byte[] fromChar(char c) {
		return new byte[]{(byte) (c & 0xFF)};
	}
	
	public static byte[] fromChars(char a, char b) {
		return new byte[]{
				(byte) (a & 0xFF),
				(byte) (b & 0xFF)
		};
	}
	// endregion
	
	public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
	
}
