/*
 * Reports an unpaired surrogate by char index and input length; index 3 of 10 gives "Unpaired
 * surrogate at index 3 of 10".
 */
package app.codec;

/**
 * A surrogate char without its pair, which UTF-8 cannot encode.
 */
final class UnpairedSurrogateException extends IllegalArgumentException {
    UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
