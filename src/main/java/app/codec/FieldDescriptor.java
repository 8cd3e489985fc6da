/*
 * Field metadata: wire type, value type, whether repeated; descriptors compare with each other.
 */
package app.codec;

public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
    WireFieldType getLiteType();

    WireValueType getLiteJavaType();

    boolean isRepeated();
}
