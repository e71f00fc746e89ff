package obfuscated;

/**
 * protobuf's {@link Parser}, under the name the decompiler gave it in some copies.
 */
public interface MessageParser<MessageType> extends Parser<MessageType> {
}
