/*
 * One shared registry that creates a Schema for each message class through SchemaFactoryImpl on
 * first request and caches it in a concurrent map. Lookups by instance go through the instance's
 * runtime class. When two threads race on a miss, both create a schema, but putIfAbsent keeps only
 * the first stored, and both callers return that one.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SchemaRegistry {
    private static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private final SchemaFactory schemaFactory = new SchemaFactoryImpl();
    private final ConcurrentMap<Class<?>, Schema<?>> schemas = new ConcurrentHashMap<>();

    private SchemaRegistry() {
    }

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    public final <T> Schema<T> getSchema(Class<T> cls) {
        String errorMessage = DecryptString.decryptString("56fbe31ef7c059925f435911faa06994");
        Preconditions.checkNotNull(cls, errorMessage);
        Schema<T> schema = (Schema<T>) this.schemas.get(cls);
        if (schema == null) {
            Schema<T> createSchema = this.schemaFactory.createSchema(cls);
            Preconditions.checkNotNull(cls, errorMessage);
            Preconditions.checkNotNull(createSchema, DecryptString.decryptString("8be9c978deb5747a43d40257b5ebdb0d"));
            // A losing racer discards its own schema and returns the stored one, so each class
            // maps to a single Schema.
            Schema<T> existing = (Schema<T>) this.schemas.putIfAbsent(cls, createSchema);
            return existing == null ? createSchema : existing;
        }
        return schema;
    }

    public final <T> Schema<T> getSchema(T message) {
        // Uses the runtime class, so an instance of a subclass looks up the subclass's own schema.
        return getSchema((Class<T>) message.getClass());
    }
}
