/*
 * Declares three argument-free boolean queries, the same method set as FlagsReader.
 */
package app.codec;

public interface FlagsView {
    boolean isEnabled();

    boolean isEnabledByDefault();

    boolean isValid();
}
