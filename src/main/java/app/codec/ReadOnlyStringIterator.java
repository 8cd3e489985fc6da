/*
 * Walks a StringList's delegate in order through the single iterator taken at construction,
 * forwarding hasNext and next to it.
 */
package app.codec;

import java.util.Iterator;

/**
 * Read-only iterator over the owner's delegate list. remove always throws
 * UnsupportedOperationException.
 */
final class ReadOnlyStringIterator implements Iterator<String> {
  private final StringList owner;
  private Iterator<String> currentIterator;

  ReadOnlyStringIterator(StringList owner) {
    this.owner = owner;
    // Every hasNext and next call advances this one iterator; a fresh walk needs a new
    // ReadOnlyStringIterator.
    this.currentIterator = owner.delegate.iterator();
  }

  @Override
  public final boolean hasNext() {
    return currentIterator.hasNext();
  }

  @Override
  public final String next() {
    return currentIterator.next();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
