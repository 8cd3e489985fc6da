/*
 * isFirstEnabled and isSecondEnabled both ask the same FlagPair, obtained from the shared instance
 * on each call. Because get is declared to return FlagPair, neither accessor needs a cast, unlike
 * the other Access classes.
 */
package app.codec;

public final class FlagPairAccess implements Provider {
    /**
     * The static accessors read through this one shared instance.
     */
    private static FlagPairAccess instance = new FlagPairAccess();
    private final Provider<FlagPair> provider;

    public FlagPairAccess() {
        // The policy is memoized here and wrapped again by the private constructor.
        this(Providers.memoize(new DefaultFlags()));
    }

    private FlagPairAccess(Provider<FlagPair> provider) {
        this.provider = Providers.memoize(provider);
    }

    public static boolean isFirstEnabled() {
        // Calls get on every read, so the answer comes from whatever the memoized provider returns
        // at that moment.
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
