package app.codec;

/**
 * The static INSTANCE wraps a supplier of a FeatureFlag. isSecondEnabled returns the reader's
 * isDisabled value, and isFirstEnabled returns its isEnabled value.
 */
public final class FlagProvider3 implements Provider {
    private static FlagProvider3 INSTANCE = new FlagProvider3();

    private final Provider<BooleanReader> supplier;

    public FlagProvider3() {
        this(Providers.memoize(new FeatureFlag()));
    }

    private FlagProvider3(Provider<BooleanReader> supplier) {
        this.supplier = Providers.memoize(supplier);
    }

    public static boolean isFirstEnabled() {
        return ((BooleanReader) INSTANCE.get()).isEnabled();
    }

    public static boolean isSecondEnabled() {
        return ((BooleanReader) INSTANCE.get()).isDisabled();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
