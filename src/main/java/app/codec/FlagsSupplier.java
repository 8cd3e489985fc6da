package app.codec;

public final class FlagsSupplier implements Supplier {
    private static FlagsSupplier INSTANCE = new FlagsSupplier();
    private final Supplier<Checkable> provider;

    public FlagsSupplier() {
        this(Suppliers.memoize(new DefaultProvider()));
    }

    private FlagsSupplier(Supplier<Checkable> provider) {
        this.provider = Suppliers.memoize(provider);
    }

    /**
     * Always reads the static INSTANCE. check() runs on every call against the Checkable that get
     * returns.
     */
    public static boolean isEnabled() {
        return ((Checkable) INSTANCE.get()).check();
    }

    @Override
    public final Object get() {
        return (Checkable) this.provider.get();
    }
}
