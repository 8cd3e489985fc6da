/*
 * Maps a pair of containing message and field number to a generated extension, and hands out two
 * lazily created process-wide registries. getInstance publishes the shared EMPTY registry, whose
 * map is Collections.emptyMap, so lookups through it return null. getGeneratedInstance gets its
 * registry once from ServiceProvider.create and caches it. Both use double-checked locking on the
 * class object over volatile fields, so each field is assigned at most once.
 */
package app.codec;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {
    private final Map<ObjectIntKey, GeneratedMessageLite.GeneratedExtension<?, ?>> extensionsByKey;
    private static volatile ExtensionRegistry instance;
    private static volatile ExtensionRegistry generatedInstance;
    private static final ExtensionRegistry EMPTY;

    static {
        EMPTY = new ExtensionRegistry(true);
    }

    /**
     * The key compares its object by identity rather than equals, so two equal but distinct
     * message instances are different keys.
     */
    static final class ObjectIntKey {
        private final Object object;
        private final int number;

        ObjectIntKey(Object object, int number) {
            this.object = object;
            this.number = number;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntKey)) {
                return false;
            }
            ObjectIntKey other = (ObjectIntKey) obj;
            return this.object == other.object && this.number == other.number;
        }

        @Override
        public final int hashCode() {
            // The hash mixes the identity hash with the number. Equal keys share both identity and
            // number, so their hashes agree, as equals requires.
            return (System.identityHashCode(this.object) * 65535) + this.number;
        }
    }

    ExtensionRegistry() {
        this.extensionsByKey = new HashMap<>();
    }

    /**
     * The boolean is not read. This constructor differs from the no-argument one only in using an
     * immutable empty map, so the resulting registry holds no entries.
     */
    private ExtensionRegistry(boolean empty) {
        this.extensionsByKey = Collections.emptyMap();
    }

    public static ExtensionRegistry getInstance() {
        ExtensionRegistry extensionRegistry = instance;
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistry.class) {
                // The field is read again under the lock, so a thread that lost the race returns
                // the value already published instead of assigning it again.
                extensionRegistry = instance;
                if (extensionRegistry == null) {
                    extensionRegistry = EMPTY;
                    instance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }

    public static ExtensionRegistry getGeneratedInstance() {
        Class<ExtensionRegistry> cls = ExtensionRegistry.class;
        ExtensionRegistry extensionRegistry = generatedInstance;
        if (extensionRegistry != null) {
            return extensionRegistry;
        }
        synchronized (cls) {
            // Same re-check as in getInstance, so ServiceProvider.create runs at most once even
            // when several threads arrive together.
            extensionRegistry = generatedInstance;
            if (extensionRegistry == null) {
                extensionRegistry = (ExtensionRegistry) ServiceProvider.create(ExtensionRegistry.class);
                generatedInstance = extensionRegistry;
            }
        }
        return extensionRegistry;
    }

    /**
     * The lookup builds a fresh key, which matches only if the very same containingType instance
     * was used when the entry was stored; a pair that is missing gives null.
     */
    public final <ContainingType extends MessageLite> GeneratedMessageLite.GeneratedExtension<ContainingType, ?> findExtensionByNumber(ContainingType containingType, int fieldNumber) {
        return (GeneratedMessageLite.GeneratedExtension<ContainingType, ?>) this.extensionsByKey.get(new ObjectIntKey(containingType, fieldNumber));
    }
}
