package obfuscated;

/**
 * protobuf's UninitializedMessageException: a parsed message lacks required fields.
 */
public class UninitializedChecker extends RuntimeException {
    public UninitializedChecker(MessageLite message) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    /** asInvalidProtocolBufferException */
    public InvalidProtocolBufferException toException() {
        return new InvalidProtocolBufferException(getMessage());
    }
}
