/*
 * Provides the parsing steps shared by message parsers. parseFrom parses partially, then rejects a
 * message that reports itself as not initialized. parsePartialFrom reads a ByteString2 through a
 * fresh CodedInput and then checks that the input ended cleanly. Both failure paths attach the
 * partly parsed message to the exception they throw. The static block initializes the extension
 * registry when this class loads.
 */
package obfuscated;

public abstract class AbstractMessageParser<MessageType extends MessageLite> implements MessageParser<MessageType> {
    static {
        ExtensionRegistryLite.initialize();
    }

    public final MessageType checkInitialized(MessageType messagetype) throws InvalidProtocolBufferException {
        // A null message skips the check and is returned as null.
        if (messagetype != null && !messagetype.isInitialized()) {
            InvalidProtocolBufferException e = newUninitializedException(messagetype).toException();
            e.setUnfinishedMessage(messagetype);
            throw e;
        }
        return messagetype;
    }

    public final UninitializedChecker newUninitializedException(MessageType messagetype) {
        // A message's own checker is used when it supplies one.
        if (messagetype instanceof CheckableMessage) {
            return ((CheckableMessage) messagetype).uninitializedChecker();
        }
        return new UninitializedChecker(messagetype);
    }

    @Override
    public MessageType parseFrom(ByteString2 byteString2, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        MessageType messagetype = parsePartialFrom(byteString2, extensionRegistryLite);
        checkInitialized(messagetype);
        return messagetype;
    }

    public MessageType parsePartialFrom(ByteString2 byteString2, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        final CodedInput newCodedInput = byteString2.newCodedInput();
        MessageType t = (MessageType) parsePartialFrom(newCodedInput, extensionRegistryLite);
        try {
            // Requires the last tag read to be 0, so a stream that stops early at some other tag
            // fails here with the half-built message attached.
            newCodedInput.checkLastTagWas(0);
            return t;
        } catch (InvalidProtocolBufferException e) {
            e.setUnfinishedMessage(t);
            throw e;
        }
    }
}
