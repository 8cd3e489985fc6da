/*
 * Strategy for list fields addressed by a raw memory offset. Callers pick full() or lite(), then
 * freeze or merge one field per call.
 */
package app.codec;

/**
 * Freezes and merges a message's list field at a raw offset. The full schema takes every kind of
 * list, the lite one only MutableLists. Both are created once at class load.
 */
abstract class ListFieldSchema {
    private static final ListFieldSchema LITE_INSTANCE;
    private static final ListFieldSchema FULL_INSTANCE;

    abstract void makeImmutable(Object target, long offset);

    abstract <L> void mergeFrom(Object target, Object source, long offset);

    static {
        // Both instances are built in the static block, so full() and lite() never return null.
        FULL_INSTANCE = new ListFieldSchemaFull();
        LITE_INSTANCE = new ListFieldSchemaLite();
    }

    static ListFieldSchema full() {
        return FULL_INSTANCE;
    }

    static ListFieldSchema lite() {
        return LITE_INSTANCE;
    }
}
