/*
 * Defines a lite message with two fields: version as an int and keyValue as bytes. Callers build
 * instances through Builder, whose setters go through static forwarders into the package-visible
 * setters. The runtime reaches creation, default instance, field layout and the parser through
 * dynamicMethod.
 */
package obfuscated;

public final class KeyValueMessage extends GeneratedMessageLite<KeyValueMessage, KeyValueMessage.Builder> implements MessageLiteOrBuilder {
    private static final KeyValueMessage DEFAULT_INSTANCE = new KeyValueMessage();
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Volatile so that the double-checked locking in dynamicMethod gives other threads a fully
     * built parser.
     */
    private static volatile MessageParser<KeyValueMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ByteString2 keyValue_;
    private int version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyValueMessage.class, DEFAULT_INSTANCE);
    }

    public KeyValueMessage() {
        // A new instance holds ByteString2.EMPTY rather than null.
        ByteString2 byteString2 = ByteString2.EMPTY;
        this.keyValue_ = byteString2;
    }

    // Static forwarders used by the builder to mutate its instance.
    public static void applyVersion(KeyValueMessage keyValueMessage, int i) {
        keyValueMessage.setVersion(i);
    }

    public static void applyKeyValue(KeyValueMessage keyValueMessage, ByteString2 byteString2) {
        keyValueMessage.setKeyValue(byteString2);
    }

    public static KeyValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setKeyValue(ByteString2 byteString2) {
        // getClass() throws NullPointerException for null, so a null value is rejected before it
        // is stored.
        byteString2.getClass();
        this.keyValue_ = byteString2;
    }

    public final void setVersion(int i) {
        this.version_ = i;
    }

    public static KeyValueMessage parseFrom(ByteString2 byteString2, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        KeyValueMessage keyValueMessage = DEFAULT_INSTANCE;
        return GeneratedMessageLite.parseFrom(keyValueMessage, byteString2, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public ByteString2 getKeyValue() {
        return this.keyValue_;
    }

    public int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyValueMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The field names are matched to fields by name, in the order version_ then
                // keyValue_. Renaming either field requires updating these strings.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<KeyValueMessage> messageParser = PARSER;
                // Checks once without the lock and once under it, so only one parser is created
                // even when first calls race.
                if (messageParser == null) {
                    synchronized (KeyValueMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers initialized (1), so the checkInitialized step in parsing accepts
                // every instance of this type.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // There is no flag to store, so this returns null.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeyValueMessage, Builder> implements MessageLiteOrBuilder {
        public Builder setKeyValue(ByteString2 byteString2) {
            // Each setter calls copyOnWrite before changing this.instance; keep that order in any
            // new setter.
            copyOnWrite();
            KeyValueMessage.applyKeyValue((KeyValueMessage) this.instance, byteString2);
            return this;
        }

        public Builder setVersion(int i) {
            copyOnWrite();
            KeyValueMessage.applyVersion((KeyValueMessage) this.instance, i);
            return this;
        }

        public Builder() {
            super(KeyValueMessage.getDefaultInstance());
        }
    }
}
