package obfuscated;

/**
 * protobuf's MessageLite, with the members the library copies call.
 */
public interface MessageLite extends MessageLiteOrBuilder {
    boolean isInitialized();

    Builder newBuilderForType();

    interface Builder extends MessageLiteOrBuilder {
        Builder mergeFrom(MessageLite other);

        MessageLite build();
    }
}
