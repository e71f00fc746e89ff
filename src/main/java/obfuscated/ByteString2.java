package obfuscated;

/**
 * protobuf's ByteString, under the name the decompiler gave it: an immutable sequence of bytes.
 * {@link ByteString} and {@link so} are the same class under the names R8 left in other copies.
 */
public class ByteString2 {
    public static final ByteString2 EMPTY = new ByteString2(new byte[0]);

    final byte[] bytes;

    public ByteString2(byte[] bytes) {
        this.bytes = bytes;
    }

    public CodedInput newCodedInput() {
        return CodedInput.newInstance(bytes);
    }
}
