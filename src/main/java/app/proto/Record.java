package app.proto;

import d.b.c.i;
import d.b.c.q;

import java.io.IOException;

/**
 * Message with scalar fields 1 to 12 and a repeated Label field 13.
 */
public final class Record extends i<Record, Record.Builder> implements RecordOrBuilder {
    private static volatile q<Record> PARSER;
    private static final Record DEFAULT_INSTANCE = new Record();
    /**
     * In the shown code it changes only through the OR in the merge case.
     */
    private int bitField0_;
    private long number3_;
    private long number5_;
    private long number6_;
    private int number12_;
    private String name_ = "";
    private String text2_ = "";
    private String text4_ = "";
    private String text7_ = "";
    private String text8_ = "";
    private String text9_ = "";
    private String text10_ = "";
    private String text11_ = "";
    private d.b.c.j.a_2<Label> labels_ = i.h();

    public static final class Builder extends i.b_2<Record, Record.Builder> implements RecordOrBuilder {
        private Builder() {
            super(Record.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE.f();
    }

    private Record() {
    }

    public static Record parseFrom(byte[] data) {
        return i.a(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object a(i.j method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case f:
                return new Record();
            case b:
                return Record.DEFAULT_INSTANCE;
            case e:
                this.labels_.k();
                return null;
            case g:
                return new Record.Builder();
            case c: {
                i.k visitor = (i.k) arg0;
                Record other = (Record) arg1;
                this.name_ = visitor.a(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.text2_ = visitor.a(!this.text2_.isEmpty(), this.text2_, !other.text2_.isEmpty(), other.text2_);
                this.number3_ = visitor.a(this.number3_ != 0L, this.number3_, other.number3_ != 0L, other.number3_);
                this.text4_ = visitor.a(!this.text4_.isEmpty(), this.text4_, !other.text4_.isEmpty(), other.text4_);
                this.number5_ = visitor.a(this.number5_ != 0L, this.number5_, other.number5_ != 0L, other.number5_);
                this.number6_ = visitor.a(this.number6_ != 0L, this.number6_, other.number6_ != 0L, other.number6_);
                this.text7_ = visitor.a(!this.text7_.isEmpty(), this.text7_, !other.text7_.isEmpty(), other.text7_);
                this.text8_ = visitor.a(!this.text8_.isEmpty(), this.text8_, !other.text8_.isEmpty(), other.text8_);
                this.text9_ = visitor.a(!this.text9_.isEmpty(), this.text9_, !other.text9_.isEmpty(), other.text9_);
                this.text10_ = visitor.a(!this.text10_.isEmpty(), this.text10_, !other.text10_.isEmpty(), other.text10_);
                this.text11_ = visitor.a(!this.text11_.isEmpty(), this.text11_, !other.text11_.isEmpty(), other.text11_);
                // number12_ is an int, so its default test compares with 0 rather than 0L.
                this.number12_ = visitor.a(this.number12_ != 0, this.number12_, other.number12_ != 0, other.number12_);
                // The list is merged through its own overload, with no presence flags.
                this.labels_ = visitor.a(this.labels_, other.labels_);
                // The bit field is OR-ed only for this one visitor instance; other visitors leave
                // it unchanged.
                if (visitor == i.i_2.a) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case d: {
                d.b.c.e_2 input = (d.b.c.e_2) arg0;
                d.b.c.g extensionRegistry = (d.b.c.g) arg1;
                while (!done) {
                    try {
                        int tag = input.q();
                        // Each tag is field number << 3 | wire type, where 2 is strings and
                        // messages and 0 is varints. For example, 106 = 13 << 3 | 2 and 96 = 12 <<
                        // 3 | 0.
                        switch (tag) {
                            case 0:
                                // This break leaves only the switch and reaches done = true below;
                                // tag 0 means end of input.
                                break;
                            case 10:
                                // Scalar fields are plain assignments, so when a field appears
                                // twice the last value wins.
                                this.name_ = input.p();
                                continue;
                            case 18:
                                this.text2_ = input.p();
                                continue;
                            case 24:
                                // Fields 3, 5 and 6 are read into longs and field 12 into an int.
                                this.number3_ = input.h();
                                continue;
                            case 34:
                                this.text4_ = input.p();
                                continue;
                            case 40:
                                this.number5_ = input.h();
                                continue;
                            case 48:
                                this.number6_ = input.h();
                                continue;
                            case 58:
                                this.text7_ = input.p();
                                continue;
                            case 66:
                                this.text8_ = input.p();
                                continue;
                            case 74:
                                this.text9_ = input.p();
                                continue;
                            case 82:
                                this.text10_ = input.p();
                                continue;
                            case 90:
                                this.text11_ = input.p();
                                continue;
                            case 96:
                                this.number12_ = input.d();
                                continue;
                            case 106:
                                // Copy the shared list before the first add.
                                if (!this.labels_.l()) {
                                    this.labels_ = i.a(this.labels_);
                                }
                                // Each tag-106 entry appends one Label, so wire order and
                                // duplicates are kept.
                                this.labels_.add(input.a(Label.parser(), extensionRegistry));
                                continue;
                            default:
                                // A false result breaks out of the switch, and parsing stops.
                                if (!input.d(tag)) {
                                    break;
                                }
                                continue;
                        }
                        // Reached only through a break, from tag 0 or from the default case.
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
                // The second null test under the lock stops racing threads from building two
                // parsers.
                if (Record.PARSER == null) {
                    synchronized (Record.class) {
                        if (Record.PARSER == null) {
                            Record.PARSER = new i.c_2<>(Record.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Record.PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return Record.DEFAULT_INSTANCE;
    }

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
}
