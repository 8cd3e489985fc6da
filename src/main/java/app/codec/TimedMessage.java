/*
 * Lite message with a string field zzd, a long zze and presence bits in zzc. It declares no
 * accessors or mutators, and its builder adds no setters. dynamicMethod serves the
 * GeneratedMessageLite base class the same way EventBundle's does, and the static block registers
 * the default instance it returns.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class TimedMessage extends GeneratedMessageLite<TimedMessage, TimedMessage.TimedMessageBuilder> implements MessageInstance {
    private int zzc;
    private long zze;
    private static final TimedMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<TimedMessage> PARSER;
    /**
     * Defaults to the empty string rather than null, like the string fields of other messages
     * here.
     */
    private String zzd = "";

    private TimedMessage() {
    }

    @Override // app.codec.GeneratedMessageLite
    protected final Object dynamicMethod(int i, Object o, Object o1) {
        // The index goes through MethodSwitchMap.enumMap at i - 1, so i starts at 1. Mapped values
        // outside 1 to 7 throw UnsupportedOperationException.
        switch (MethodSwitchMap.enumMap[i - 1]) {
            case 1:
                return new TimedMessage();
            case 2:
                return new TimedMessageBuilder();
            case 3:
                // Unlike EventBundle's schema, this array holds only decoded strings and no class
                // reference, since the message has no list of nested messages.
                Object[] objects = {DecryptString.decryptString("8432c29e7a45ee81d28f98bc03eea220"), DecryptString.decryptString("4221bf77b542eeae8bc276a025a954f0"), DecryptString.decryptString("09e161796be3799fd61e3a8aa3b18681")};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, DecryptString.decryptString("c3f332f5796a63a5e69c6e0128425f99d436b150cfc8e746e86380900871afaa"), objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER field, so at most one parser is
                // created and every thread sees it fully built.
                MessageParser<TimedMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TimedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Carries only the base builder behaviour, starting from DEFAULT_INSTANCE, with no field
     * setters of its own.
     */
    public static final class TimedMessageBuilder extends GeneratedMessageLite.Builder<TimedMessage, TimedMessageBuilder> implements MessageInstance {
        private TimedMessageBuilder() {
            super(TimedMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        // Has to run before any builder or parser is created, because both start from
        // DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new TimedMessage();
        GeneratedMessageLite.registerDefaultInstance(TimedMessage.class, DEFAULT_INSTANCE);
    }
}
