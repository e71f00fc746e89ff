package obfuscated;

/**
 * protobuf's MessageLiteOrBuilder: what a message and its builder have in common.
 */
public interface MessageLiteOrBuilder {
}
