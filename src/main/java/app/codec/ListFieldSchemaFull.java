/*
 * Handles list fields of any list kind through UnsafeAccess reads and writes at a raw offset.
 * makeImmutable puts an unmodifiable form of the list back in the field. mergeFrom first uses
 * mutableCopy to get a target list with room for the source, then appends. Both branch on the same
 * kinds: ProtoList or StringList, the unmodifiable wrapper, primitive MutableLists, and any other
 * List.
 */
package app.codec;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and replaces list fields by raw offset. Every offset passed here must address a List-typed
 * field of the given object.
 */
final class ListFieldSchemaFull extends ListFieldSchema {
  /**
   * The class of the wrapper that Collections.unmodifiableList returns for a RandomAccess list
   * such as emptyList. Lists of that class or a subclass count as already frozen.
   */
  private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.<Object>emptyList()).getClass();

  /**
   * Freezes the list held at offset. Lists that are already unmodifiable, or MutableList marker
   * lists, keep their identity; the other kinds are replaced in the field.
   */
  @Override
  final void makeImmutable(Object message, long offset) {
    List<?> list = (List<?>) UnsafeAccess.getObject(message, offset);
    if (list instanceof ProtoList) {
      // A ProtoList is replaced by its own unmodifiable view, which is written back at the end.
      list = ((ProtoList) list).getUnmodifiableView();
    } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
      // Skip making the list unmodifiable since the field class is already Unmodifiable.
      // Note that this is just an optimization to avoid an allocation and making this list
      // unmodifiable twice.
      return;
    } else if (list instanceof PrimitiveNonBoxingCollection && list instanceof MutableList) {
      // A primitive MutableList is frozen in place and keeps its identity, so nothing needs
      // writing back.
      MutableList<?> mutableList = (MutableList<?>) list;
      if (mutableList.isMutable()) {
        mutableList.makeImmutable();
      }
      return;
    } else {
      list = Collections.unmodifiableList(list);
    }
    // Only the ProtoList and plain List branches reach this write; the others have already
    // returned.
    UnsafeAccess.putObject(message, offset, list);
  }

  /**
   * Leaves a list in the field that can take sizeToRetain more elements and returns it. An empty
   * list is always replaced by a fresh one sized sizeToRetain. For example, 3 frozen elements plus
   * 2 incoming gives a new list of capacity 5.
   */
  private static <L> List<L> mutableCopy(Object message, long offset, int sizeToRetain) {
    List<L> list = listAt(message, offset);
    if (list.isEmpty()) {
      // An empty list is replaced by one of matching kind: a ProtoList becomes a LazyStringList, a
      // primitive MutableList becomes its own copy, and anything else becomes an ArrayList.
      if (list instanceof ProtoList) {
        list = (List) new LazyStringList(sizeToRetain);
      } else if (list instanceof PrimitiveNonBoxingCollection && list instanceof MutableList) {
        list = ((MutableList<L>) list).mutableCopyOf(sizeToRetain);
      } else {
        list = new ArrayList<L>(sizeToRetain);
      }
      UnsafeAccess.putObject(message, offset, list);
    } else {
      if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
        ArrayList<L> newList = new ArrayList<L>(list.size() + sizeToRetain);
        newList.addAll(list);
        list = newList;
        UnsafeAccess.putObject(message, offset, list);
      } else if (list instanceof StringList) {
        // StringList contents are copied into a LazyStringList sized for both sides.
        LazyStringList newList = new LazyStringList(list.size() + sizeToRetain);
        newList.addAll((StringList) list);
        list = (List) newList;
        UnsafeAccess.putObject(message, offset, list);
      } else if (list instanceof PrimitiveNonBoxingCollection && list instanceof MutableList) {
        MutableList<L> mutableList = (MutableList<L>) list;
        // A MutableList that is still mutable is returned without copying, so the caller appends
        // to it in place.
        if (!mutableList.isMutable()) {
          list = mutableList.mutableCopyOf(list.size() + sizeToRetain);
          UnsafeAccess.putObject(message, offset, list);
        }
      }
    }
    // Any other non-empty list, such as a plain ArrayList, is returned as is and appended to in
    // place.
    return list;
  }

  @SuppressWarnings("unchecked")
  private static <E> List<E> listAt(Object message, long offset) {
    return (List<E>) UnsafeAccess.getObject(message, offset);
  }

  ListFieldSchemaFull() {}

  /**
   * Appends the source message's list at offset onto the target's list at the same offset.
   */
  @Override
  final <E> void mergeFrom(Object target, Object source, long offset) {
    List<E> other = listAt(source, offset);

    // mutableCopy readies the target field, sized for the source's elements, and writes it back.
    List<E> merged = mutableCopy(target, offset, other.size());

    int size = merged.size();
    int otherSize = other.size();

    // Elements are copied only when both sides are non-empty.
    if (size > 0 && otherSize > 0) {
      merged.addAll(other);
    }

    // When the target list was empty, the source's list instance itself is stored, so both
    // messages then share one list.
    List<E> combined = size > 0 ? merged : other;
    UnsafeAccess.putObject(target, offset, combined);
  }
}
