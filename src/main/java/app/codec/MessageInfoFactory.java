/*
 * Looks up a message class's MessageInfo and checks whether the class is supported.
 */
package app.codec;

/**
 * Supplies a MessageInfo for a class and reports whether a class is supported.
 */
interface MessageInfoFactory {
    MessageInfo messageInfoFor(Class<?> type);

    boolean isSupported(Class<?> type);
}
