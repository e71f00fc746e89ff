package obfuscated;

/**
 * A message that reports its own missing fields (protobuf's AbstractMessageLite).
 */
public interface CheckableMessage {
    UninitializedChecker uninitializedChecker();
}
