/*
 * A single-method source of values, which Providers wraps and memoizes.
 */
package app.codec;

/**
 * Hands out a value on each get; whether it is built anew or kept is up to the implementation.
 */
public interface Provider<T> {
    T get();
}
