package obfuscated;

/**
 * protobuf's ByteString under its R8 name, as KeyParams takes it.
 */
public class so extends ByteString2 {
    public so(byte[] bytes) {
        super(bytes);
    }
}
