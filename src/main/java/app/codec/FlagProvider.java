/*
 * A single boolean check for whether something is enabled.
 */
package app.codec;

public interface FlagProvider {
    boolean isEnabled();
}
