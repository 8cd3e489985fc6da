/*
 * Static facade over one BooleanReader. Both getters go through the INSTANCE created at class
 * load, whose public constructor passes a FeatureFlag through Providers.memoize once in each
 * constructor. get() returns an untyped Object, so each getter casts it back to BooleanReader
 * before reading it.
 */
package app.codec;

/**
 * The static INSTANCE wraps a supplier of a FeatureFlag. isSecondEnabled returns the reader's
 * isDisabled value, and isFirstEnabled returns its isEnabled value.
 */
public final class BooleanReaderAccess implements Provider {
    private static BooleanReaderAccess INSTANCE = new BooleanReaderAccess();

    private final Provider<BooleanReader> supplier;

    public BooleanReaderAccess() {
        this(Providers.memoize(new FeatureFlag()));
    }

    private BooleanReaderAccess(Provider<BooleanReader> supplier) {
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
