package obfuscated;

/**
 * protobuf's Reader: the input that a {@link Schema} reads a message's fields from.
 */
public final class WireReader {
    final CodedInput input;

    public WireReader(CodedInput input) {
        this.input = input;
    }
}
