/*
 * Declares one boolean read; implementations decide the value, and nothing here caches it.
 */
package app.codec;

/**
 * One boolean switch, read through EventFlags.
 */
public interface EventFlagSource {
    boolean isEnabled();
}
