/*
 * Returns its argument unchanged, or throws a NullPointerException with no message when the
 * argument is null.
 */
package app.codec;

public final class NullChecks {
    public static <T> T requireNonNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        }
        return t;
    }
}
