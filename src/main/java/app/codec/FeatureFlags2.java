package app.codec;

public final class FeatureFlags2 implements Provider {
    /**
     * The static accessors read through this one shared instance.
     */
    private static FeatureFlags2 instance = new FeatureFlags2();
    private final Provider<FlagPair> provider;

    public FeatureFlags2() {
        // The policy is memoized here and wrapped again by the private constructor.
        this(Providers.memoize(new DefaultFlags()));
    }

    private FeatureFlags2(Provider<FlagPair> provider) {
        this.provider = Providers.memoize(provider);
    }

    public static boolean isFirstEnabled() {
        return instance.get().isFirst();
    }

    public static boolean isSecondEnabled() {
        return instance.get().isSecond();
    }

    @Override
    public final FlagPair get() {
        return this.provider.get();
    }
}
