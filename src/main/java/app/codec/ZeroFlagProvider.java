package app.codec;

/**
 * The static INSTANCE wraps a supplier of a ConstantFlag. isEnabled reads through it on every
 * call.
 */
public final class ZeroFlagProvider implements Supplier {
    private static ZeroFlagProvider INSTANCE = new ZeroFlagProvider();

    private final Supplier<FlagHolder3> supplier;

    public ZeroFlagProvider() {
        this(Suppliers.of(new ConstantFlag()));
    }

    private ZeroFlagProvider(Supplier<FlagHolder3> supplier) {
        this.supplier = Suppliers.of(supplier);
    }

    public static boolean isEnabled() {
        return ((FlagHolder3) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
