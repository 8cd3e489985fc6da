/*
 * Supplies values on demand; ValueSourceProvider calls readValue once per get.
 */
package app.codec;

/**
 * Reads a value anew on each call.
 */
public interface ValueSource {
    Object readValue();
}
