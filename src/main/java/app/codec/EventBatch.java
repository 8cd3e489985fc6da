/*
 * Protocol-buffer lite message holding a timestamp, a name, an enabled flag, lists of entries,
 * events and extras, an int of flags and a session id. The runtime drives it through
 * dynamicMethod, which creates instances and builders, supplies the field layout and lazily builds
 * one shared parser. The nested Builder forwards reads to the instance it wraps and applies edits
 * to it.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.util.Collections;
import java.util.List;

public final class EventBatch extends GeneratedMessageLite<EventBatch, EventBatch.Builder> implements MessageInstance {
   private static final EventBatch DEFAULT_INSTANCE;
   /**
    * Presence bits: 1 marks the timestamp as set and 2 marks the name, so a value of 3 means both
    * are present.
    */
   private int bitField;
   private long timestamp;
   private String name = "";
   private boolean enabled;
   private MutableList<EventBatchEntry> entries;
   private int flags;
   private MutableList<Event> events;
   private MutableList<Extra> extras;
   private String sessionId;
   private static volatile MessageParser<EventBatch> parser;

   /**
    * The lists start from emptyProtobufList, and the strings start empty, so a fresh instance
    * returns no null from its getters.
    */
   private EventBatch() {
      this.entries = GeneratedMessageLite.emptyProtobufList();
      this.events = GeneratedMessageLite.emptyProtobufList();
      this.extras = GeneratedMessageLite.emptyProtobufList();
      this.sessionId = "";

   }

   /**
    * value.getClass() throws NullPointerException for a null event before the list is touched. A
    * list that reports it isn't mutable is replaced by mutableCopy before set is called.
    */
   private final void setEvent(int index, Event value) {
      value.getClass();
      if (!this.events.isMutable()) {
         this.events = GeneratedMessageLite.mutableCopy(this.events);
      }

      this.events.set(index, value);
   }

   public static EventBatch.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static EventBatch getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private final void clearExtras() {
      this.extras = GeneratedMessageLite.emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
      // method is 1-based, so it is shifted down by one to index enumMap, whose entry picks the
      // case below.
      switch(MethodSwitchMap.enumMap[method - 1]) {
      case 1:
         return new EventBatch();
      case 2:
         return new EventBatch.Builder();
      case 3: {
         // Field layout of the message, read by the runtime when the schema is built
         Object[] fieldInfo = {DecryptString.decryptString("8432c29e7a45ee81d28f98bc03eea220"),
               DecryptString.decryptString("4221bf77b542eeae8bc276a025a954f0"),
               DecryptString.decryptString("09e161796be3799fd61e3a8aa3b18681"),
               DecryptString.decryptString("6d3ef79024c9a4f8b5f15d73f1fbb9a6"),
               DecryptString.decryptString("9ab4f153a6a51e2a1143834070dfc4be"), EventBatchEntry.class,
               DecryptString.decryptString("c92ec42ae7fa7c25cd5ab6ceccb1b47e"), Event.class,
               DecryptString.decryptString("1d8fd34a27edfeb97f94704acd34decb"), Extra.class,
               DecryptString.decryptString("da7e417e272e29578692be25392049cc"),
               DecryptString.decryptString("d67491a4fc792adbac3997278676ace5")};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
               DecryptString.decryptString("6771d7918e13dfb0af1ae11a6a227d1d450297a44e4179c6625a49e9324143ad"),
               fieldInfo);
      }
      case 4:
         return DEFAULT_INSTANCE;
      // Double-checked locking on the volatile field: the unlocked read skips the lock once a
      // parser exists. The re-read under the class lock stops two racing threads from both storing
      // a parser.
      case 5: {
         MessageParser result = parser;
         if (result == null) {
            synchronized(EventBatch.class) {
               result = parser;
               if (result == null) {
                  result = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                  parser = result;
               }
            }
         }

         return result;
      }
      case 6:
         return (byte)1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final Event getEvent(int index) {
      return this.events.get(index);
   }

   public final boolean hasTimestamp() {
      return (this.bitField & 1) != 0;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final boolean hasName() {
      return (this.bitField & 2) != 0;
   }

   public final String getName() {
      return this.name;
   }

   public final List<EventBatchEntry> getEntriesList() {
      return this.entries;
   }

   public final int getEventsCount() {
      return this.events.size();
   }

   public final List<Extra> getExtrasList() {
      return this.extras;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   static {
      // The single default instance is built and registered when the class loads; newBuilder, the
      // Builder constructor and the parser all start from it.
      DEFAULT_INSTANCE = new EventBatch();
      GeneratedMessageLite.registerDefaultInstance(EventBatch.class, DEFAULT_INSTANCE);
   }

    public static final class Builder extends GeneratedMessageLite.MessageBuilderBase<EventBatch, EventBatch.Builder> implements MessageInstance {
        private Builder() {
            super(EventBatch.DEFAULT_INSTANCE);
        }

        public final Event getEvent(int index) {
            return ((EventBatch) this.instance).getEvent(index);
        }

        public final EventBatch.Builder setEvent(int index, Event.EventBuilder value) {
            // When isBuilt is set, ensureMutable runs and the flag is cleared before the wrapped
            // instance is changed; clearExtras below follows the same steps.
            if (this.isBuilt) {
                ensureMutable();
                this.isBuilt = false;
            }

            ((EventBatch) this.instance).setEvent(index, (Event) value.build());
            return this;
        }

        public final int getEventsCount() {
            return ((EventBatch) this.instance).getEventsCount();
        }

        public final List<Extra> getExtrasList() {
            // Callers get a read-only view, so add or remove on it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableList(((EventBatch) this.instance).getExtrasList());
        }

        public final EventBatch.Builder clearExtras() {
            if (this.isBuilt) {
                ensureMutable();
                this.isBuilt = false;
            }

            ((EventBatch) this.instance).clearExtras();
            return this;
        }
   }
}
