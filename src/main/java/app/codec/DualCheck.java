/*
 * Pairs an enabled check with a safe-mode check for implementers to answer.
 */
package app.codec;

public interface DualCheck {
    public boolean isEnabled();

    public boolean isSafeMode();
}
