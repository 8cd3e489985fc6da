/*
 * Lite protocol-buffer-style message with four optional fields: an int level, two SampleSet values
 * (header and body) and a boolean enabled. Each private setter stores its value and sets one bit
 * in bitField, and the has methods read those bits back. The Builder forwards its setters to these
 * private setters on its instance. dynamicMethod is the single dispatch point the base class uses
 * to create instances and builders, get schema info, the default instance and the shared parser.
 * The static block registers DEFAULT_INSTANCE with GeneratedMessageLite when the class loads.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class AppConfigMessage extends GeneratedMessageLite<AppConfigMessage, AppConfigMessage.Builder> implements MessageInstance {
    /**
     * Shared empty prototype: it is returned by operation 4, is the starting point of every
     * Builder, and seeds the parser.
     */
    private static final AppConfigMessage DEFAULT_INSTANCE = new AppConfigMessage();
    /**
     * Created lazily by operation 5; volatile so the double-checked lock below publishes a fully
     * built parser.
     */
    private static volatile MessageParser<AppConfigMessage> parser;
    /**
     * Presence bits: 1 is level, 2 is header, 4 is body and 8 is enabled.
     */
    private int bitField;
    private boolean enabled;
    private SampleSet header;
    private SampleSet body;
    private int level;

    private AppConfigMessage() {
    }

    private final void setHeader(SampleSet value) {
        // getClass() throws NullPointerException on null before anything is stored, so a null
        // never reaches the field and bit 2 stays as it was.
        value.getClass();
        this.header = value;
        this.bitField |= 2;
    }

    private final void setEnabled(boolean value) {
        this.bitField |= 8;
        this.enabled = value;
    }

    /**
     * The bit is set even for 0, so hasLevel can tell an explicit 0 from a level that was never
     * set.
     */
    private final void setLevel(int value) {
        this.bitField |= 1;
        this.level = value;
    }

    private final void setBody(SampleSet value) {
        value.getClass();
        this.body = value;
        this.bitField |= 4;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // The method code is mapped through MethodSwitchMap before an operation is chosen; unmapped
        // results throw UnsupportedOperationException.
        switch (MethodSwitchMap.enumMap[method - 1]) {
            case 1:
                return new AppConfigMessage();
            case 2:
                return new Builder();
            case 3:
                // Schema info is built from decoded strings: one passed on its own and five in the
                // array, all decoded on each call.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, DecryptString.decryptString("0805346a1c0cee481091a036ff776c5000c3c77c8e939ec9e61c35379404b6c6"), new Object[]{DecryptString.decryptString("8432c29e7a45ee81d28f98bc03eea220"), DecryptString.decryptString("4221bf77b542eeae8bc276a025a954f0"), DecryptString.decryptString("09e161796be3799fd61e3a8aa3b18681"), DecryptString.decryptString("6d3ef79024c9a4f8b5f15d73f1fbb9a6"), DecryptString.decryptString("9ab4f153a6a51e2a1143834070dfc4be")});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the unsynchronized read skips the lock once the parser
                // exists, and the read inside the lock stops two threads from each creating one.
                MessageParser<AppConfigMessage> messageParser = parser;
                if (messageParser == null) {
                    synchronized (AppConfigMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                // Returns the constant 1 boxed as a Byte; operation 7 returns null.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean hasLevel() {
        return (this.bitField & 1) != 0;
    }

    public final int getLevel() {
        return this.level;
    }

    public final SampleSet getHeader() {
        SampleSet sampleSet = this.header;
        // Reads the field, not bitField, and falls back to the SampleSet default instance so
        // callers never receive null.
        return sampleSet == null ? SampleSet.getDefaultInstance() : sampleSet;
    }

    public final boolean hasBody() {
        return (this.bitField & 4) != 0;
    }

    public final SampleSet getBody() {
        SampleSet sampleSet = this.body;
        return sampleSet == null ? SampleSet.getDefaultInstance() : sampleSet;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 8) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AppConfigMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Changes the message it holds through the outer class's private setters.
     */
    public static final class Builder extends GeneratedMessageLite.MessageBuilderBase<AppConfigMessage, Builder> implements MessageInstance {
        private Builder() {
            super(AppConfigMessage.DEFAULT_INSTANCE);
        }

        public final Builder setLevel(int value) {
            // A builder that has already produced a message calls ensureMutable before its next
            // change. It then clears isBuilt so later setters skip that step.
            if (this.isBuilt) {
                ensureMutable();
                this.isBuilt = false;
            }
            ((AppConfigMessage) this.instance).setLevel(value);
            return this;
        }

        /**
         * Calls build() on the given builder and stores the result as the header.
         */
        public final Builder setHeader(SampleSet.SampleSetBuilder builderForValue) {
            if (this.isBuilt) {
                ensureMutable();
                this.isBuilt = false;
            }
            ((AppConfigMessage) this.instance).setHeader((SampleSet) builderForValue.build());
            return this;
        }

        /**
         * A null value throws NullPointerException from the private setter's getClass check.
         */
        public final Builder setBody(SampleSet value) {
            if (this.isBuilt) {
                ensureMutable();
                this.isBuilt = false;
            }
            ((AppConfigMessage) this.instance).setBody(value);
            return this;
        }

        public final Builder setEnabled(boolean value) {
            if (this.isBuilt) {
                ensureMutable();
                this.isBuilt = false;
            }
            ((AppConfigMessage) this.instance).setEnabled(value);
            return this;
        }

        /**
         * Reads the presence bit of the message being built, so it reflects every setter call made
         * so far.
         */
        public final boolean hasBody() {
            return ((AppConfigMessage) this.instance).hasBody();
        }

        public final SampleSet getBody() {
            return ((AppConfigMessage) this.instance).getBody();
        }
    }
}
