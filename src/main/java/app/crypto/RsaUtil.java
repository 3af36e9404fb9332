/*
 * Encrypts and decrypts strings with RSA in fixed-size chunks so that inputs longer than one block
 * fit, and creates Base64 key pairs. Keys travel as Base64 text, X.509 for public keys and PKCS#8
 * for private keys, which are the encodings generateKeyMap writes. encryptRsa cuts the plaintext
 * into 117-byte pieces and joins their cipher blocks, and decryptRsa splits its input into
 * 128-byte blocks, the block size under the 1024-bit keys generateKeyMap makes. Every failure is
 * swallowed and becomes a null result or an empty map.
 */
package app.crypto;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class RsaUtil {

    public static final String PUBLIC_KEY = "";

    public static final String PRIVATE_KEY = "";

    /**
     * Each 128-byte block is decrypted by its own doFinal call, and the pieces are appended in
     * order; new String uses the platform default charset, the same one data.getBytes() uses in
     * encryptRsa.
     */
    public static String decryptRsa(String data,String privateKey) {
        try {
            byte[] bytes = Base64.decode(privateKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPrivateKey key = (RSAPrivateKey) keyFactory.generatePrivate(new PKCS8EncodedKeySpec(bytes));

            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.DECRYPT_MODE, key);

            byte[] bytesData = Base64.decode(data, Base64.DEFAULT);
            int inputLen = bytesData.length;
            int MAX_DECRYPT_BLOCK = 128;
            int offSet = 0;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] cache;
            int i = 0;
            // 对数据分段解密
            while (inputLen - offSet > 0) {
                if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                    cache = cipher.doFinal(bytesData, offSet, MAX_DECRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(bytesData, offSet, inputLen - offSet);
                }
                out.write(cache, 0, cache.length);
                i++;
                // The offset is recomputed from the block count, so 384 input bytes are read as
                // blocks at 0, 128 and 256, and the loop ends when offSet reaches 384.
                offSet = i * MAX_DECRYPT_BLOCK;
            }
            out.close();

            return new String(out.toByteArray());
        } catch(Exception ex) {
        }

        return null;
    }

    public static String encryptRsa(String data,String publicKey) {
        try {
            byte[] bytes = Base64.decode(publicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPublicKey key = (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(bytes));

            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, key);

            // A 300-byte input is cut into 117, 117 and 66 bytes, which gives three cipher blocks;
            // with a 1024-bit key that is 384 bytes before Base64, and decryptRsa reads them back
            // as three 128-byte blocks.
            int MAX_ENCRYPT_BLOCK = 117;
            byte[] bytesData = data.getBytes();
            int inputLen = bytesData.length;
            int offSet = 0;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] cache;
            int i = 0;
            // 对数据分段加密
            while (inputLen - offSet > 0) {
                if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                    cache = cipher.doFinal(bytesData, offSet, MAX_ENCRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(bytesData, offSet, inputLen - offSet);
                }
                out.write(cache, 0, cache.length);
                i++;
                offSet = i * MAX_ENCRYPT_BLOCK;
            }

            out.close();

            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch(Exception ex) {
        }

        return null;
    }

    /**
     * Creates a new 1024-bit pair seeded by SecureRandom and stores each key as Base64 of its
     * standard encoding under the PUBLIC_KEY and PRIVATE_KEY names; if generation fails, the map
     * comes back empty.
     */
    public static Map<String,String> generateKeyMap() {
        Map<String,String> result = new HashMap<>();
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
            keyPairGenerator.initialize(1024,new SecureRandom());

            KeyPair keyPair = keyPairGenerator.generateKeyPair();

            RSAPrivateKey privateKey = (RSAPrivateKey)keyPair.getPrivate();
            RSAPublicKey publicKey = (RSAPublicKey)keyPair.getPublic();

            String keyPrivate = Base64.encodeToString(privateKey.getEncoded(), Base64.DEFAULT);
            String keyPublic = Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT);

            result.put(PUBLIC_KEY,keyPublic);
            result.put(PRIVATE_KEY,keyPrivate);

        } catch (Exception e) {
        }

        return result;
    }




    /**
     * Runs an RSA round trip, then uses the decrypted RSA text as the AES key to decrypt a string
     * and to encrypt a sample JSON body, printing each result.
     */
    public static void main(String[] args) {
        String encrypt = encryptRsa("","");
        System.out.println(encrypt);
        String decrypt = decryptRsa(encrypt,"");
        System.out.println(AesUtil.decryptAes("",decrypt));
        System.out.println(AesUtil.encryptAes("{  \n" +
                "    \"phone\": \"10000000000\",\n" +
                "    \"type\": \"1\",\n" +
                "    \"areaCode\": \"+86\"\n" +
                "}",decrypt));
    }

}
