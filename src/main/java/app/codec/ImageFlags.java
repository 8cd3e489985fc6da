/*
 * Follows the same pattern as EventFlags, built around an ImageFlag seen as FlagActive; the static
 * isEnabled returns isActive from the one instance built at class load.
 */
package app.codec;

public final class ImageFlags implements Provider {
    private static ImageFlags instance = new ImageFlags();
    private final Provider<FlagActive> provider;

    public ImageFlags() {
        this(Providers.ofInstance(new ImageFlag()));
    }

    private ImageFlags(Provider<FlagActive> provider) {
        this.provider = Providers.memoize(provider);
    }

    public static boolean isEnabled() {
        return ((FlagActive) instance.get()).isActive();
    }

    @Override // app.codec.Provider
    public final Object get() {
        return this.provider.get();
    }
}
