package app.codec;

/**
 * Static access to one flag through a shared INSTANCE, which defaults to wrapping EnabledFlags.
 */
public final class FlagSupplierD implements Provider {
    private static FlagSupplierD INSTANCE = new FlagSupplierD();
    private final Provider<FlagSupplier> supplier;

    public FlagSupplierD() {
        this(Providers.memoize(new EnabledFlags()));
    }

    private FlagSupplierD(Provider<FlagSupplier> supplier) {
        this.supplier = Providers.memoize(supplier);
    }

    public static boolean isEnabled() {
        return ((FlagSupplier) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
