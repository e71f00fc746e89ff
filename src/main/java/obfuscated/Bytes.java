package obfuscated;

import java.io.ByteArrayOutputStream;

/**
 * Tink's Bytes, with the one member the library copies call (R8 name kept).
 */
public final class Bytes {
    private Bytes() {
    }

    /** concat */
    public static byte[] a(byte[]... chunks) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] chunk : chunks) {
            out.write(chunk, 0, chunk.length);
        }
        return out.toByteArray();
    }
}
