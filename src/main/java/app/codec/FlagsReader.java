/*
 * Declares three argument-free boolean queries; what each one means is left to the
 * implementations.
 */
package app.codec;

public interface FlagsReader {
    boolean isEnabled();

    boolean isEnabledByDefault();

    boolean isValid();
}
