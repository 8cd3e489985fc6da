/*
 * Defines a lite message with two optional fields, an int page count and a long timestamp, each
 * tracked by its own presence bit. The message has only private setters; PageConfigBuilder's
 * setters write into the builder's instance. dynamicMethod answers the message runtime's numbered
 * requests: a new message, a new builder, the field layout, the default instance and a shared
 * parser created on first use.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class PageConfig extends GeneratedMessageLite<PageConfig, PageConfig.PageConfigBuilder> implements MessageInstance {
   private static volatile MessageParser<PageConfig> parser;
   private static final PageConfig defaultInstance;
   /**
    * Bit 1 marks pages as set and bit 2 marks timestamp, so after both setters run it holds 3.
    */
   private int presenceBits;
   private int pages;
   private long timestamp;

   static {
      defaultInstance = new PageConfig();
      GeneratedMessageLite.registerDefaultInstance(PageConfig.class, defaultInstance);
   }

   private PageConfig() {
   }

   private final void setTimestamp(long value) {
      this.presenceBits |= 2;
      this.timestamp = value;
   }

   private final void setPages(int value) {
      this.presenceBits |= 1;
      this.pages = value;
   }

   public static PageConfigBuilder newBuilder() {
      return defaultInstance.createBuilder();
   }

   @Override
   protected final Object dynamicMethod(int operation, Object argument, Object extra) {
      // the operation code is translated through the shared switch table
      switch (MethodSwitchMap.enumMap[operation - 1]) {
         case 1:
            return new PageConfig();
         case 2:
            return new PageConfigBuilder();
         case 3:
            Object[] objects = new Object[]{DecryptString.decryptString("8432c29e7a45ee81d28f98bc03eea220"), DecryptString.decryptString("4221bf77b542eeae8bc276a025a954f0"), DecryptString.decryptString("09e161796be3799fd61e3a8aa3b18681")};
            return newMessageInfo(defaultInstance, DecryptString.decryptString("6ab8432e3484bb082bf3eddb8424438dd436b150cfc8e746e86380900871afaa"), objects);
         case 4:
            return defaultInstance;
         case 5:
            // Double-checked locking: the volatile field is read once without the lock and again
            // inside it, so only one parser is stored even when threads race.
            MessageParser<PageConfig> parser = PageConfig.parser;
            if (parser == null) {
               synchronized(PageConfig.class) {
                  parser = PageConfig.parser;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                     PageConfig.parser = parser;
                  }
               }
            }

            return parser;
         case 6:
            return (byte)1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public final boolean hasPages() {
      // Separates an unset field from one set to 0, since getPages returns 0 in both cases.
      return (this.presenceBits & 1) != 0;
   }

   public final int getPages() {
      return this.pages;
   }

   public final boolean hasTimestamp() {
      return (this.presenceBits & 2) != 0;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public static final class PageConfigBuilder extends GeneratedMessageLite.Builder<PageConfig, PageConfig.PageConfigBuilder> implements MessageInstance {
      private PageConfigBuilder() {
         super(PageConfig.defaultInstance);
      }

      public final PageConfig.PageConfigBuilder setPages(int value) {
         // When isBuilt is set, ensureMutable runs and the flag is cleared before the field is
         // written.
         if (isBuilt) {
            ensureMutable();
            isBuilt = false;
         }

         ((PageConfig) instance).setPages(value);
         return this;
      }

      public final PageConfig.PageConfigBuilder setTimestamp(long value) {
         if (isBuilt) {
            ensureMutable();
            isBuilt = false;
         }

         ((PageConfig) instance).setTimestamp(value);
         return this;
      }
   }
}
