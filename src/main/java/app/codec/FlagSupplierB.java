package app.codec;

/**
 * Static access to one check through a shared INSTANCE, which defaults to wrapping a DisabledFlag.
 */
public final class FlagSupplierB implements Provider {
    private static FlagSupplierB INSTANCE = new FlagSupplierB();
    private final Provider<BooleanCheck> supplier;

    public FlagSupplierB() {
        this(Providers.memoize(new DisabledFlag()));
    }

    private FlagSupplierB(Provider<BooleanCheck> supplier) {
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
