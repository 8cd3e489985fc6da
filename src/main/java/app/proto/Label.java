/*
 * Defines a protobuf lite message with a single string field, number 1, that can be parsed from
 * and written to the wire. The runtime calls dynamicMethod to create instances and builders, merge
 * values, parse a coded stream and fetch the parser. writeTo and getSerializedSize serialize that
 * field and leave it out when it is empty. One immutable DEFAULT_INSTANCE backs both the Builder
 * and the lazily created parser, and Record reads its nested labels through Label.parser().
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Label extends GeneratedMessageLite<Label, Label.Builder> implements LabelOrBuilder {
    /**
     * volatile so the double-checked creation in case GET_PARSER publishes a fully built parser to other
     * threads.
     */
    private static volatile Parser<Label> PARSER;
    /**
     * Shared empty instance: the Builder and the parser start from it, and dynamicMethod returns
     * it for the cases that break out of the switch.
     */
    private static final Label DEFAULT_INSTANCE = new Label();
    /**
     * An empty string counts as absent, so writeTo and getSerializedSize leave the field off the
     * wire.
     */
    private String text = "";

    /**
     * Adds no setters; it only hands the default instance to the runtime's Builder base.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Label, Label.Builder> implements LabelOrBuilder {
        private Builder() {
            super(Label.DEFAULT_INSTANCE);
        }
    }

    static {
        // Freezes the shared default at class load, before any Builder or parser can start from
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private Label() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Label();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Label.Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Label other = (Label) arg1;
                // A non-empty check serves as the presence flag, so under the merge visitor a set
                // other.text replaces this.text and an empty one keeps it: "a" merged with ""
                // stays "a", and "a" merged with "b" becomes "b".
                this.text = visitor.visitString(!this.text.isEmpty(), this.text, !other.text.isEmpty(), other.text);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks the end of the input.
                        if (tag != 0) {
                            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2),
                            // matching writeTo; if the tag repeats, the last value wins, and
                            // invalid UTF-8 raises InvalidProtocolBufferException.
                            if (tag == 10) {
                                this.text = input.readStringRequireUtf8();
                                continue;
                            }
                            // Unknown fields are skipped and not kept; skipField returns false on
                            // an end-group tag, which then ends the loop the same way tag 0 does.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.InvalidProtocolBufferException exception) {
                        // Attaches the partly read message to the exception, then wraps it
                        // unchecked because dynamicMethod declares no checked exceptions.
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    } catch (IOException ioException) {
                        // Turns any other I/O failure into InvalidProtocolBufferException, so both
                        // catch paths carry the same cause type.
                        com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(ioException.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                // Parsed values live in this instance; the break only leads to the shared return
                // below.
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The second null check under the class lock keeps two racing threads from each
                // building a parser; once PARSER is set, the lock is no longer taken.
                if (PARSER == null) {
                    synchronized (Label.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Skipping the empty string means a default Label serializes to zero bytes.
        if (!this.text.isEmpty()) {
            output.writeString(1, this.text);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; after the first call the cached size is returned even if text
        // changes later.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.text.isEmpty()) {
            // Example: text "ab" costs 1 tag byte, 1 length byte and 2 data bytes, for a total of
            // 4.
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, this.text);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Goes through GET_PARSER, so every caller shares the one lazily built parser.
     */
    public static Parser<Label> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
