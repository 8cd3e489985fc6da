/*
 * Provides an insertion-ordered map that starts mutable and can be frozen by makeImmutable, after
 * which put, putAll, remove, clear and addAll throw UnsupportedOperationException through
 * checkMutable. Keys and values are passed to Preconditions.checkNotNull before insertion. equals
 * and hashCode treat byte arrays by content, so maps holding equal bytes in distinct arrays
 * compare and hash alike. emptyMap hands out the shared frozen instance, and copy gives a new
 * mutable map from any instance, frozen or not.
 */
package app.codec;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {
   private static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();
   /**
    * False once frozen; each mutating method this class defines or overrides checks it first.
    */
   private boolean mutable;

   // the shared empty instance never accepts changes
   static {
      EMPTY.mutable = false;
   }

   /**
    * byte arrays hash by content to agree with equals; an EnumLite key or value makes hashCode
    * throw
    */
   private static int safeHashCode(Object key) {
      if (key instanceof byte[]) {
         return Preconditions.hashBytes((byte[])key);
      } else if (key instanceof EnumLite) {
         throw new UnsupportedOperationException();
      } else {
         return key.hashCode();
      }
   }

   private ImmutableLinkedMap() {
      this.mutable = true;
   }

   private ImmutableLinkedMap(Map<K, V> map) {
      super(map);
      this.mutable = true;
   }

   public static <K, V> ImmutableLinkedMap<K, V> emptyMap() {
      return EMPTY;
   }

   private final void checkMutable() {
      if (!this.mutable) {
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Both branches return a new mutable map, so copying is how a frozen map, including the shared
    * empty one, becomes editable again.
    */
   public final ImmutableLinkedMap<K, V> copy() {
      if (this.isEmpty()) {
         return new ImmutableLinkedMap();
      } else {
         return new ImmutableLinkedMap(this);
      }
   }

   public final void addAll(ImmutableLinkedMap<K, V> other) {
      this.checkMutable();
      // A frozen target fails even when the source is empty, because the mutability check comes
      // first.
      if (!other.isEmpty()) {
         this.putAll(other);
      }
   }

   public final void makeImmutable() {
      this.mutable = false;
   }

   @Override
   public final void clear() {
      this.checkMutable();
      super.clear();
   }

   public final boolean isMutable() {
      return this.mutable;
   }

   @Override
   public final Set<Map.Entry<K, V>> entrySet() {
      // An empty map hands back the shared empty set instead of the backing view.
      return this.isEmpty() ? Collections.emptySet() : super.entrySet();
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof Map) {
         Map other = (Map)obj;
         boolean equal = false;
         if (this == other) {
            equal = true;
         } else if (this.size() == other.size()) {
            Iterator<Map.Entry<K, V>> iterator = this.entrySet().iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  equal = true;
                  break;
               }

               Map.Entry<K, V> entry = iterator.next();
               if (!other.containsKey(entry.getKey())) {
                  break;
               }

               Object value = entry.getValue();
               Object otherValue = other.get(entry.getKey());
               // byte arrays are compared by content
               if (value instanceof byte[]) {
                  // A non-array value on the other side ends the loop with equal still false.
                  if (!(otherValue instanceof byte[])) {
                     break;
                  }

                  if (!Arrays.equals((byte[])value, (byte[])otherValue)) {
                     break;
                  }
               } else if (!value.equals(otherValue)) {
                  break;
               }
            }
         }

         if (equal) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int sum = 0;

      Map.Entry entry;
      // Sums key hash XOR value hash over the entries, as Map.hashCode requires, but through
      // safeHashCode so byte arrays hash by content.
      for(Iterator iterator = this.entrySet().iterator(); iterator.hasNext(); sum += safeHashCode(entry.getKey()) ^ safeHashCode(entry.getValue())) {
         entry = (Map.Entry)iterator.next();
      }

      return sum;
   }

   @Override
   public final V put(K key, V value) {
      this.checkMutable();
      Preconditions.checkNotNull(key);
      Preconditions.checkNotNull(value);
      return super.put(key, value);
   }

   @Override
   public final void putAll(Map<? extends K, ? extends V> m) {
      this.checkMutable();
      // All keys and values go through checkNotNull before super.putAll copies anything.
      Iterator iterator = m.keySet().iterator();

      while(iterator.hasNext()) {
         Object key = iterator.next();
         Preconditions.checkNotNull(key);
         Preconditions.checkNotNull(m.get(key));
      }

      super.putAll(m);
   }

   @Override
   public final V remove(Object key) {
      this.checkMutable();
      return (V)super.remove(key);
   }
}
