package app.proto;

import d.b.c.i;
import d.b.c.q;

import java.io.IOException;

/**
 * Message with a single string field, field 1, which appears on the wire as tag 10.
 */
public final class Label extends i<Label, Label.Builder> implements LabelOrBuilder {
    /**
     * volatile so the double-checked creation in case i publishes a fully built parser to other
     * threads.
     */
    private static volatile q<Label> PARSER;
    private static final Label DEFAULT_INSTANCE = new Label();
    private String text = "";

    public static final class Builder extends i.b_2<Label, Label.Builder> implements LabelOrBuilder {
        private Builder() {
            super(Label.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE.f();
    }

    private Label() {
    }

    @Override
    protected final Object a(i.j method, Object arg0, Object arg1) {
        switch (method) {
            case f:
                return new Label();
            case b:
                return DEFAULT_INSTANCE;
            case e:
                return null;
            case g:
                return new Label.Builder();
            case c: {
                i.k visitor = (i.k) arg0;
                Label other = (Label) arg1;
                // The flags say whether each side differs from the proto3 default; an empty string
                // counts as unset.
                this.text = visitor.a(!this.text.isEmpty(), this.text, !other.text.isEmpty(), other.text);
                i.i_2 mergeVisitor = i.i_2.a;
                return this;
            }
            case d: {
                d.b.c.e_2 input = (d.b.c.e_2) arg0;
                d.b.c.g extensionRegistry = (d.b.c.g) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.q();
                        // Tag 0 marks the end of the input.
                        if (tag != 0) {
                            // Tag 10 = field 1 << 3 | wire type 2 (length-delimited); if the field
                            // repeats, the last value wins.
                            if (tag == 10) {
                                this.text = input.p();
                                continue;
                            }
                            // Any other tag ends the loop when this call returns false.
                            if (input.d(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (d.b.c.k exception) {
                        exception.a(this);
                        throw new RuntimeException(exception);
                    } catch (IOException ioException) {
                        d.b.c.k exception = new d.b.c.k(ioException.getMessage());
                        exception.a(this);
                        throw new RuntimeException(exception);
                    }
                }
                break;
            }
            case h:
                break;
            case i:
                // The second null test under the lock stops two racing threads from both creating
                // a parser.
                if (PARSER == null) {
                    synchronized (Label.class) {
                        if (PARSER == null) {
                            PARSER = new i.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static q<Label> parser() {
        return DEFAULT_INSTANCE.e();
    }
}
