package obfuscated;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Makes the schema of a generated message from its message info: the field names that
 * BUILD_MESSAGE_INFO lists, each numbered by the message's NAME_FIELD_NUMBER constant. Fields are
 * ints (varints) or byte strings, as in the messages here.
 */
public final class DefaultSchemaFactory implements SchemaFactory {
    @Override
    public <T> Schema<T> createSchema(Class<T> messageType) {
        GeneratedMessageLite<?, ?> defaultInstance = GeneratedMessageLite.defaultInstanceMap.get(messageType);
        if (defaultInstance == null) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        Map<Integer, Field> fields = new HashMap<>();
        try {
            for (Object name : (Object[]) defaultInstance.dynamicMethod(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO, null, null)) {
                Field field = messageType.getDeclaredField((String) name);
                field.setAccessible(true);
                // keyValue_ -> KEY_VALUE_FIELD_NUMBER
                String constant = ((String) name).replaceAll("_$", "").replaceAll("([A-Z])", "_$1").toUpperCase(Locale.ROOT) + "_FIELD_NUMBER";
                fields.put(messageType.getField(constant).getInt(null), field);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return new MessageSchema<>(fields);
    }

    static final class MessageSchema<T> implements Schema<T> {
        private final Map<Integer, Field> fields;

        MessageSchema(Map<Integer, Field> fields) {
            this.fields = fields;
        }

        @Override
        public void mergeFrom(T message, WireReader reader, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            CodedInput input = reader.input;
            try {
                for (int tag; (tag = input.readTag()) != 0; ) {
                    Field field = fields.get(tag >>> 3);
                    boolean isInt = field != null && field.getType() == int.class;
                    // A field number this message lacks, or a wire type its field does not take, is skipped.
                    if (field == null || (tag & 7) != (isInt ? 0 : 2)) {
                        input.skipField(tag);
                    } else if (isInt) {
                        field.setInt(message, (int) input.readRawVarint64());
                    } else {
                        field.set(message, new ByteString(input.readBytes()));
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void mergeFrom(T message, T other) {
            try {
                for (Field field : fields.values()) {
                    Object value = field.get(other);
                    // A field at its default (0, empty) is unset and does not overwrite.
                    boolean unset = value instanceof Integer ? (Integer) value == 0 : ((ByteString2) value).bytes.length == 0;
                    if (!unset) {
                        field.set(message, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
