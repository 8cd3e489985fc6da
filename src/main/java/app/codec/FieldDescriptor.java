package app.codec;

/**
 * Gives a field's wire type, Java type and repetition, and orders descriptors among themselves.
 */
public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
    FieldType getLiteType();

    JavaType getLiteJavaType();

    boolean isRepeated();
}
