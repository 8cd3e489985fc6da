/*
 * Declares two boolean queries, isEnabled and isDisabled, for implementing classes.
 */
package app.codec;

public interface BooleanReader {
    boolean isEnabled();

    boolean isDisabled();
}
