package app.codec;

import com.decryptstringmanager.DecryptString;

import java.util.List;

/**
 * A lite message with a version, two booleans and two repeated lists, one of ClientFlags entries
 * and one of Records. dynamicMethod maps an operation number to creating an instance or Builder,
 * building message info, returning the shared default instance, or lazily creating a single
 * parser. Lists start as shared empty lists and are replaced by mutable copies on the first write,
 * and the Builder routes its edits to the instance it wraps.
 */
public final class ProfileConfig extends GeneratedMessageLite<ProfileConfig, ProfileConfig.Builder> implements MessageInstance {
    /**
     * Presence bits; bit 0x1 marks version as set.
     */
    private int bitField;
    private int version;
    private boolean enabled;
    private boolean debug;
    /**
     * Starts as the shared empty list; setEntry swaps in a mutable copy before writing.
     */
    private MutableList<ClientFlags> entries = GeneratedMessageLite.emptyProtobufList();
    private MutableList<Record> records = GeneratedMessageLite.emptyProtobufList();
    private static final ProfileConfig defaultInstance;
    /**
     * Created lazily in dynamicMethod and published through this volatile field.
     */
    private static volatile MessageParser<ProfileConfig> parser;

    private ProfileConfig() {}

    public ClientFlags getEntry(int index) {
        return this.entries.get(index);
    }

    private void setEntry(int index, ClientFlags clientFlags) {
        // getClass() throws NullPointerException on null, so a null element is rejected before the
        // list is touched.
        clientFlags.getClass();
        // A list that isn't mutable is replaced by a mutable copy so the write doesn't reach the
        // shared list.
        if (!this.entries.isMutable()) {
            this.entries = GeneratedMessageLite.mutableCopy(this.entries);
        }
        // set replaces an existing element, so index must lie within the current size.
        this.entries.set(index, clientFlags);
    }

    public Record getRecord(int index) {
        return this.records.get(index);
    }

    private void setRecord(int index, Record record) {
        record.getClass();
        if (!this.records.isMutable()) {
            this.records = GeneratedMessageLite.mutableCopy(this.records);
        }
        this.records.set(index, record);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg, Object arg2) {
        // The operation number is 1-based and is translated through OperationSwitchMap before a
        // case is chosen; an unmatched case falls through to UnsupportedOperationException.
        switch (OperationSwitchMap.operationCases[method - 1]) {
            case 1: {
                return new ProfileConfig();
            }
            case 2: {
                return new Builder();
            }
            case 3: {
                // Field names and the element classes of both lists, read together with the info
                // string to build the message info.
                Object[] objects = new Object[]{DecryptString.decryptString("8432c29e7a45ee81d28f98bc03eea220"), DecryptString.decryptString("4221bf77b542eeae8bc276a025a954f0"), DecryptString.decryptString("09e161796be3799fd61e3a8aa3b18681"), ClientFlags.class, DecryptString.decryptString("6d3ef79024c9a4f8b5f15d73f1fbb9a6"), Record.class, DecryptString.decryptString("9ab4f153a6a51e2a1143834070dfc4be"), DecryptString.decryptString("c92ec42ae7fa7c25cd5ab6ceccb1b47e")};
                String info = DecryptString.decryptString("4feca78189d9f5bdc45653383a0f2b22b542972925eeb313c2f175c8c708ddbf");
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 4: {
                return defaultInstance;
            }
            case 5: {
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the second read inside the lock keeps two threads from each creating one.
                MessageParser<ProfileConfig> instanceParser = parser;
                if (instanceParser == null) {
                    synchronized (ProfileConfig.class) {
                        instanceParser = parser;
                        if (instanceParser == null) {
                            instanceParser = new GeneratedMessageLite.DefaultInstanceParser<>(defaultInstance);
                            parser = instanceParser;
                        }
                    }
                }
                return instanceParser;
            }
            case 6: {
                // Answers the initialization query with 1, so every instance reports as
                // initialized.
                return (byte)1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public boolean hasVersion() {
        return (this.bitField & 1) != 0;
    }

    public int getVersion() {
        return this.version;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ClientFlags> getEntryList() {
        return this.entries;
    }

    public int getEntryCount() {
        return this.entries.size();
    }

    public List<Record> getRecordList() {
        return this.records;
    }

    public int getRecordCount() {
        return this.records.size();
    }

    static {
        // The default instance is built and registered here, before dynamicMethod can return it.
        defaultInstance = new ProfileConfig();
        GeneratedMessageLite.registerDefaultInstance(ProfileConfig.class, defaultInstance);
    }

    /**
     * Before each edit, a setter calls ensureMutable and clears isBuilt when isBuilt is set, then
     * writes to the wrapped instance.
     */
    public static final class Builder
    extends GeneratedMessageLite.MessageBuilderBase<ProfileConfig, Builder>
    implements MessageInstance {
        private Builder() {
            super(defaultInstance);
        }

        public ClientFlags getEntry(int index) {
            return ((ProfileConfig)this.instance).getEntry(index);
        }

        /**
         * Builds the given builder and stores the result at index through setEntry, replacing the
         * element there, so index must already exist.
         */
        public Builder addEntry(int index, ClientFlags.Builder clientFlagsBuilder) {
            if (this.isBuilt) {
                this.ensureMutable();
                this.isBuilt = false;
            }
            ((ProfileConfig)this.instance).setEntry(index, (ClientFlags)clientFlagsBuilder.build());
            return this;
        }

        public Record getRecord(int index) {
            return ((ProfileConfig)this.instance).getRecord(index);
        }

        /**
         * Builds the given builder and stores the result at index through setRecord, replacing the
         * existing element.
         */
        public Builder addRecord(int index, Record.Builder recordBuilder) {
            if (this.isBuilt) {
                this.ensureMutable();
                this.isBuilt = false;
            }
            ((ProfileConfig)this.instance).setRecord(index, (Record)recordBuilder.build());
            return this;
        }

        public int getEntryCount() {
            return ((ProfileConfig)this.instance).getEntryCount();
        }

        public int getRecordCount() {
            return ((ProfileConfig)this.instance).getRecordCount();
        }
    }
}
