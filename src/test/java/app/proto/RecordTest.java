/*
 * Checks the Record message against bytes built by hand with CodedOutputStream: the scalar
 * getters, a byte-exact re-encode, and rejection of truncated input. record() writes every field
 * in ascending field-number order, which is the order protobuf serialization emits, so toByteArray
 * can reproduce the input exactly.
 */
package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class RecordTest {
    /**
     * Lets each encode call describe its fields as a lambda that may throw IOException, which the
     * CodedOutputStream writers declare.
     */
    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    private static byte[] encode(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        // CodedOutputStream buffers its output, so without flush the byte array could be empty or
        // short.
        out.flush();
        return bytes.toByteArray();
    }

    private static byte[] label(String text) throws IOException {
        // Encodes a nested label message with its text in field 1; record embeds these bytes as
        // repeated field 13.
        return encode(out -> out.writeString(1, text));
    }

    /** Every field of Record in field-number order, with three labels (one repeated). */
    private static byte[] record() throws IOException {
        byte[] first = label("first");
        byte[] second = label("second");
        return encode(out -> {
            out.writeString(1, "name");
            out.writeString(2, "two");
            // A negative int64 is written as a ten-byte varint, so -3 exercises sign handling on
            // both parse and re-encode.
            out.writeInt64(3, -3L);
            out.writeString(4, "four");
            // 5,000,000,000 is beyond int range, so this checks the field is kept as a 64-bit
            // value.
            out.writeInt64(5, 5_000_000_000L);
            out.writeInt64(6, 6L);
            for (int field = 7; field <= 11; field++) {
                out.writeString(field, "s" + field);
            }
            out.writeEnum(12, 2);
            out.writeByteArray(13, first);
            // first is written twice: the byte comparison fails if repeated entries are merged,
            // deduplicated or reordered.
            out.writeByteArray(13, second);
            out.writeByteArray(13, first);
        });
    }

    @Test
    public void parsesScalarFields() throws IOException {
        Record record = Record.parseFrom(record());

        assertEquals("name", record.getName());
        assertEquals("two", record.getText2());
        assertEquals(-3L, record.getNumber3());
        assertEquals("four", record.getText4());
        assertEquals(5_000_000_000L, record.getNumber5());
        assertEquals(6L, record.getNumber6());
    }

    @Test
    public void writesParsedRecordBackByteForByte() throws IOException {
        byte[] data = record();
        Record record = Record.parseFrom(data);

        // The computed size must equal the input length before the bytes themselves are compared.
        assertEquals(data.length, record.getSerializedSize());
        assertArrayEquals(data, record.toByteArray());
    }

    @Test
    public void truncatedInputFails() throws IOException {
        byte[] data = record();
        // The last field is a tag byte, a length byte and the seven bytes of label "first" (tag,
        // length, five characters), so cutting three bytes leaves the parser at end of input
        // inside a length-delimited field.
        byte[] truncated = Arrays.copyOf(data, data.length - 3);

        assertThrows(InvalidProtocolBufferException.class, () -> Record.parseFrom(truncated));
    }
}
