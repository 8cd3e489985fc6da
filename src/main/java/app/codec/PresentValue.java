/*
 * An OptionalValue that always reports itself present and returns its value; equality and hashing
 * follow that value.
 */
package app.codec;

/**
 * The present form of OptionalValue, holding a non-null value.
 */
final class PresentValue<T> extends OptionalValue<T> {
    private final T value;

    PresentValue(T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two PresentValues are equal when their values are equal; an object of any other type,
        // including another OptionalValue form, is not equal.
        return obj instanceof PresentValue && this.value.equals(((PresentValue<?>) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.value + ")";
    }
}
