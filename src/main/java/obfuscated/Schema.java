package obfuscated;

/**
 * protobuf's Schema: reads and merges the fields of one message type.
 */
public interface Schema<T> {
    void mergeFrom(T message, WireReader reader, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    /** Copies the fields that other has set into message. */
    void mergeFrom(T message, T other);
}
