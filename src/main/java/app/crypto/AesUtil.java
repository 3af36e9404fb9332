/*
 * Encrypts and decrypts strings with AES in ECB mode without cipher padding, exchanging ciphertext
 * as Base64. encryptAes fills the UTF-8 bytes with zeros up to a 16-byte multiple before the
 * cipher runs, and decryptAes depends on trim to drop those zeros afterwards. The key's UTF-8
 * bytes must be 16, 24 or 32 long, and any failure returns null instead of throwing.
 */
package app.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * security crypto
 */
public class AesUtil {

    public static final String TRANSFORM = "AES/ECB/NOPadding";

    /**
     * Widens a signed byte to 0 to 255, e.g. (byte) -16 becomes 240.
     */
    public static int toUnsignedInt(byte b) {
        return b & 0xFF;
    }

    public static byte[] concat(byte[] a, byte[] b) {
        if(a != null && b != null) {
            byte[] ret = new byte[a.length + b.length];
            System.arraycopy(a, 0, ret, 0, a.length);
            System.arraycopy(b, 0, ret, a.length, b.length);
            return ret;
        }
        return null;
    }

    public static String decryptAes(String data, String key) {
        try {
            byte[] src = Base64.decode(data, Base64.DEFAULT);
            byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec secretKey = new SecretKeySpec(bytes, "AES");

            Cipher cipher = Cipher.getInstance(TRANSFORM);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] result = cipher.doFinal(src);
            // trim removes the zero bytes added by encryptAes because NUL is below U+0020, but it
            // also removes leading and trailing spaces that belonged to the plaintext.
            return new String(result).trim();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encryptAes(String data, String key) {
        new StringBuilder().append(data).append("---").append(key);
        byte[] src = data.getBytes(StandardCharsets.UTF_8);
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        // A length that is already a multiple of 16 still gets a full extra block: 20 bytes get 12
        // zeros to reach 32, while 32 bytes get 16 zeros to reach 48.
        int padLength = 16 - src.length % 16;

        // pad with zero bytes up to the block size, since the cipher uses no padding
        for (int i = 0; i < padLength; i++) {
            src = concat(src, new byte[1]);
        }

        try {
            SecretKeySpec secretKey = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance(TRANSFORM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] encrypted = cipher.doFinal(src);
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * With a positive length, returns src itself when it already fits, else a copy of its first
     * length bytes; with zero or a negative length, strips trailing zero bytes instead, so {5, 7,
     * 0, 0} becomes {5, 7}, and an empty or all-zero array yields null.
     */
    public static byte[] truncate(byte[] src, int length) {
        if(src == null) {
            return null;
        }

        byte[] ret = null;
        if(length > 0) {
            if(src.length <= length) {
                return src;
            }
            else {
                ret = new byte[length];
                System.arraycopy(src, 0, ret, 0, length);
            }
        }
        else {
            int index = lastNonZeroIndex(src);

            if(index > 0) {
                ret = new byte[index];
                System.arraycopy(src, 0, ret, 0, index);
            }
        }

        return ret;
    }

    private static int lastNonZeroIndex(byte[] src) {
        for(int i = src.length - 1; i >= 0; --i) {
            if(src[i] != 0) {
                return i + 1;
            }
        }

        return -1;
    }
}
