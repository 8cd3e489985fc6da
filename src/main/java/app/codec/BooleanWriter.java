/*
 * Declares the same isEnabled and isDisabled pair as BooleanReader, with no shared supertype.
 */
package app.codec;

public interface BooleanWriter {
    boolean isEnabled();

    boolean isDisabled();
}
