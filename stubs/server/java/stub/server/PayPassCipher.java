// Backend stand-in server for the app's HTTP surface (test code, not part of the app).
package stub.server;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * The server's RSA key pair for pay passwords, made at start. The public key (Base64 X.509, the
 * format RSAUtils.encrypt takes) is handed out; texts encrypted with it (RSA/ECB/PKCS1Padding,
 * Base64) are decrypted with the private key, which never leaves the server.
 */
final class PayPassCipher {

    private final KeyPair keyPair;

    PayPassCipher() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, new SecureRandom());
            keyPair = generator.generateKeyPair();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    String publicKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    /** The plain text, or null when the text was not encrypted with this server's public key. */
    String decrypt(String base64) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64.trim().replace(' ', '+'));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
