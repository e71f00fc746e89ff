package obfuscated;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * protobuf's GeneratedMessageLite, the base of the generated messages here, with the members they
 * call (some under their R8 names). Parsing and merging go through the message's {@link Schema}.
 */
public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>> implements MessageLite {
    /** Each message class's default instance, registered when the class loads. */
    static final Map<Class<?>, GeneratedMessageLite<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    public enum MethodToInvoke {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    protected abstract Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1);

    protected static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
        defaultInstanceMap.put(clazz, defaultInstance);
    }

    /**
     * The message info is the list of field names, in field-number order; the encoded info
     * string is not kept in these copies.
     */
    protected static Object newMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return objects;
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
    }

    /** createBuilder, under its R8 name. */
    public final B s() {
        return createBuilder();
    }

    @Override
    public final B newBuilderForType() {
        return createBuilder();
    }

    @Override
    public final boolean isInitialized() {
        return (Byte) dynamicMethod(MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED, null, null) == 1;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString2 data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((Parser<T>) defaultInstance.dynamicMethod(MethodToInvoke.GET_PARSER, null, null)).parseFrom(data, extensionRegistry);
    }

    /** The callers of this overload declare no exception, so a parse failure is thrown undeclared. */
    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data, ExtensionRegistryLite extensionRegistry) {
        return parseUndeclared(defaultInstance, data, extensionRegistry);
    }

    /** parseFrom under its R8 name, as above. */
    protected static <T extends GeneratedMessageLite<T, ?>> T F(T defaultInstance, so data, ExtensionRegistryLite extensionRegistry) {
        return parseUndeclared(defaultInstance, data, extensionRegistry);
    }

    private static <T extends GeneratedMessageLite<T, ?>> T parseUndeclared(T defaultInstance, ByteString2 data, ExtensionRegistryLite extensionRegistry) {
        try {
            return parseFrom(defaultInstance, data, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            Util.sneakyRethrow(e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    final M newMutableInstance() {
        return (M) dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
    }

    /**
     * Builds a message on a mutable copy; {@code instance} and its R8 name {@code b} always hold
     * the same message.
     */
    public static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>> implements MessageLite.Builder {
        protected M instance;
        protected M b;
        /** Set by build(): the next change must go to a fresh copy, since the built message is handed out. */
        private boolean built;

        protected Builder(M defaultInstance) {
            this.instance = this.b = defaultInstance.newMutableInstance();
        }

        protected final void copyOnWrite() {
            if (built) {
                M copy = instance.newMutableInstance();
                SchemaRegistry.getInstance().getSchemaFor(copy).mergeFrom(copy, instance);
                this.instance = this.b = copy;
                built = false;
            }
        }

        /** copyOnWrite, under its R8 name. */
        protected final void q() {
            copyOnWrite();
        }

        @SuppressWarnings("unchecked")
        @Override
        public B mergeFrom(MessageLite other) {
            copyOnWrite();
            SchemaRegistry.getInstance().getSchemaFor(instance).mergeFrom(instance, (M) other);
            return (B) this;
        }

        @Override
        public M build() {
            built = true;
            return instance;
        }
    }

    /** Parses a message into a new mutable instance of the default instance's class. */
    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> extends AbstractMessageParser<T> {
        private final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T parsePartialFrom(CodedInput input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            T message = defaultInstance.newMutableInstance();
            SchemaRegistry.getInstance().mergeFrom(message, new WireReader(input), extensionRegistry);
            return message;
        }
    }
}
