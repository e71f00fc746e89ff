package obfuscated;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

/**
 * protobuf's Utf8, with the one member the library copies call.
 */
public final class Utf8 {
    private Utf8() {
    }

    /** True when bytes are well-formed UTF-8 (no overlong forms, no surrogates). */
    public static boolean isValid(byte[] bytes) {
        try {
            StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }
}
