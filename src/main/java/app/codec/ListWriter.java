/*
 * Declares a field-numbered writer. Each call names a field number and a value, with one method
 * per scalar encoding and one per list encoding, plus variants for strings, bytes, messages and
 * groups. Implementations report their Writer.Order through getFieldOrder. Message and group
 * writes either take an explicit Schema or, in the two-argument writeMessage, leave choosing it to
 * the implementation.
 */
package app.codec;

import java.util.List;

interface ListWriter {
    Writer.Order getFieldOrder();

    /**
     * Writes value as a message-set item under fieldNumber.
     */
    void writeField(int fieldNumber, Object value);

    /**
     * Several methods take the same Java type: int32, uint32, fixed32, sint32, sfixed32 and enum
     * all take an int, so the method name, not the argument, picks the encoding.
     */
    void writeInt64(int fieldNumber, long value);

    void writeUInt32(int fieldNumber, int value);

    void writeFixed32(int fieldNumber, int value);

    void writeEnum(int fieldNumber, int value);

    void writeSInt32(int fieldNumber, int value);

    void writeUInt64(int fieldNumber, long value);

    void writeFixed64(int fieldNumber, long value);

    void writeSInt64(int fieldNumber, long value);

    void writeInt32(int fieldNumber, int value);

    void writeBool(int fieldNumber, boolean value);

    void writeSFixed32(int fieldNumber, int value);

    void writeSFixed64(int fieldNumber, long value);

    void writeFloat(int fieldNumber, float value);

    void writeDouble(int fieldNumber, double value);

    void writeString(int fieldNumber, String value);

    void writeBytes(int fieldNumber, ByteString value);

    /**
     * Deprecated, as are writeEndGroup, writeGroup and writeGroupList.
     */
    @Deprecated
    void writeStartGroup(int fieldNumber);

    @Deprecated
    void writeEndGroup(int fieldNumber);

    void writeMessage(int fieldNumber, Object value);

    void writeMessage(int fieldNumber, Object value, Schema schema);

    @Deprecated
    void writeGroup(int fieldNumber, Object value, Schema schema);

    /**
     * The numeric, enum and bool list methods take a packed flag. writeStringList and
     * writeBytesList take none, and the message and group lists take a Schema instead.
     */
    void writeInt32List(int fieldNumber, List<Integer> values, boolean packed);

    void writeFixed32List(int fieldNumber, List<Integer> values, boolean packed);

    void writeInt64List(int fieldNumber, List<Long> values, boolean packed);

    void writeUInt64List(int fieldNumber, List<Long> values, boolean packed);

    void writeFixed64List(int fieldNumber, List<Long> values, boolean packed);

    void writeFloatList(int fieldNumber, List<Float> values, boolean packed);

    void writeDoubleList(int fieldNumber, List<Double> values, boolean packed);

    void writeEnumList(int fieldNumber, List<Integer> values, boolean packed);

    void writeBoolList(int fieldNumber, List<Boolean> values, boolean packed);

    void writeStringList(int fieldNumber, List<String> values);

    void writeBytesList(int fieldNumber, List<ByteString> values);

    void writeUInt32List(int fieldNumber, List<Integer> values, boolean packed);

    void writeSFixed32List(int fieldNumber, List<Integer> values, boolean packed);

    void writeSFixed64List(int fieldNumber, List<Long> values, boolean packed);

    void writeSInt32List(int fieldNumber, List<Integer> values, boolean packed);

    void writeSInt64List(int fieldNumber, List<Long> values, boolean packed);

    void writeMessageList(int fieldNumber, List<?> values, Schema schema);

    @Deprecated
    void writeGroupList(int fieldNumber, List<?> values, Schema schema);
}
