/*
 * Lookup contract that maps a key string to a raw flag value.
 */
package app.codec;

/**
 * A store of raw flag values by key; null when it holds none for the key.
 */
public interface FlagValueSource {
    Object getValue(String key);
}
