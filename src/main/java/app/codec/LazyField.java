/*
 * A LazyHolder subtype whose two static hooks have empty bodies.
 */
package app.codec;

/**
 * A LazyHolder stored as a field value in a FieldSet. The callers that reach getValue and
 * ensureInitialized stop right after them, so both do nothing.
 */
class LazyField extends LazyHolder {
    static void getValue() {
    }

    static void ensureInitialized() {
    }
}
