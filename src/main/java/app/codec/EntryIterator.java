/*
 * Walks a SmallSortedMap's entries read-only: every overflowMap entry first, then the entryList
 * entries from last index to first.
 */
package app.codec;

import java.util.Iterator;
import java.util.Map;

final class EntryIterator implements Iterator {
   /**
    * Count of list entries not yet returned; it starts at the list size and is decremented before
    * each index.
    */
   private int remaining;
   private final SmallSortedMap owner;
   private Iterator delegateIterator;

   EntryIterator(SmallSortedMap owner) {
      this.owner = owner;
      this.remaining = this.owner.entryList.size();
   }

   /**
    * Created on first use and then kept, so progress through the overflow entries is not lost
    * between calls.
    */
   private final Iterator delegate() {
      if (this.delegateIterator == null) {
         this.delegateIterator = this.owner.overflowMap.entrySet().iterator();
      }

      return this.delegateIterator;
   }

   @Override
   public final boolean hasNext() {
      // With three list entries and an empty overflow map, next returns indexes 2, 1, then 0, and
      // hasNext then turns false.
      return this.remaining > 0 && this.remaining <= this.owner.entryList.size() || this.delegate().hasNext();
   }

   @Override
   public final Object next() {
      return (Map.Entry)(this.delegate().hasNext() ? this.delegate().next() : this.owner.entryList.get(--this.remaining));
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
