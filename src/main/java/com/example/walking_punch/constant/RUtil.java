/*
 * Encrypts a string with an RSA public key before it is sent to the server. Long input is split
 * into blocks, and the ciphertexts are joined into one Base64 string.
 */
package com.example.walking_punch.constant;

import android.util.Base64;

import com.example.walking_punch.BuildConfig;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts each request with the server's RSA public key (BuildConfig.rkey, or the setting
 * walking_punch.rkey), in blocks, as Base64.
 */
public class RUtil {

    private static RSAPublicKey publicKey;

    public static String publicEncrypt(String data) {
        try {
            // The key is decoded and parsed only on the first call, then kept in the static field
            // for later calls.
            if (publicKey == null) {
                byte[] key = Base64.decode(System.getProperty("walking_punch.rkey", BuildConfig.rkey), Base64.DEFAULT);
                publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
            }
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 padding takes 11 bytes of each block. With a 1024-bit key that gives 128 - 11
            // = 117 plaintext bytes per block, and each block becomes 128 output bytes.
            int block = publicKey.getModulus().bitLength() / 8 - 11;
            byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < bytes.length; i += block) {
                out.write(cipher.doFinal(bytes, i, Math.min(block, bytes.length - i)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure in the key, the cipher or the encoding reaches the caller unchecked, as
            // an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
