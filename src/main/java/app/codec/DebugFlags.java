/*
 * Supplies a FlagAccessor through a memoized provider held by one static instance, built first
 * from a FlagSet. The static methods each read one flag from whatever that provider returns.
 */
package app.codec;

public final class DebugFlags implements Provider {
    private static DebugFlags instance = new DebugFlags();
    private final Provider<FlagAccessor> supplier;

    public DebugFlags() {
        this(Providers.memoize(new FlagSet()));
    }

    private DebugFlags(Provider<FlagAccessor> provider) {
        this.supplier = Providers.memoize(provider);
    }

    public static boolean isBooleanFlagA() {
        return ((FlagAccessor) instance.get()).isFlagA();
    }

    public static boolean isBooleanFlagB() {
        return ((FlagAccessor) instance.get()).isFlagB();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
