/*
 * Declares a single boolean query with no default; implementations decide the answer.
 */
package app.codec;

/**
 * One boolean switch, read through FlagSwitchAccess.
 */
public interface FlagSwitch {
    boolean isEnabled();
}
