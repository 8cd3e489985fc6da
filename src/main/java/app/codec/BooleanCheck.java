/*
 * Single-method callback interface that answers a yes-or-no question through check.
 */
package app.codec;

public interface BooleanCheck {
    boolean check();
}
