/*
 * Makes Provider wrappers: a LazyValue to memoize a delegate, or a ConstantSupplier for a fixed
 * value.
 */
package app.codec;

/**
 * Wraps values and providers: memoize builds the delegate's value once, ofInstance hands out a
 * fixed value.
 */
public final class Providers {
    private Providers() {
    }

    /**
     * A provider that is already memoized or constant is returned as it is.
     */
    public static <T> Provider<T> memoize(Provider<T> delegate) {
        // Checking both types keeps a provider from being wrapped twice.
        if (delegate instanceof LazyValue || delegate instanceof ConstantSupplier) {
            return delegate;
        }
        return new LazyValue<>(delegate);
    }

    /**
     * A plain value needs no memoizing: it is handed out as it is.
     */
    public static <T> Provider<T> memoize(T instance) {
        // A Provider-typed argument binds to the more specific Provider overload, so this overload
        // receives only other values.
        return ofInstance(instance);
    }

    public static <T> Provider<T> ofInstance(T instance) {
        return new ConstantSupplier<>(instance);
    }
}
