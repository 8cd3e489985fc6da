/*
 * Variant that treats every list field as a MutableList. makeImmutable freezes the list in place,
 * and mergeFrom appends the source list onto the target, copying the target first if it is frozen.
 */
package app.codec;

import java.util.List;

final class ListFieldSchemaLite extends ListFieldSchema {
    ListFieldSchemaLite() {
    }

    private static <L> MutableList<L> getListField(Object message, long offset) {
        // Checked cast: a field holding any other List type fails with ClassCastException.
        return (MutableList) UnsafeAccess.getObject(message, offset);
    }

    @Override // app.codec.ListFieldSchema
    final void makeImmutable(Object message, long offset) {
        getListField(message, offset).makeImmutable();
    }

    @Override // app.codec.ListFieldSchema
    final <L> void mergeFrom(Object message, Object other, long offset) {
        MutableList target = getListField(message, offset);
        List source = getListField(other, offset);
        int size = target.size();
        int otherSize = source.size();
        // When both lists are non-empty, append into the target, copying it first if immutable.
        // Sizes 3 and 2 give capacity 5.
        if (size > 0 && otherSize > 0) {
            if (!target.isMutable()) {
                target = target.mutableCopyOf(otherSize + size);
            }
            target.addAll(source);
        }
        // With an empty target, the other message's list object itself is stored, not a copy.
        if (size > 0) {
            source = target;
        }
        // The chosen list is written back, so a copy made for a frozen target replaces the old
        // list in the field.
        UnsafeAccess.putObject(message, offset, source);
    }
}
