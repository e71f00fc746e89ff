package obfuscated;

import java.io.IOException;

/**
 * Thrown when a protocol message being parsed is invalid.
 */
public class InvalidProtocolBufferException extends IOException {
    /** The part of the message parsed before the failure. */
    public MessageLite unfinishedMessage;

    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    public InvalidProtocolBufferException setUnfinishedMessage(MessageLite message) {
        this.unfinishedMessage = message;
        return this;
    }
}
