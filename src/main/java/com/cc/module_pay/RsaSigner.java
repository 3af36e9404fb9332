/*
 * Signs a string with an RSA private key supplied as Base64-encoded PKCS#8 bytes, using
 * SHA256WithRSA or SHA1WithRSA as chosen, and returns the signature Base64-encoded.
 */
package com.cc.module_pay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * RSA signature helper.
 */
public class RsaSigner {
    private static final String CHARSET_UTF8 = "UTF-8";
    private static final String RSA_ALGORITHM = "RSA";
    private static final String SHA1_SIGN_ALGORITHM = "SHA1WithRSA";
    private static final String SHA256_SIGN_ALGORITHM = "SHA256WithRSA";

    private static String signAlgorithm(boolean useSha256) {
        return useSha256 ? SHA256_SIGN_ALGORITHM : SHA1_SIGN_ALGORITHM;
    }

    /**
     * The content is signed as its UTF-8 bytes; any exception, such as a key that KeyFactory
     * rejects, prints its stack trace and yields null instead of propagating, so callers must
     * check for null.
     */
    public static String sign(String content, String privateKey, boolean useSha256) {
        try {
            byte[] keyBytes = Base64Codec.decode(privateKey);
            PKCS8EncodedKeySpec encodedKeySpec = new PKCS8EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
            PrivateKey key = keyFactory.generatePrivate(encodedKeySpec);

            Signature signature = Signature.getInstance(signAlgorithm(useSha256));
            signature.initSign(key);
            signature.update(content.getBytes(CHARSET_UTF8));
            return Base64Codec.encode(signature.sign());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
