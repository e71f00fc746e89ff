package obfuscated;

/**
 * protobuf's SchemaFactory: makes the schema of a message type.
 */
public interface SchemaFactory {
    <T> Schema<T> createSchema(Class<T> messageType);
}
