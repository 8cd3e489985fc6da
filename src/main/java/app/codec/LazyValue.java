/*
 * Wraps a Provider and caches the first result it returns, so later get calls from any thread
 * reuse it. toString shows the cached value once it exists and the delegate before that. The cache
 * fields are transient, so a deserialized copy starts uncomputed and calls the delegate again.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.io.Serializable;

final class LazyValue<T> implements Provider<T>, Serializable {
   private final Provider<T> delegate;
   private transient volatile boolean initialized;
   private transient T value;

   LazyValue(Provider<T> delegate) {
      NullChecks.requireNonNull(delegate);
      this.delegate = delegate;
   }

   @Override
   public final T get() {
      // The volatile flag lets calls after the first skip the lock. The second check under the
      // lock keeps a racing thread from calling the delegate again.
      if (!this.initialized) {
         synchronized(this) {
            if (!this.initialized) {
               T result = this.delegate.get();
               this.value = result;
               // The flag is written after value, so a thread that reads initialized as true also
               // sees the value. If the delegate throws, the flag stays false and the next get
               // tries again.
               this.initialized = true;
               return result;
            }
         }
      }

      return this.value;
   }

   @Override
   public final String toString() {
      Object shown;
      if (this.initialized) {
         String valueText = String.valueOf(this.value);
         // The capacity is only a size hint: the text length plus 25 of room for the wrapper, so a
         // 5-character value gives 30.
         int valueCapacity = String.valueOf(valueText).length() + 25;
         shown = new StringBuilder(valueCapacity)
               .append(DecryptString.decryptString("c824d8420e1d1a1a4d1b5cfddeb33020512177cf10c5aeff10477678149497b6"))
               .append(valueText)
               .append(DecryptString.decryptString("9a8bd5951b73a41a64c2a1efc64eea26"))
               .toString();
      } else {
         shown = this.delegate;
      }

      String shownText = String.valueOf(shown);
      int capacity = String.valueOf(shownText).length() + 19;
      return new StringBuilder(capacity)
            .append(DecryptString.decryptString("0021df3a8ad191f606e32c8bf559758c8c66559fbf439a3b9e5edfcbc4985a4c"))
            .append(shownText)
            .append(DecryptString.decryptString("9b5ce11c3061336392f0009b6af28154"))
            .toString();
   }
}
