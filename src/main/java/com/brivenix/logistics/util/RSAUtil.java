/*
 * Turns a Base64 X.509 public key string into a PublicKey and encrypts bytes with that key. The
 * two methods are used in sequence. Each catches every exception, prints it and returns null, so
 * failures reach callers only as null results.
 */
package com.brivenix.logistics.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密（RSA/ECB/PKCS1Padding，结果 Base64 不换行）
 */
public class RSAUtil {

    private static final String KEY_ALGORITHM = "RSA";
    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    /**
     * Base64 编码的 X.509 公钥字符串转为公钥；格式不对时返回 null
     */
    public static PublicKey keyStrToPublicKey(String key) {
        try {
            byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 公钥加密，返回 Base64（不换行）密文；失败时返回 null
     */
    public static String encryptDataByPublicKey(byte[] data, PublicKey key) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5 padding limits the input to the key size in bytes minus 11. For example,
            // a 2048-bit key takes at most 245 bytes; longer data throws and ends as a null
            // result.
            return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
