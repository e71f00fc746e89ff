package obfuscated;

/**
 * The same immutable bytes as {@link ByteString2}, under the name okio's Buffer and the
 * R8-renamed messages use; {@code b} is EMPTY.
 */
public class ByteString extends ByteString2 {
    public static final ByteString b = new ByteString(new byte[0]);

    public ByteString(byte[] bytes) {
        super(bytes);
    }
}
