/*
 * Protobuf-lite message holding two int fields: key size as field 1 and version as field 2. The
 * static block creates the shared default instance and registers it with GeneratedMessageLite.
 * newBuilder gets a builder from that instance through s(). The only builder setter is setKeySize,
 * which calls q() and then writes the value into b through applyKeySize. dynamicMethod is the hook
 * the lite runtime calls to get new instances, builders, the field schema, the default instance
 * and the parser.
 */
package obfuscated;

public final class KeyParams extends GeneratedMessageLite<KeyParams, KeyParams.KeyParamsBuilder> implements MessageLiteOrBuilder {

    private static final KeyParams DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    private static volatile Parser<KeyParams> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 2;
    private int keySize_;
    private int version_;

    public static final class KeyParamsBuilder extends GeneratedMessageLite.Builder<KeyParams, KeyParamsBuilder> implements MessageLiteOrBuilder {
        public KeyParamsBuilder() {
            super(KeyParams.getDefaultInstance());
        }

        public KeyParamsBuilder setKeySize(int value) {
            q();
            KeyParams.applyKeySize((KeyParams) b, value);
            return this;
        }
    }

    public int getKeySize() {
        return keySize_;
    }

    public final void setKeySizeValue(int value) {
        keySize_ = value;
    }

    /**
     * Writes straight into the given message object, with no copy.
     */
    public static void applyKeySize(KeyParams builder, int value) {
        builder.setKeySizeValue(value);
    }

    public static KeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyParamsBuilder newBuilder() {
        return (KeyParamsBuilder) DEFAULT_INSTANCE.s();
    }

    public static KeyParams parseFrom(so data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new KeyParams();
        GeneratedMessageLite.registerDefaultInstance(KeyParams.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyParams();
            case NEW_BUILDER:
                return new KeyParamsBuilder();
            case BUILD_MESSAGE_INFO:
                // The runtime finds fields by these names in field-number order, keySize_ then
                // version_, so renaming a field means changing this array too.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so that concurrent first calls
                // share one parser instance.
                Parser<KeyParams> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized; the SET case below stores nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
