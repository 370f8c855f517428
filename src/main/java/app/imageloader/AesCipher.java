/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, carrying ciphertext as
 * unwrapped Base64, and adds a pair of Base64-plus-reversal transforms. encrypt and decrypt use
 * the fixed KEY, while encryptWithKey accepts any key. Failures print a stack trace and return
 * null.
 */
package app.imageloader;

import android.util.Base64;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static final String KEY = "REPLACE_WITH_KEY";

    public static String decrypt(String encryptedData) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(KEY.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // Flag 2 is Base64.NO_WRAP, the same flag encryptWithKey uses, so its output decodes
            // here unchanged.
            byte[] decodedData = Base64.decode(encryptedData, 2);
            // Both directions convert between text and bytes with the platform default charset, so
            // they must run with matching defaults to round-trip.
            return new String(cipher.doFinal(decodedData));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encryptWithKey(String plainText, String key) {
        // Empty plaintext returns null, the same result as a failure, so callers can't tell the
        // two apart.
        if (StringUtils.isEmpty(plainText)) {
            return null;
        }
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] encryptedData = cipher.doFinal(plainText.getBytes());
            return Base64.encodeToString(encryptedData, 2);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encrypt(String plainText) {
        return encryptWithKey(plainText, KEY);
    }

    public static String encodeReversed(String input) {
        // Decodes the input to text, reverses that text, then Base64-decodes the reversed text, so
        // the input must be Base64 of a reversed Base64 string.
        byte[] decodedBytes = EncodeUtils.base64Decode(input);
        StringBuilder reversed = new StringBuilder(new String(decodedBytes));
        return new String(EncodeUtils.base64Decode(reversed.reverse().toString()));
    }

    public static String decodeReversed(String input) {
        // Example: if the input decodes to "abc", the result is the Base64 encoding of "cba".
        byte[] encodedBytes = EncodeUtils.base64Decode(input);
        return EncodeUtils.base64Encode2String(new StringBuilder(new String(encodedBytes))
                .reverse().toString().getBytes());
    }
}
