package app.codec;

import com.decryptstringmanager.DecryptString;

import java.util.List;

/**
 * A lite message holding a version, a name, a repeated list of RecordItem, an optional
 * RecordSettings and several booleans, with presence tracked as bits in bitField. dynamicMethod
 * maps an operation number to creating an instance or Builder, building message info, returning
 * the shared default instance, or lazily creating a single parser. The item list starts as a
 * shared empty list and is copied before its first write, and the Builder forwards edits to the
 * instance it wraps.
 */
public final class Record extends GeneratedMessageLite<Record, Record.Builder> implements MessageInstance {
    /**
     * Presence bits as the code reads them: 0x1 version, 0x2 name, 0x8 settings, and 0x40 the
     * value isFlagSix reports.
     */
    private int bitField;
    private int version;
    /**
     * Starts as the empty string rather than null; setName rejects null.
     */
    private String name = "";
    private MutableList<RecordItem> items = GeneratedMessageLite.emptyProtobufList();
    private RecordSettings settings;
    private boolean enabled;
    private boolean flagOne;
    private boolean flagTwo;
    private boolean flagThree;
    private static final Record defaultInstance;
    private static volatile MessageParser<Record> parser;

    private Record() {
    }

    public RecordItem getItem(int index) {
        return this.items.get(index);
    }

    private void setItem(int index, RecordItem item) {
        // getClass() throws NullPointerException on null, rejecting a null item before the list
        // changes.
        item.getClass();
        // A list that isn't mutable is swapped for a mutable copy so the shared empty list isn't
        // written to.
        if (!this.items.isMutable()) {
            this.items = GeneratedMessageLite.mutableCopy(this.items);
        }
        this.items.set(index, item);
    }

    private void setName(String name) {
        // Rejects null, then sets presence bit 0x2 before storing the name.
        name.getClass();
        this.bitField |= 2;
        this.name = name;
    }

    public static Builder newBuilder() {
        // The Builder starts from the shared default instance.
        return defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg, Object arg2) {
        // The 1-based operation number goes through OperationSwitchMap; anything unmatched throws
        // UnsupportedOperationException.
        switch (OperationSwitchMap.operationCases[method - 1]) {
            case 1: {
                return new Record();
            }
            case 2: {
                return new Builder();
            }
            case 3: {
                // Field names and the RecordItem element class, read together with the info string
                // to build the message info.
                Object[] objects = new Object[]{DecryptString.decryptString("8432c29e7a45ee81d28f98bc03eea220"), DecryptString.decryptString("4221bf77b542eeae8bc276a025a954f0"), DecryptString.decryptString("09e161796be3799fd61e3a8aa3b18681"), DecryptString.decryptString("6d3ef79024c9a4f8b5f15d73f1fbb9a6"), RecordItem.class, DecryptString.decryptString("9ab4f153a6a51e2a1143834070dfc4be"), DecryptString.decryptString("c92ec42ae7fa7c25cd5ab6ceccb1b47e"), DecryptString.decryptString("1d8fd34a27edfeb97f94704acd34decb"), DecryptString.decryptString("da7e417e272e29578692be25392049cc"), DecryptString.decryptString("d67491a4fc792adbac3997278676ace5")};
                String info = DecryptString.decryptString("a21b0c67d92a38ab11b1941d2634bf2e50fcb2cb7d93066cf23c714665425a9c8a3f726e2792d3ba61bfb80e108f9a54");
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 4: {
                return defaultInstance;
            }
            case 5: {
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the read inside the lock stops a second parser from being created.
                MessageParser<Record> instanceParser = parser;
                if (instanceParser == null) {
                    synchronized (Record.class) {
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
        // True when bit 0x1 is on; e.g. bitField 0x9 reports both version and settings as present.
        if ((this.bitField & 1) != 0) {
            return true;
        }
        return false;
    }

    public int getVersion() {
        return this.version;
    }

    public String getName() {
        return this.name;
    }

    public List<RecordItem> getItemList() {
        return this.items;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public boolean hasSettings() {
        // Settings presence is bit 0x8, independent of whether the field is null.
        if ((this.bitField & 8) != 0) {
            return true;
        }
        return false;
    }

    public RecordSettings getSettings() {
        RecordSettings settings = this.settings;
        // An unset settings field reads as the RecordSettings default instance rather than null.
        return settings == null ? RecordSettings.getDefaultInstance() : settings;
    }

    public boolean isFlagOne() {
        return this.flagOne;
    }

    public boolean isFlagTwo() {
        return this.flagTwo;
    }

    public boolean isFlagSix() {
        // Reads presence bit 0x40 rather than a stored boolean; e.g. bitField 0x41 gives true.
        if ((this.bitField & 0x40) != 0) {
            return true;
        }
        return false;
    }

    public boolean isFlagThree() {
        return this.flagThree;
    }

    static {
        // Built and registered here, before dynamicMethod or newBuilder can use it.
        defaultInstance = new Record();
        GeneratedMessageLite.registerDefaultInstance(Record.class, defaultInstance);
    }

    /**
     * Before each edit, a setter calls ensureMutable and clears isBuilt when isBuilt is set, then
     * writes to the wrapped instance.
     */
    public static final class Builder
    extends GeneratedMessageLite.MessageBuilderBase<Record, Builder>
    implements MessageInstance {
        private Builder() {
            super(defaultInstance);
        }

        public RecordItem getItem(int index) {
            return ((Record)this.instance).getItem(index);
        }

        /**
         * Stores item at index through setItem, replacing the element there, so index must already
         * exist and item must not be null.
         */
        public Builder addItem(int index, RecordItem item) {
            if (this.isBuilt) {
                this.ensureMutable();
                this.isBuilt = false;
            }
            ((Record)this.instance).setItem(index, item);
            return this;
        }

        public String getName() {
            return ((Record)this.instance).getName();
        }

        /**
         * Null is rejected by the instance's setName, which also marks the name present.
         */
        public Builder setName(String name) {
            if (this.isBuilt) {
                this.ensureMutable();
                this.isBuilt = false;
            }
            ((Record)this.instance).setName(name);
            return this;
        }

        public int getItemCount() {
            return ((Record)this.instance).getItemCount();
        }
    }
}
