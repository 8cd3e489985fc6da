/*
 * Abstract operations over unknown fields of type T with builder type B. They cover building and
 * filling, reading and replacing on a message, merging, sizing, writing and freezing.
 */
package app.codec;

abstract class UnknownFieldSchema<T, B> {
    abstract B newBuilder();

    abstract void setLongToBuilder(B builder, int fieldNumber, long value);

    abstract T extractValue(Object message);

    abstract void replaceValue(Object message, T value);

    abstract void writeFields(T fields, ListWriter writer);

    abstract void writeTo(T fields, ListWriter writer);

    abstract void makeImmutable(Object message);

    abstract void mergeInto(Object message, B builder);

    abstract int getSerializedSize(T fields);

    /**
     * Combines two field values into one result of the same type.
     */
    abstract T mergeFields(T fields, T other);

    abstract int computeSize(T fields);

    UnknownFieldSchema() {
    }
}
