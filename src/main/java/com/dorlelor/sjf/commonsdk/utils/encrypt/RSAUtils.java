package com.dorlelor.sjf.commonsdk.utils.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts the payment password before it leaves the phone. The key is the server's RSA public
 * key as Base64 X.509 (SubjectPublicKeyInfo, "MIIBIjANBg..."); the padding is PKCS#1 v1.5, so the
 * server decrypts with its private key and RSA/ECB/PKCS1Padding.
 */
public class RSAUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private RSAUtils() {
    }

    /**
     * @param publicKey the Base64 X.509 public key (callers pass the key first)
     * @param data      the text to encrypt, as UTF-8
     * @return the cipher text in Base64 without line breaks
     * @throws IllegalArgumentException if the key is not a valid RSA public key or data is too long
     *                                  for one RSA block (key size in bytes - 11)
     */
    public static String encrypt(String publicKey, String data) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalArgumentException("RSA encryption failed: " + e.getMessage(), e);
        }
    }
}
