/*
 * Generated message holding a version number, a name, a nested FlagConfig and three booleans, with
 * the bit field zzc recording which optional fields have been set. A generic message runtime
 * drives it through dynamicMethod, which creates instances and builders, describes the field
 * layout, and hands out the shared default instance and a lazily built parser. Builders start from
 * the default instance and change their own message only through the private setName.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class ClientFlags extends GeneratedMessageLite<
        ClientFlags, ClientFlags.ClientFlagsBuilder> implements MessageInstance {
    // Instance field names are resolved by name from the message info in dispatch.
    private int zzc;
    private int zzd;
    private String zze = "";
    private FlagConfig zzf;
    private boolean zzg;
    private boolean zzh;
    private boolean zzi;
    private static final ClientFlags DEFAULT_INSTANCE;
    private static volatile MessageParser<ClientFlags> PARSER;

    private ClientFlags() {
    }

    public final boolean hasVersion() {
        return ((zzc & 0x1) != 0);
    }

    public final int getVersion() {
        return zzd;
    }

    public final String getName() {
        return zze;
    }

    private void setName(String value) {
        // getClass() throws NullPointerException on a null name before the presence bit or the
        // field changes.
        value.getClass();
        zzc |= 0x2;
        zze = value;
    }

    public final boolean hasConfig() {
        return ((zzc & 0x20) != 0);
    }

    public final FlagConfig getConfig() {
        final FlagConfig config = zzf;
        // When no config is set, this returns the shared default FlagConfig rather than null, so
        // callers can chain getters; use hasConfig to tell unset from default.
        return config == null ? FlagConfig.getDefaultInstance() : config;
    }

    public final boolean isEnabled() {
        return zzg;
    }

    public final boolean isDebug() {
        return zzh;
    }

    public final boolean isVerbose() {
        return zzi;
    }

    public static ClientFlagsBuilder newBuilder() {
        // Relies on DEFAULT_INSTANCE, which the static block assigns during class initialization,
        // before any static method can run.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class ClientFlagsBuilder extends
            MessageBuilderBase<
                    ClientFlags, ClientFlagsBuilder> implements MessageInstance {
        private ClientFlagsBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public final ClientFlagsBuilder setName(String value) {
            // Once the builder has been built, ensureMutable is called and isBuilt cleared before
            // the write, so every later write goes through that step first.
            if (isBuilt) {
                ensureMutable();
                isBuilt = false;
            }
            ((ClientFlags) instance).setName(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // method is 1-based; enumMap turns it into one of the case numbers below, and any other
        // result falls through to UnsupportedOperationException.
        switch (MethodSwitchMap.enumMap[method - 1]) {
            case 1: {
                return new ClientFlags();
            }
            case 2: {
                return new ClientFlagsBuilder();
            }
            case 3: {
                // Field names that, per the class comment, are looked up by name against the zz
                // fields, so renaming one of those fields breaks the message description.
                final Object[] objects =
                        new Object[] {
                                DecryptString.decryptString("8432c29e7a45ee81d28f98bc03eea220"),
                                DecryptString.decryptString("4221bf77b542eeae8bc276a025a954f0"),
                                DecryptString.decryptString("09e161796be3799fd61e3a8aa3b18681"),
                                DecryptString.decryptString("6d3ef79024c9a4f8b5f15d73f1fbb9a6"),
                                DecryptString.decryptString("9ab4f153a6a51e2a1143834070dfc4be"),
                                DecryptString.decryptString("c92ec42ae7fa7c25cd5ab6ceccb1b47e"),
                                DecryptString.decryptString("1d8fd34a27edfeb97f94704acd34decb"),
                        };
                return newMessageInfo(DEFAULT_INSTANCE,
                        DecryptString.decryptString("e8adfaf482b6469dc2ca83f6d998265f52327f85f6cb38f11e7702983a17fdac"),
                        objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: PARSER is volatile, so a parser published inside the
                // block is fully visible to threads reading it without the lock, and only one
                // parser is created.
                MessageParser<ClientFlags> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientFlags.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Case 6 returns the constant byte 1 whatever the instance holds.
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        // The default instance keeps every field at its initial value: empty name, null config,
        // false booleans, no presence bits.
        final ClientFlags defaultInstance = new ClientFlags();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ClientFlags.class, defaultInstance);
    }
}
