package obfuscated;

/**
 * protobuf's Parser: turns bytes into messages of one type.
 */
public interface Parser<MessageType> {
    MessageType parseFrom(ByteString2 data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(CodedInput input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
}
