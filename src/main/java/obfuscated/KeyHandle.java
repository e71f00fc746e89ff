package obfuscated;

import java.security.KeyPair;

import javax.crypto.SecretKey;

/**
 * What KeystoreKeys hands back from the Android key store: either the symmetric database key or the
 * asymmetric key pair, whichever entry was asked for.
 */
public class KeyHandle {
    public final SecretKey secretKey;
    public final KeyPair keyPair;

    public KeyHandle(SecretKey secretKey) {
        this.secretKey = secretKey;
        this.keyPair = null;
    }

    public KeyHandle(KeyPair keyPair) {
        this.secretKey = null;
        this.keyPair = keyPair;
    }
}
