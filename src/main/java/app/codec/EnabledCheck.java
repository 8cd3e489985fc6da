/*
 * Implementations answer one boolean query; this interface gives no default or caching.
 */
package app.codec;

/**
 * One boolean switch, read through EnabledCheckAccess.
 */
public interface EnabledCheck {
    boolean isEnabled();
}
