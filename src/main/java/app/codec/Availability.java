/*
 * Declares two separate boolean status checks: whether something is available and whether it is
 * active.
 */
package app.codec;

public interface Availability {
    boolean isAvailable();

    boolean isActive();
}
