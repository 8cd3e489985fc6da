/*
 * Single-method interface with the same shape as BooleanCheck: one no-argument boolean check.
 */
package app.codec;

public interface StateCheck {
    boolean check();
}
