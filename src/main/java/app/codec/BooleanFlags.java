/*
 * Four boolean switches that an implementation reports when asked.
 */
package app.codec;

public interface BooleanFlags {
    boolean isAlwaysOn();

    boolean isVerbose();

    boolean isDebug();

    boolean isNotice();
}
