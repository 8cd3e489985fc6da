/*
 * Supplies the shared machinery for generated lite messages. A static map holds one frozen default
 * instance per message class; registerDefaultInstance fills it from each class's static
 * initializer, and getDefaultInstance reads it. Builders start on that instance, and ensureMutable
 * swaps in a blank instance that copyFields fills before any write. equals, hashCode, copyFields
 * and makeImmutable all walk the same reflective list of non-static declared fields, so a field
 * added to a message affects all four.
 */
package app.codec;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. Each message answers dynamicMethod for the operations in
 * MethodToLoad; the base builds, copies, freezes and compares messages through their declared
 * fields. The field layout (numbers and wire types) stays with the message info that only
 * BUILD_MESSAGE_INFO returns, so messages are neither sized nor written here.
 */
public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends AbstractMessageLite<M, B> {
    /**
     * A ConcurrentHashMap, so classes registering from static initializers on different threads
     * can share it; registering a class twice keeps the later instance.
     */
    private static final Map<Class<?>, GeneratedMessageLite<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    /**
     * fieldsOf lists only fields declared on the concrete class, never this inherited one. That is
     * why equals, hashCode, copyFields and makeImmutable each handle it separately.
     */
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    /**
     * Operation numbers passed to dynamicMethod, from 1. The messages map them to their switch
     * cases through MethodSwitchMap.
     */
    public static final class MethodToLoad {
        /**
         * The numbers are fixed at 1 to 7; changing one changes which case a message's
         * dynamicMethod runs for it.
         */
        public static final int NEW_MUTABLE_INSTANCE = 1;
        public static final int NEW_BUILDER = 2;
        public static final int BUILD_MESSAGE_INFO = 3;
        public static final int GET_DEFAULT_INSTANCE = 4;
        public static final int GET_PARSER = 5;
        public static final int GET_MEMOIZED_IS_INITIALIZED = 6;
        public static final int SET_MEMOIZED_IS_INITIALIZED = 7;

        private MethodToLoad() {
        }

        /**
         * Returns a new array on each call, in numeric order, so callers may change it freely.
         */
        public static int[] values() {
            return new int[] {NEW_MUTABLE_INSTANCE, NEW_BUILDER, BUILD_MESSAGE_INFO, GET_DEFAULT_INSTANCE,
                    GET_PARSER, GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED};
        }
    }

    /**
     * The base casts the result per operation: B for NEW_BUILDER, M for GET_DEFAULT_INSTANCE, a
     * Byte for GET_MEMOIZED_IS_INITIALIZED.
     */
    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    /**
     * Registers the default instance under its class and freezes it, so builders that start on it
     * copy it before their first write.
     */
    protected static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        // The instance is frozen before put, so another thread can never get it from the map while
        // its lists are still mutable.
        defaultInstance.makeImmutable();
        defaultInstanceMap.put(type, defaultInstance);
    }

    /**
     * Loads the class first when its static initializer has not registered it yet.
     */
    static <T extends GeneratedMessageLite<?, ?>> T getDefaultInstance(Class<T> type) {
        GeneratedMessageLite<?, ?> result = defaultInstanceMap.get(type);
        if (result == null) {
            try {
                // Passing true for initialize runs the class's static initializer, where
                // registration happens. If the class is still absent afterwards, the second check
                // throws with the class name.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            result = defaultInstanceMap.get(type);
        }
        if (result == null) {
            throw new IllegalStateException(type.getName());
        }
        // type.cast checks that the stored instance really belongs to the requested class.
        return type.cast(result);
    }

    /**
     * Wraps the info string and the object array in a RawMessageInfo bound to the default
     * instance.
     */
    protected static Object newMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return new RawMessageInfo(defaultInstance, info, objects);
    }

    protected static <E> MutableList<E> emptyProtobufList() {
        return ProtobufArrayList.emptyList();
    }

    /**
     * The LongArrayList empty list is frozen at class load, so a field holding it must go through
     * mutableCopy before a write.
     */
    protected static LongList emptyLongList() {
        return LongArrayList.emptyList();
    }

    /**
     * The copy has room for twice the current elements, or ten when the list is empty.
     */
    protected static <E> MutableList<E> mutableCopy(MutableList<E> list) {
        // Example: a list of 4 gets room for 8, and an empty one gets room for 10.
        int size = list.size();
        return list.mutableCopyOf(size == 0 ? 10 : size * 2);
    }

    /**
     * Uses the same doubling rule, but through copyWithCapacity, so the result stays a LongList.
     */
    protected static LongList mutableCopy(LongList list) {
        int size = list.size();
        return list.copyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /**
     * Calls a no-argument getter; what the getter throws is rethrown unchecked.
     */
    static Object invokeGetter(Method method, Object object) {
        try {
            // IllegalAccessException is wrapped. InvocationTargetException is unwrapped so callers
            // see the getter's own exception: unchecked exceptions and Errors as they are, checked
            // ones inside a RuntimeException.
            return method.invoke(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    @SuppressWarnings("unchecked")
    protected final B createBuilder() {
        return (B) dynamicMethod(MethodToLoad.NEW_BUILDER, null, null);
    }

    @Override
    public final B newBuilderForType() {
        return createBuilder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final M getDefaultInstanceForType() {
        return (M) dynamicMethod(MethodToLoad.GET_DEFAULT_INSTANCE, null, null);
    }

    public final boolean isInitialized() {
        // The message answers with a Byte. Only 1 counts as initialized, so any other value makes
        // build throw.
        return ((Byte) dynamicMethod(MethodToLoad.GET_MEMOIZED_IS_INITIALIZED, null, null)).byteValue() == 1;
    }

    /**
     * Freezes the repeated fields and the unknown fields. Setters then copy a list before writing.
     */
    protected void makeImmutable() {
        // Only MutableList values are frozen; nested messages and other field values are left as
        // they are.
        for (Field field : fieldsOf(getClass())) {
            Object value = read(field, this);
            if (value instanceof MutableList) {
                ((MutableList<?>) value).makeImmutable();
            }
        }
        unknownFields.markImmutable();
    }

    /**
     * Sizing needs the field numbers and wire types, which only the hidden message info holds.
     */
    @Override
    public int getSerializedSize() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        // Classes must match exactly, so a subclass instance never equals its parent.
        // Objects.equals counts two null fields as equal.
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        for (Field field : fieldsOf(getClass())) {
            if (!Objects.equals(read(field, this), read(field, other))) {
                return false;
            }
        }
        return unknownFields.equals(((GeneratedMessageLite<?, ?>) other).unknownFields);
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (Field field : fieldsOf(getClass())) {
            // Folds in the same fields that equals compares, using the 31 multiplier, and adds the
            // unknown fields last, so equal messages hash alike.
            hash = 31 * hash + Objects.hashCode(read(field, this));
        }
        return 31 * hash + unknownFields.hashCode();
    }

    /**
     * A new list is built on every call, and each field is made accessible before it is returned.
     */
    private static List<Field> fieldsOf(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Copies every declared field and the unknown fields; lists are shared, and a frozen list is
     * copied by the setter that writes it.
     */
    static <T extends GeneratedMessageLite<?, ?>> void copyFields(T from, T to) {
        try {
            for (Field field : fieldsOf(from.getClass())) {
                // Only references are copied, so nested messages and lists end up shared between
                // from and to.
                field.set(to, field.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        to.unknownFields = from.unknownFields;
    }

    /**
     * Starts on the default instance with isBuilt set, so the first write copies it. build()
     * freezes the instance and sets isBuilt again; a later write then works on a copy, leaving the
     * built message unchanged.
     */
    public abstract static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>>
            extends AbstractMessageBuilder<M, B> {
        private final M defaultInstance;
        protected M instance;
        protected boolean isBuilt;

        /**
         * instance starts as the default instance itself, and isBuilt marks it as not to be
         * written directly.
         */
        protected Builder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = defaultInstance;
            this.isBuilt = true;
        }

        @SuppressWarnings("unchecked")
        protected final void ensureMutable() {
            // NEW_MUTABLE_INSTANCE gives a blank instance of the same class, and copyFields fills
            // it from the current one, so the registered default instance is never written.
            M copy = (M) instance.dynamicMethod(MethodToLoad.NEW_MUTABLE_INSTANCE, null, null);
            copyFields(instance, copy);
            instance = copy;
        }

        @Override
        public M buildPartial() {
            if (isBuilt) {
                return instance;
            }
            // Freezing the lists here means any later list write through this builder has to copy
            // first.
            instance.makeImmutable();
            isBuilt = true;
            return instance;
        }

        @Override
        public M build() {
            M result = buildPartial();
            // An uninitialized result is reported by a ProtoRuntimeException that carries the
            // message.
            if (!result.isInitialized()) {
                throw new ProtoRuntimeException(result);
            }
            return result;
        }

        @Override
        public M getDefaultInstanceForType() {
            // Returns the instance given to the constructor, not the current one, so the value
            // stays fixed across writes.
            return defaultInstance;
        }
    }

    /**
     * The builder base under the name most messages use.
     */
    public abstract static class MessageBuilderBase<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>>
            extends Builder<M, B> {
        protected MessageBuilderBase(M defaultInstance) {
            super(defaultInstance);
        }
    }

    /**
     * The parser a message hands out for GET_PARSER; it keeps the default instance it parses
     * into.
     */
    public static class DefaultInstanceParser<T extends GeneratedMessageLite<T, ?>> extends AbstractParser<T> {
        private final T defaultInstance;

        public DefaultInstanceParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> extends DefaultInstanceParser<T> {
        public DefaultInstanceBasedParser(T defaultInstance) {
            super(defaultInstance);
        }
    }

    /**
     * A message that also carries extensions, kept in a FieldSet shared until first written.
     */
    public abstract static class ExtendableMessage<M extends ExtendableMessage<M, B>, B extends Builder<M, B>>
            extends GeneratedMessageLite<M, B> {
        /**
         * Starts as the shared empty set and is cloned only by ensureExtensionsAreMutable.
         */
        protected FieldSet<ExtensionDescriptor> extensions = FieldSet.emptySet();

        @SuppressWarnings("unchecked")
        FieldSet<ExtensionDescriptor> ensureExtensionsAreMutable() {
            // An immutable set is swapped for its clone, so a set shared with a frozen message is
            // never written; a mutable set is returned as is.
            if (extensions.isImmutable()) {
                extensions = (FieldSet<ExtensionDescriptor>) extensions.clone();
            }
            return extensions;
        }
    }

    /**
     * Describes one extension field; descriptors sort by field number.
     */
    static final class ExtensionDescriptor implements FieldDescriptor<ExtensionDescriptor> {
        private final int number;
        private final WireFieldType type;
        private final WireValueType javaType;
        private final boolean isRepeated;

        ExtensionDescriptor(int number, WireFieldType type, WireValueType javaType, boolean isRepeated) {
            this.number = number;
            this.type = type;
            this.javaType = javaType;
            this.isRepeated = isRepeated;
        }

        @Override
        public WireFieldType getLiteType() {
            return type;
        }

        @Override
        public WireValueType getLiteJavaType() {
            return javaType;
        }

        @Override
        public boolean isRepeated() {
            return isRepeated;
        }

        @Override
        public int compareTo(ExtensionDescriptor other) {
            // Integer.compare avoids the overflow that subtracting the numbers could cause. Two
            // descriptors with the same number compare equal whatever their types.
            return Integer.compare(number, other.number);
        }
    }

    /**
     * An extension of containing type C with values of type T.
     */
    public static class GeneratedExtension<C extends MessageLite, T> extends ExtensionKey<C, T> {
    }
}
