package app.codec;

/**
 * Static access to one flag through a shared INSTANCE, which defaults to wrapping an EnabledFlag.
 */
public final class FlagSupplierA implements Provider {
    private static FlagSupplierA INSTANCE = new FlagSupplierA();
    private final Provider<EnabledCheck> supplier;

    public FlagSupplierA() {
        this(Providers.memoize(new EnabledFlag()));
    }

    private FlagSupplierA(Provider<EnabledCheck> supplier) {
        this.supplier = Providers.memoize(supplier);
    }

    public static boolean isEnabled() {
        return ((EnabledCheck) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
