/*
 * A lite protocol-buffer message that holds a repeated list of Flag entries. Its Builder appends
 * built Flag messages to the builder's instance. The message runtime calls dynamicMethod, which
 * maps methodIndex through MethodSwitchMap and then creates an instance or builder, supplies the
 * field schema, returns the default instance, or lazily creates a shared parser. One default
 * instance is registered in the static block, and newBuilder derives every builder from it.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.util.List;

public final class FlagList extends GeneratedMessageLite<app.codec.FlagList, app.codec.FlagList.Builder> implements MessageInstance {
    private static final app.codec.FlagList DEFAULT_INSTANCE;
    private static volatile MessageParser<app.codec.FlagList> PARSER;
    /**
     * Starts as the shared empty list and is replaced by a mutable copy before the first element
     * is added.
     */
    private MutableList<Flag> flags;

    static {
        FlagList flagList = new FlagList();
        DEFAULT_INSTANCE = flagList;
        GeneratedMessageLite.registerDefaultInstance(FlagList.class, app.codec.FlagList.DEFAULT_INSTANCE);
    }

    private FlagList() {
        this.flags = GeneratedMessageLite.emptyProtobufList();
    }

    private void addFlag(Flag flag) {
        // Calling getClass throws NullPointerException for a null flag before the list is touched.
        flag.getClass();
        // The constructor's empty list is not mutable, so the first add copies it. Later adds
        // reuse that copy while it stays mutable.
        if(!flags.isMutable()) {
            this.flags = GeneratedMessageLite.mutableCopy(this.flags);
        }
        this.flags.add(flag);
    }

    public static app.codec.FlagList.Builder newBuilder() {
        return (app.codec.FlagList.Builder) FlagList.DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    protected final Object dynamicMethod(int methodIndex, Object arg, Object extra) {
        // The switch keys on the value MethodSwitchMap stores at methodIndex minus one, not on
        // methodIndex itself. Any value outside 1 to 7 falls through to
        // UnsupportedOperationException.
        switch(MethodSwitchMap.enumMap[methodIndex - 1]) {
            case 1: {
                return new FlagList();
            }
            case 2: {
                return new Builder();
            }

            case 3: {
                // Pairs the repeated field's name with its element class, Flag, for the runtime's
                // schema.
                Object[] messageInfo = {DecryptString.decryptString("8432c29e7a45ee81d28f98bc03eea220"), Flag.class};
                return GeneratedMessageLite.newMessageInfo(app.codec.FlagList.DEFAULT_INSTANCE, DecryptString.decryptString("668bca7dcd87748f149659bfb279c5e1"), messageInfo);
            }

            case 4: {
                return app.codec.FlagList.DEFAULT_INSTANCE;
            }

            case 5: {
                // Double-checked locking: the volatile read skips the lock once PARSER is set. The
                // second read inside the lock keeps two racing threads from each installing a
                // parser.
                MessageParser parser = app.codec.FlagList.PARSER;
                if(parser == null) {
                    Class lockClass = FlagList.class;
                    synchronized(lockClass) {
                        parser = app.codec.FlagList.PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceParser(app.codec.FlagList.DEFAULT_INSTANCE);
                            app.codec.FlagList.PARSER = parser;
                        }
                    }
                }

                return parser;
            }

            case 6: {
                // Reports the message as initialized in every case.
                return (byte)1;
            }

            case 7: {
                return null;
            }
        }

        throw new UnsupportedOperationException();
    }

    public final Flag getFlag(int index) {
        return this.flags.get(index);
    }

    public final List<Flag> getFlagList() {
        return this.flags;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<app.codec.FlagList, app.codec.FlagList.Builder> implements MessageInstance {
        private Builder() {
            super(app.codec.FlagList.DEFAULT_INSTANCE);
        }

        public final app.codec.FlagList.Builder addFlag(Flag.Builder flagBuilder) {
            // A builder that has already produced a message calls ensureMutable and clears isBuilt
            // before its next edit, so this step runs once per build.
            if(this.isBuilt) {
                this.ensureMutable();
                this.isBuilt = false;
            }
            ((app.codec.FlagList) this.instance).addFlag((Flag) flagBuilder.build());
            return this;
        }

        public final Flag getFlag(int index) {
            return ((app.codec.FlagList) this.instance).getFlag(index);
        }
    }
}
