/*
 * Exposes an ExperimentGate backed by FixedTrueFlag through one class-load instance;
 * isOptionEnabled and isOptionForced each fetch it through a Providers.memoize wrapper and read
 * one answer.
 */
package app.codec;

public final class OptionFlags implements Provider {
    private static OptionFlags instance = new OptionFlags();
    private final Provider<ExperimentGate> provider;

    public OptionFlags() {
        this(Providers.ofInstance(new FixedTrueFlag()));
    }

    private OptionFlags(Provider<ExperimentGate> provider) {
        this.provider = Providers.memoize(provider);
    }

    public static boolean isOptionEnabled() {
        return ((ExperimentGate) instance.get()).isEnabled();
    }

    public static boolean isOptionForced() {
        return ((ExperimentGate) instance.get()).isForced();
    }

    @Override // app.codec.Provider
    public final Object get() {
        return this.provider.get();
    }
}
