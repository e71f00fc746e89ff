/*
 * Process-wide cache of Schema objects keyed by message class. getSchema returns a cached schema,
 * or has DefaultSchemaFactory build one and stores it with putIfAbsent, so concurrent callers all
 * end up with the same instance. getSchemaFor and mergeFrom look the schema up by a message's
 * runtime class.
 */
package obfuscated;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    public <T> void mergeFrom(T msg, WireReader reader, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.getSchemaFor(msg).mergeFrom(msg, reader, extensionRegistry);
    }

    public Schema<?> putSchemaIfAbsent(Class<?> messageType, Schema<?> schema) {
        ProtoUtil.requireNonNullWithMessage(messageType, "messageType");
        ProtoUtil.requireNonNullWithMessage(schema, "schema");
        return this.schemaCache.putIfAbsent(messageType, schema);
    }

    public final ConcurrentMap<Class<?>, Schema<?>> schemaCache = new ConcurrentHashMap<Class<?>, Schema<?>>();
    public final SchemaFactory schemaFactory = new DefaultSchemaFactory();

    public <T> Schema<T> getSchema(Class<T> messageType) {
        ProtoUtil.requireNonNullWithMessage(messageType, "messageType");
        Schema<T> schema = (Schema<T>) this.schemaCache.get(messageType);
        if (schema != null) {
            return schema;
        }
		Schema<T> newSchema = this.schemaFactory.createSchema(messageType);
		// If another thread stored a schema first, putIfAbsent returns that one and the schema
		// just built is discarded; null means ours was stored.
		Schema<?> existing = this.putSchemaIfAbsent(messageType, newSchema);
        return existing != null ? (Schema<T>) existing : newSchema;
    }

    public <T> Schema<T> getSchemaFor(T msg) {
        return (Schema<T>) this.getSchema(msg.getClass());
    }
}
