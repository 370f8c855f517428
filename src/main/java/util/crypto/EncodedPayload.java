package util.crypto;

/**
 * Holds payload bytes and offers hex and Base64 encodings of them.
 */
public class EncodedPayload {
	/**
	 * Version value.
	 */
	public static final byte VERSION = 1;
	
	/**
	 * Type prefix string.
	 */
	public static final String TYPE_PREFIX = "EX";
	
	/**
	 * Payload bytes. This isn't Base64 encoded.
	 */
	public final byte[] payload;
	
	/**
	 * Constructs new encoded payload.
	 *
	 * @param payload Payload bytes.
	 */
	public EncodedPayload(byte[] payload) {
		// Stores the array reference as given, so later changes to the caller's array show up in
		// both encodings.
		this.payload = payload;
	}
	
	/**
	 * Converts payload to hex.
	 *
	 * @return Hex representation of payload.
	 */
	public final String toHex() {
		// Throws if the payload is null.
		return CryptoUtils.toHex(payload);
	}
	
	/**
	 * Base64 encodes the payload.
	 *
	 * @return Base64 representation of payload.
	 */
	public final String toBase64() {
		return CryptoUtils.toBase64(payload);
	}
}
