/*
 * Both constructors memoize: the public one wraps a DisabledFlag in Providers.memoize, and the
 * private one memoizes that again. isEnabled casts INSTANCE.get() to BooleanCheck and calls check
 * on it.
 */
package app.codec;

/**
 * Static access to one check through a shared INSTANCE, which defaults to wrapping a DisabledFlag.
 */
public final class BooleanCheckAccess implements Provider {
    private static BooleanCheckAccess INSTANCE = new BooleanCheckAccess();
    private final Provider<BooleanCheck> supplier;

    public BooleanCheckAccess() {
        this(Providers.memoize(new DisabledFlag()));
    }

    private BooleanCheckAccess(Provider<BooleanCheck> supplier) {
        this.supplier = Providers.memoize(supplier);
    }

    public static boolean isEnabled() {
        return ((BooleanCheck) INSTANCE.get()).check();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
