package obfuscated;

import java.security.MessageDigest;

/**
 * Tink's Bytes.equal: compares two arrays in time that does not depend on where they differ.
 */
public final class ConstantTimeUtil {
    private ConstantTimeUtil() {
    }

    public static boolean isEqual(byte[] x, byte[] y) {
        return MessageDigest.isEqual(x, y);
    }
}
