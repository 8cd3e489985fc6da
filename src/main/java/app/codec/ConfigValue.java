/*
 * Defines a protobuf-lite message holding two strings (zzd, zze), a long, a double, a float and a
 * list of nested ConfigValue messages. Each private setter records presence as a bit in zzc, and
 * the has* methods test those bits. Outside code changes values through ConfigValueBuilder, whose
 * public setters forward to the private ones. dynamicMethod answers runtime requests for a new
 * message, a builder, the field table, the default instance and a shared parser.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class ConfigValue extends GeneratedMessageLite<ConfigValue, ConfigValue.ConfigValueBuilder> implements MessageInstance {

    /**
     * Created on the first parser request and published through this volatile field, so other
     * threads see a fully built parser.
     */
    private static volatile MessageParser<ConfigValue> PARSER;
    private static final ConfigValue DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for zzd, 2 for zze, 4 for zzf and 16 for zzh.
     */
    private int zzc;
    private long zzf;
    private float zzg;
    private double zzh;
    /**
     * Strings start as empty rather than null, so getName and getValue return empty text when
     * nothing is set.
     */
    private String zzd = "";
    private String zze = "";
    /**
     * Starts as the shared empty protobuf list.
     */
    private MutableList<ConfigValue> zzi = GeneratedMessageLite.emptyProtobufList();

    static {
        // Registering the default instance lets the runtime look it up by class; builders start
        // from it.
        DEFAULT_INSTANCE = new ConfigValue();
        GeneratedMessageLite.registerDefaultInstance(ConfigValue.class, DEFAULT_INSTANCE);
    }

    private ConfigValue() {
        super();
    }

    private final void setRatio(double ratio) {
        // Setting bit 16 makes hasRatio true even when the ratio is 0.0.
        this.zzc |= 16;
        this.zzh = ratio;
    }

    private final void setTimestamp(long timestamp) {
        this.zzc |= 4;
        this.zzf = timestamp;
    }

    private final void setName(String name) {
        // Calling getClass throws NullPointerException for a null name before the presence bit or
        // the field changes.
        name.getClass();
        this.zzc |= 1;
        this.zzd = name;
    }

    private final void setValue(String value) {
        value.getClass();
        this.zzc |= 2;
        this.zze = value;
    }

    public static ConfigValueBuilder newBuilder() {
        return DEFAULT_INSTANCE.newBuilderForType();
    }

    private final void clearValue() {
        // Clearing bit 2 and restoring the default's string makes hasValue false and getValue
        // return empty.
        this.zzc &= ~2;
        this.zze = DEFAULT_INSTANCE.zze;
    }

    private final void clearTimestamp() {
        this.zzc &= ~4;
        this.zzf = 0L;
    }

    private final void clearRatio() {
        this.zzc &= ~16;
        this.zzh = 0.0;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Switches on the MethodSwitchMap entry for the selector, not on the raw method number;
        // unknown entries throw UnsupportedOperationException.
        switch (MethodSwitchMap.enumMap[method - 1]) {
            // Entries 1 and 2 give a new empty message and a new builder.
            case 1:
                return new ConfigValue();
            case 2:
                return new ConfigValueBuilder();
            case 3:
                {
                    // Entry 3 pairs the default instance with a descriptor string and this object
                    // table through newMessageInfo.
                    Object[] objects = {DecryptString.decryptString("8432c29e7a45ee81d28f98bc03eea220"),
                            DecryptString.decryptString("4221bf77b542eeae8bc276a025a954f0"),
                            DecryptString.decryptString("09e161796be3799fd61e3a8aa3b18681"),
                            DecryptString.decryptString("6d3ef79024c9a4f8b5f15d73f1fbb9a6"),
                            DecryptString.decryptString("9ab4f153a6a51e2a1143834070dfc4be"),
                            DecryptString.decryptString("c92ec42ae7fa7c25cd5ab6ceccb1b47e"),
                            DecryptString.decryptString("1d8fd34a27edfeb97f94704acd34decb"), ConfigValue.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            DecryptString.decryptString("131f70bd26f8a88f0ee7551b37f6e4a15c92902f71ac10d93c6ddf9640a25c91"),
                            objects);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // The unlocked read is the fast path; the second read under the class lock
                    // stops two threads from each creating a parser.
                    MessageParser<ConfigValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConfigValue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            // Entry 6 answers with byte 1 and entry 7 with null.
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getName() {
        return this.zzd;
    }

    public final boolean hasValue() {
        return (this.zzc & 2) != 0;
    }

    public final String getValue() {
        return this.zze;
    }

    public final boolean hasTimestamp() {
        return (this.zzc & 4) != 0;
    }

    public final long getTimestamp() {
        return this.zzf;
    }

    public final boolean hasRatio() {
        return (this.zzc & 16) != 0;
    }

    public final double getRatio() {
        return this.zzh;
    }

    /**
     * Every mutator copies the instance while isBuilt is set, then clears the flag so later
     * changes write directly.
     */
    public static final class ConfigValueBuilder extends GeneratedMessageLite.MessageBuilderBase<ConfigValue, ConfigValueBuilder> implements MessageInstance {
        private ConfigValueBuilder() {
            super(ConfigValue.DEFAULT_INSTANCE);
        }

        /**
         * Each setter returns this so that calls can be chained; the private setter it reaches
         * also sets the matching presence bit.
         */
        public final ConfigValueBuilder setRatio(double ratio) {
            if (this.isBuilt) {
                this.ensureMutable();
                this.isBuilt = false;
            }

            ((ConfigValue) this.instance).setRatio(ratio);
            return this;
        }

        public final ConfigValueBuilder setTimestamp(long timestamp) {
            if (this.isBuilt) {
                this.ensureMutable();
                this.isBuilt = false;
            }

            ((ConfigValue) this.instance).setTimestamp(timestamp);
            return this;
        }

        public final ConfigValueBuilder setName(String name) {
            if (this.isBuilt) {
                this.ensureMutable();
                this.isBuilt = false;
            }

            ((ConfigValue) this.instance).setName(name);
            return this;
        }

        public final ConfigValueBuilder setValue(String value) {
            if (this.isBuilt) {
                this.ensureMutable();
                this.isBuilt = false;
            }

            ((ConfigValue) this.instance).setValue(value);
            return this;
        }

        public final ConfigValueBuilder clearValue() {
            if (this.isBuilt) {
                this.ensureMutable();
                this.isBuilt = false;
            }

            ((ConfigValue) this.instance).clearValue();
            return this;
        }

        public final ConfigValueBuilder clearTimestamp() {
            if (this.isBuilt) {
                this.ensureMutable();
                this.isBuilt = false;
            }

            ((ConfigValue) this.instance).clearTimestamp();
            return this;
        }

        public final ConfigValueBuilder clearRatio() {
            if (this.isBuilt) {
                this.ensureMutable();
                this.isBuilt = false;
            }

            ((ConfigValue) this.instance).clearRatio();
            return this;
        }
    }
}
