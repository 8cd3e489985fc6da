/*
 * isEnabled reads INSTANCE.get through two memoize layers over an EnabledFlags provider, casts the
 * result to FlagSupplier and asks it on each call. An instance made with the public constructor
 * serves only its own get.
 */
package app.codec;

/**
 * Static access to one flag through a shared INSTANCE, which defaults to wrapping EnabledFlags.
 */
public final class FlagSupplierAccess implements Provider {
    private static FlagSupplierAccess INSTANCE = new FlagSupplierAccess();
    private final Provider<FlagSupplier> supplier;

    public FlagSupplierAccess() {
        this(Providers.memoize(new EnabledFlags()));
    }

    private FlagSupplierAccess(Provider<FlagSupplier> supplier) {
        this.supplier = Providers.memoize(supplier);
    }

    public static boolean isEnabled() {
        // A get result that is not a FlagSupplier makes this cast throw ClassCastException.
        return ((FlagSupplier) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
