/*
 * Defines a message holding a repeated list of longs and an optional int interval whose presence
 * is kept in a bit field. Its mutators are private, so outside code changes it only through the
 * nested Builder, which routes each call to them. dynamicMethod maps a method code to a new
 * instance, a builder, message info, the shared default instance or the lazily created parser.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.util.List;

public final class LongValues extends GeneratedMessageLite<LongValues, LongValues.Builder> implements MessageInstance {
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser<LongValues> parser;
    private static final LongValues defaultInstance;
    /**
     * Presence bits: bit 0 is set by setInterval and read by hasInterval.
     */
    private int flags;
    /**
     * Starts as the list from emptyLongList and is replaced by a mutable copy before the first
     * add.
     */
    private LongList values = GeneratedMessageLite.emptyLongList();
    private int interval;

    private LongValues() {
    }

    public final List<Long> getValuesList() {
        return this.values;
    }

    public final int getValuesCount() {
        return this.values.size();
    }

    public final long getValue(int index) {
        return this.values.getLong(index);
    }

    /**
     * Swaps in mutableCopy only when the current list reports it is not mutable, so repeated adds
     * reuse the same copy.
     */
    private final void ensureValuesIsMutable() {
        if (!this.values.isMutable()) {
            this.values = GeneratedMessageLite.mutableCopy(this.values);
        }

    }

    private final void setInterval(int value) {
        this.flags |= 1;
        this.interval = value;
    }

    private final void addValue(long value) {
        this.ensureValuesIsMutable();
        this.values.addLong(value);
    }

    private final void addAllValues(Iterable<? extends Long> values) {
        this.ensureValuesIsMutable();
        AbstractMessageLite.addAllChecked(values, this.values);
    }

    /**
     * Replaces the list instead of clearing it; the interval and its presence bit are left as they
     * are.
     */
    private final void clearValues() {
        this.values = GeneratedMessageLite.emptyLongList();
    }

    public final boolean hasInterval() {
        // Both branches of the conditional read flags & 1, so the result is just whether bit 0 is
        // set.
        return (((10 + 18) % 18 > 0 ? (this.flags & 1) : (this.flags & 1))) != 0;
    }

    public final int getInterval() {
        return this.interval;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The raw code is shifted down by one to index MethodSwitchMap.enumMap, and the mapped
        // value, not the raw code, picks the branch. Any mapped value without a case throws
        // UnsupportedOperationException.
        switch (MethodSwitchMap.enumMap[method - 1]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 2: {
                return new Builder();
            }
            case 1: {
                return new LongValues();
            }
            case 3: {
                Object[] objects = new Object[3];
                objects[0] = DecryptString.decryptString("8432c29e7a45ee81d28f98bc03eea220");
                objects[1] = DecryptString.decryptString("4221bf77b542eeae8bc276a025a954f0");
                objects[2] = DecryptString.decryptString("09e161796be3799fd61e3a8aa3b18681");
                return GeneratedMessageLite.newMessageInfo(defaultInstance, DecryptString.decryptString("46cdce1da03ea6dc78ed7043cb73b755"), objects);
            }
            case 4: {
                return defaultInstance;
            }
            case 5: {
                // double-checked lazy creation of the shared parser
                MessageParser parser = LongValues.parser;
                if (parser == null) {
                    synchronized (LongValues.class) {
                        // Re-read under the lock so that two threads racing past the first null
                        // check store only one parser.
                        parser = LongValues.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(defaultInstance);
                            LongValues.parser = parser;
                        }
                    }
                }

                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
    }

    public static LongValues.Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    static {
        // Created in the static initializer so defaultInstance is set before any builder or
        // dynamicMethod call reads it.
        defaultInstance = new LongValues();
        GeneratedMessageLite.registerDefaultInstance(LongValues.class, defaultInstance);
    }

    public static final class Builder extends MessageBuilderBase<LongValues, Builder> implements MessageInstance {
        private Builder() {
            super(LongValues.defaultInstance);
        }

        public final LongValues.Builder setInterval(int value) {
            // Each Builder setter follows the same order. If isBuilt is set, it calls
            // ensureMutable and clears the flag; then it delegates to the message's private
            // mutator on instance and returns this for chaining.
            if (this.isBuilt) {
                this.ensureMutable();
                this.isBuilt = false;
            }

            ((LongValues) this.instance).setInterval(value);
            return this;
        }

        public final LongValues.Builder addValue(long value) {
            if (this.isBuilt) {
                this.ensureMutable();
                this.isBuilt = false;
            }

            ((LongValues) this.instance).addValue(value);
            return this;
        }

        public final LongValues.Builder addAllValues(Iterable<? extends Long> values) {
            if (this.isBuilt) {
                this.ensureMutable();
                this.isBuilt = false;
            }

            ((LongValues) this.instance).addAllValues(values);
            return this;
        }

        public final LongValues.Builder clearValues() {
            if (this.isBuilt) {
                this.ensureMutable();
                this.isBuilt = false;
            }

            ((LongValues) this.instance).clearValues();
            return this;
        }
    }

}
