package app.codec;

/**
 * Serves a SingleFlag through a static singleton whose provider is wrapped by Providers.memoize,
 * with a FalseDefaultFlag instance supplied by the public constructor; the static isEnabled reads
 * the flag from that shared instance.
 */
public final class ToggleFlags
implements Provider {
    private static ToggleFlags instance = new ToggleFlags();
    private final Provider<SingleFlag> provider;

    public ToggleFlags() {
        this(Providers.ofInstance(new FalseDefaultFlag()));
    }

    private ToggleFlags(Provider<SingleFlag> provider) {
        this.provider = Providers.memoize(provider);
    }

    public static boolean isEnabled() {
        return ((SingleFlag)instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
