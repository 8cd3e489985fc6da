/*
 * Defines a protobuf lite message with fields numbered 1 to 13: eight strings, three int64 values,
 * one enum number and a repeated list of Label messages. parseFrom hands the bytes to the runtime,
 * which drives dynamicMethod's MERGE_FROM_STREAM case to fill the fields tag by tag and passes
 * each nested label to Label.parser(). writeTo and getSerializedSize go through the same fields in
 * number order and skip zero or empty values, so the two must be kept in step. A shared immutable
 * DEFAULT_INSTANCE backs the Builder and the lazily created parser, and the getters expose six of
 * the scalar fields.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Record extends GeneratedMessageLite<Record, Record.Builder> implements RecordOrBuilder {
    /**
     * volatile so that the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<Record> PARSER;
    private static final Record DEFAULT_INSTANCE = new Record();
    private int bitField0_;
    private long number3_;
    private long number5_;
    private long number6_;
    /**
     * Holds the raw enum number of field 12 as an int, so numbers outside any known enum are kept.
     */
    private int number12_;
    private String name_ = "";
    private String text2_ = "";
    private String text4_ = "";
    private String text7_ = "";
    private String text8_ = "";
    private String text9_ = "";
    private String text10_ = "";
    private String text11_ = "";
    /**
     * Starts as the shared empty immutable list; MAKE_IMMUTABLE freezes it, and parsing swaps in a
     * mutable copy only when a label arrives.
     */
    private com.google.protobuf.Internal.ProtobufList<Label> labels_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<Record, Record.Builder> implements RecordOrBuilder {
        private Builder() {
            super(Record.DEFAULT_INSTANCE);
        }
    }

    static {
        // Freezes the shared default at class load, before any Builder or parser starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private Record() {
    }

    /**
     * The runtime parses into a new instance through dynamicMethod; malformed input, including
     * non-UTF-8 strings, surfaces as InvalidProtocolBufferException.
     */
    public static Record parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Declared outside the switch so that the MERGE_FROM_STREAM loop can end itself; every
        // other case ignores it.
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Record();
            case IS_INITIALIZED:
                return Record.DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing here, because the string and primitive fields
                // cannot be changed in place.
                this.labels_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Record.Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Record other = (Record) arg1;
                // Each scalar uses a non-default test as its presence flag, so under the merge
                // visitor a set field in other overwrites this one and an empty or zero one leaves
                // it alone: number3_ 7 merged with 0 stays 7, and merged with 9 becomes 9.
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.text2_ = visitor.visitString(!this.text2_.isEmpty(), this.text2_, !other.text2_.isEmpty(), other.text2_);
                this.number3_ = visitor.visitLong(this.number3_ != 0L, this.number3_, other.number3_ != 0L, other.number3_);
                this.text4_ = visitor.visitString(!this.text4_.isEmpty(), this.text4_, !other.text4_.isEmpty(), other.text4_);
                this.number5_ = visitor.visitLong(this.number5_ != 0L, this.number5_, other.number5_ != 0L, other.number5_);
                this.number6_ = visitor.visitLong(this.number6_ != 0L, this.number6_, other.number6_ != 0L, other.number6_);
                this.text7_ = visitor.visitString(!this.text7_.isEmpty(), this.text7_, !other.text7_.isEmpty(), other.text7_);
                this.text8_ = visitor.visitString(!this.text8_.isEmpty(), this.text8_, !other.text8_.isEmpty(), other.text8_);
                this.text9_ = visitor.visitString(!this.text9_.isEmpty(), this.text9_, !other.text9_.isEmpty(), other.text9_);
                this.text10_ = visitor.visitString(!this.text10_.isEmpty(), this.text10_, !other.text10_.isEmpty(), other.text10_);
                this.text11_ = visitor.visitString(!this.text11_.isEmpty(), this.text11_, !other.text11_.isEmpty(), other.text11_);
                this.number12_ = visitor.visitInt(this.number12_ != 0, this.number12_, other.number12_ != 0, other.number12_);
                // Under the merge visitor the lists are joined with other's labels after this
                // one's, so [a] merged with [b] gives [a, b].
                this.labels_ = visitor.visitList(this.labels_, other.labels_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Each tag is (field number << 3) | wire type: 24 is field 3 as a varint
                        // (3 << 3 | 0), 34 is field 4 length-delimited (4 << 3 | 2), and 106 is
                        // field 13 length-delimited (13 << 3 | 2).
                        switch (tag) {
                            case 0:
                                // This break leaves only the inner switch and reaches done = true
                                // below, while each continue skips that line and reads the next
                                // tag.
                                break;
                            case 10:
                                this.name_ = input.readStringRequireUtf8();
                                continue;
                            case 18:
                                this.text2_ = input.readStringRequireUtf8();
                                continue;
                            case 24:
                                // readInt64 decodes a varint, and a negative value takes ten bytes
                                // on the wire.
                                this.number3_ = input.readInt64();
                                continue;
                            case 34:
                                this.text4_ = input.readStringRequireUtf8();
                                continue;
                            case 40:
                                this.number5_ = input.readInt64();
                                continue;
                            case 48:
                                this.number6_ = input.readInt64();
                                continue;
                            case 58:
                                this.text7_ = input.readStringRequireUtf8();
                                continue;
                            case 66:
                                this.text8_ = input.readStringRequireUtf8();
                                continue;
                            case 74:
                                this.text9_ = input.readStringRequireUtf8();
                                continue;
                            case 82:
                                this.text10_ = input.readStringRequireUtf8();
                                continue;
                            case 90:
                                this.text11_ = input.readStringRequireUtf8();
                                continue;
                            case 96:
                                // readEnum returns the plain number without checking it against
                                // any enum.
                                this.number12_ = input.readEnum();
                                continue;
                            case 106:
                                // Copy the shared list before the first add.
                                if (!this.labels_.isModifiable()) {
                                    this.labels_ = GeneratedMessageLite.mutableCopy(this.labels_);
                                }
                                // readMessage reads a length prefix and parses that many bytes
                                // with Label's parser; each occurrence of tag 106 appends one
                                // element in wire order.
                                this.labels_.add(input.readMessage(Label.parser(), extensionRegistry));
                                continue;
                            default:
                                // skipField returns false on an end-group tag, and the break then
                                // ends parsing just as tag 0 does.
                                if (!input.skipField(tag)) {
                                    break;
                                }
                                continue;
                        }
                        done = true;
                    } catch (com.google.protobuf.InvalidProtocolBufferException exception) {
                        // Attaches the partly read Record and wraps the exception unchecked, since
                        // dynamicMethod declares no checked exceptions.
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    } catch (IOException ioException) {
                        // Turns any other I/O failure into InvalidProtocolBufferException so that
                        // both paths carry the same cause type.
                        com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(ioException.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                // The parsed fields stay in this instance; the break only leads to the shared
                // return.
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Same double-checked creation as in Label: the locked second check stops two
                // threads from each building a parser.
                if (Record.PARSER == null) {
                    synchronized (Record.class) {
                        if (Record.PARSER == null) {
                            Record.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Record.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Record.PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return Record.DEFAULT_INSTANCE;
    }

    /**
     * An absent field reads as an empty string here, or as 0 in the numeric getters, the same as
     * one sent empty or zero.
     */
    public String getName() {
        return this.name_;
    }

    public long getNumber3() {
        return this.number3_;
    }

    public long getNumber6() {
        return this.number6_;
    }

    public String getText4() {
        return this.text4_;
    }

    public long getNumber5() {
        return this.number5_;
    }

    public String getText2() {
        return this.text2_;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Fields are written in number order and each is skipped at its default, so a default
        // Record writes zero bytes.
        if (!this.name_.isEmpty()) {
            output.writeString(1, this.name_);
        }
        if (!this.text2_.isEmpty()) {
            output.writeString(2, this.text2_);
        }
        if (this.number3_ != 0L) {
            output.writeInt64(3, this.number3_);
        }
        if (!this.text4_.isEmpty()) {
            output.writeString(4, this.text4_);
        }
        if (this.number5_ != 0L) {
            output.writeInt64(5, this.number5_);
        }
        if (this.number6_ != 0L) {
            output.writeInt64(6, this.number6_);
        }
        if (!this.text7_.isEmpty()) {
            output.writeString(7, this.text7_);
        }
        if (!this.text8_.isEmpty()) {
            output.writeString(8, this.text8_);
        }
        if (!this.text9_.isEmpty()) {
            output.writeString(9, this.text9_);
        }
        if (!this.text10_.isEmpty()) {
            output.writeString(10, this.text10_);
        }
        if (!this.text11_.isEmpty()) {
            output.writeString(11, this.text11_);
        }
        if (this.number12_ != 0) {
            output.writeEnum(12, this.number12_);
        }
        // Every element is written, even a Label with empty text, which costs a tag plus a zero
        // length byte.
        for (Label label : this.labels_) {
            output.writeMessage(13, label);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; after that the cached size is returned even if fields change.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.name_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, this.name_);
        }
        if (!this.text2_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, this.text2_);
        }
        if (this.number3_ != 0L) {
            // Example: number3_ 300 costs 1 tag byte plus 2 varint bytes, for 3, while -1 costs 1
            // plus 10, for 11.
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, this.number3_);
        }
        if (!this.text4_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(4, this.text4_);
        }
        if (this.number5_ != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, this.number5_);
        }
        if (this.number6_ != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(6, this.number6_);
        }
        if (!this.text7_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(7, this.text7_);
        }
        if (!this.text8_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(8, this.text8_);
        }
        if (!this.text9_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(9, this.text9_);
        }
        if (!this.text10_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(10, this.text10_);
        }
        if (!this.text11_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(11, this.text11_);
        }
        if (this.number12_ != 0) {
            // Enum numbers are sized as int32 varints, so a negative number takes 10 bytes after
            // the tag.
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(12, this.number12_);
        }
        for (Label label : this.labels_) {
            // Adds the tag, the length prefix and the label's own getSerializedSize, which Label
            // caches.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(13, label);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
