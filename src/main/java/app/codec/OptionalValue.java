/*
 * Holds either a value or nothing: of wraps a non-null value in a PresentValue, and absent returns
 * the shared Absent.INSTANCE.
 */
package app.codec;

import java.io.Serializable;

public abstract class OptionalValue<T> implements Serializable {
    public abstract T get();

    public abstract boolean isPresent();

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    OptionalValue() {
    }

    public static <T> OptionalValue<T> of(T t) {
        NullChecks.requireNonNull(t);
        return new PresentValue<>(t);
    }

    public static <T> OptionalValue<T> absent() {
        return (OptionalValue<T>) Absent.INSTANCE;
    }
}
