/*
 * Lite message holding a list of ConfigValue events, a name, start and end timestamps and a
 * session count, with field presence kept as bits in zzc. Its mutators are private, so only this
 * class and its nested EventBundleBuilder can change an instance. The builder's public setters
 * first copy an instance that was already built, then forward to those mutators. dynamicMethod
 * answers the GeneratedMessageLite base class by operation index: it creates instances and
 * builders and supplies the field schema, the default instance and a shared parser. The static
 * block creates and registers the default instance that newBuilder and the parser start from.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.util.Collections;
import java.util.List;

public final class EventBundle extends GeneratedMessageLite<EventBundle, EventBundle.EventBundleBuilder> implements MessageInstance {
    /**
     * Presence bits: setName sets 1, setStartTimestamp sets 2 and setEndTimestamp sets 4, while
     * hasSessionCount tests 8.
     */
    private int zzc;
    /**
     * The start timestamp, end timestamp and session count all read 0 until set, so only the has
     * methods can tell an explicit 0 from an unset field.
     */
    private long zzf;
    private long zzg;
    private int zzh;
    private static final EventBundle DEFAULT_INSTANCE;
    /**
     * Created lazily by case 5 of dynamicMethod, and volatile so the double-checked lock there
     * hands other threads a fully constructed parser.
     */
    private static volatile MessageParser<EventBundle> PARSER;
    /**
     * Starts as the list from emptyProtobufList(). It is only written after ensureEventsIsMutable
     * has swapped in a mutable copy.
     */
    private MutableList<ConfigValue> zzd = GeneratedMessageLite.emptyProtobufList();
    /**
     * The name starts as the empty string and can never become null, because setName rejects null.
     */
    private String zze = "";

    private EventBundle() {
    }

    public ConfigValue getEvent(int index) {
        return this.zzd.get(index);
    }

    /**
     * Copy-on-write: a list that reports isMutable false, such as the shared empty list, is
     * replaced by a mutable copy before the first change, so the original list is never modified.
     */
    private void ensureEventsIsMutable() {
        MutableList<ConfigValue> tmp = this.zzd;
        if (!tmp.isMutable()) {
            this.zzd = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * Null is rejected before the list is copied or touched, so a failed call leaves the message
     * unchanged.
     */
    private void setEvent(int index, ConfigValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventsIsMutable();
        this.zzd.set(index, value);
    }

    private void addEvent(ConfigValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventsIsMutable();
        this.zzd.add(value);
    }

    /**
     * Unlike addEvent there is no null test up front here; any checking of the elements is left to
     * addAllChecked.
     */
    private void addAllEvents(Iterable<? extends ConfigValue> values) {
        ensureEventsIsMutable();
        AbstractMessageLite.addAllChecked(values, this.zzd);
    }

    /**
     * Points back at the shared empty list instead of clearing in place, so no mutable copy is
     * needed just to empty it.
     */
    private void clearEvents() {
        this.zzd = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeEvent(int index) {
        ensureEventsIsMutable();
        this.zzd.remove(index);
    }

    /**
     * Returns the backing list itself rather than a copy; the builder wraps it as unmodifiable
     * before handing it out.
     */
    public List<ConfigValue> getEventsList() {
        return this.zzd;
    }

    public int getEventsCount() {
        return this.zzd.size();
    }

    public String getName() {
        return this.zze;
    }

    private void setName(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        this.zzc |= 1;
        this.zze = name;
    }

    /**
     * Example: after setName and setStartTimestamp, zzc is 3, so 3 & 2 == 2 gives true, while
     * hasEndTimestamp computes 3 & 4 = 0 and gives false.
     */
    public boolean hasStartTimestamp() {
        return (this.zzc & 2) == 2;
    }

    public long getStartTimestamp() {
        return this.zzf;
    }

    private void setStartTimestamp(long value) {
        this.zzc |= 2;
        this.zzf = value;
    }

    public boolean hasEndTimestamp() {
        return (this.zzc & 4) == 4;
    }

    public long getEndTimestamp() {
        return this.zzg;
    }

    private void setEndTimestamp(long value) {
        this.zzc |= 4;
        this.zzg = value;
    }

    public boolean hasSessionCount() {
        return (this.zzc & 8) == 8;
    }

    public int getSessionCount() {
        return this.zzh;
    }

    /**
     * Every builder starts from the registered default instance rather than from an empty new
     * object.
     */
    public static EventBundleBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The operation index i is looked up in MethodSwitchMap.enumMap at i - 1, so i starts at 1.
     * Mapped values 1 to 7 are handled, and any other value throws UnsupportedOperationException.
     */
    @Override // app.codec.GeneratedMessageLite
    protected final Object dynamicMethod(int i, Object o, Object o1) {
        switch (MethodSwitchMap.enumMap[i - 1]) {
            case 1:
                return new EventBundle();
            case 2:
                return new EventBundleBuilder();
            case 3:
                // The schema passed to newMessageInfo combines the default instance, a decoded
                // string and this object array. ConfigValue.class appears in the array as the
                // element type of the events list.
                Object[] objects = {DecryptString.decryptString("8432c29e7a45ee81d28f98bc03eea220"), DecryptString.decryptString("4221bf77b542eeae8bc276a025a954f0"), ConfigValue.class, DecryptString.decryptString("09e161796be3799fd61e3a8aa3b18681"), DecryptString.decryptString("6d3ef79024c9a4f8b5f15d73f1fbb9a6"), DecryptString.decryptString("9ab4f153a6a51e2a1143834070dfc4be"), DecryptString.decryptString("c92ec42ae7fa7c25cd5ab6ceccb1b47e")};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, DecryptString.decryptString("1a6ca054711cb019b287d9a15b47e5e116c6eb2bbc015f212fe3ec42334d366d"), objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the unsynchronized read skips the lock once the parser
                // exists, and the second read inside the lock stops two threads from each creating
                // one.
                MessageParser<EventBundle> parser = PARSER;
                if (parser == null) {
                    synchronized (EventBundle.class) {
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
     * Each mutator calls ensureMutable() and clears isBuilt before editing when the instance was
     * already handed out by a build.
     */
    public static final class EventBundleBuilder extends GeneratedMessageLite.Builder<EventBundle, EventBundleBuilder> implements MessageInstance {
        /**
         * Always starts from EventBundle.DEFAULT_INSTANCE, which the static block must already
         * have set.
         */
        private EventBundleBuilder() {
            super(EventBundle.DEFAULT_INSTANCE);
        }

        public ConfigValue getEvent(int index) {
            return ((EventBundle) this.instance).getEvent(index);
        }

        public EventBundleBuilder clearEvents() {
            if (isBuilt) {
                ensureMutable();
                isBuilt = false;
            }
            ((EventBundle) this.instance).clearEvents();
            return this;
        }

        public EventBundleBuilder setEvent(int index, ConfigValue value) {
            if (isBuilt) {
                ensureMutable();
                isBuilt = false;
            }
            ((EventBundle) this.instance).setEvent(index, value);
            return this;
        }

        /**
         * Stores the message that builder.build() returns at this moment, not the nested builder
         * itself.
         */
        public EventBundleBuilder setEvent(int index, ConfigValue.ConfigValueBuilder builder) {
            if (isBuilt) {
                ensureMutable();
                isBuilt = false;
            }
            ((EventBundle) this.instance).setEvent(index, (ConfigValue) builder.build());
            return this;
        }

        public EventBundleBuilder addEvent(ConfigValue value) {
            if (isBuilt) {
                ensureMutable();
                isBuilt = false;
            }
            ((EventBundle) this.instance).addEvent(value);
            return this;
        }

        public EventBundleBuilder addEvent(ConfigValue.ConfigValueBuilder builderForValue) {
            if (isBuilt) {
                ensureMutable();
                isBuilt = false;
            }
            ((EventBundle) this.instance).addEvent((ConfigValue) builderForValue.build());
            return this;
        }

        public EventBundleBuilder addAllEvents(Iterable<? extends ConfigValue> values) {
            if (isBuilt) {
                ensureMutable();
                isBuilt = false;
            }
            ((EventBundle) this.instance).addAllEvents(values);
            return this;
        }

        public EventBundleBuilder removeEvent(int index) {
            if (isBuilt) {
                ensureMutable();
                isBuilt = false;
            }
            ((EventBundle) this.instance).removeEvent(index);
            return this;
        }

        /**
         * Wrapped as unmodifiable so callers cannot edit the list directly and skip the isBuilt
         * copy step.
         */
        public List<ConfigValue> getEventsList() {
            return Collections.unmodifiableList(((EventBundle) this.instance).getEventsList());
        }

        public int getEventsCount() {
            return ((EventBundle) this.instance).getEventsCount();
        }

        public String getName() {
            return ((EventBundle) this.instance).getName();
        }

        /**
         * A null value throws only inside the instance's setName, after the isBuilt copy step has
         * already run.
         */
        public EventBundleBuilder setName(String value) {
            if (isBuilt) {
                ensureMutable();
                isBuilt = false;
            }
            ((EventBundle) this.instance).setName(value);
            return this;
        }

        public long getStartTimestamp() {
            return ((EventBundle) this.instance).getStartTimestamp();
        }

        public EventBundleBuilder setStartTimestamp(long value) {
            if (isBuilt) {
                ensureMutable();
                isBuilt = false;
            }
            ((EventBundle) this.instance).setStartTimestamp(value);
            return this;
        }

        public long getEndTimestamp() {
            return ((EventBundle) this.instance).getEndTimestamp();
        }

        public EventBundleBuilder setEndTimestamp(long value) {
            if (isBuilt) {
                ensureMutable();
                isBuilt = false;
            }
            ((EventBundle) this.instance).setEndTimestamp(value);
            return this;
        }
    }

    static {
        // Must run before newBuilder or the parser is used, since both start from
        // DEFAULT_INSTANCE. Registering it lets the base class look the instance up by class.
        DEFAULT_INSTANCE = new EventBundle();
        GeneratedMessageLite.registerDefaultInstance(EventBundle.class, DEFAULT_INSTANCE);
    }
}
