/*
 * Interface for one boolean check, implemented by FalseDefaultFlag.
 */
package app.codec;

public interface SingleFlag {
    boolean isEnabled();
}
