/*
 * Exposes an EventFlagSource through one static instance whose provider wraps a DefaultTrueFlag in
 * Providers.memoize; the static isEnabled reads it through that instance.
 */
package app.codec;

public final class EventFlags implements Provider {
    private static EventFlags instance = new EventFlags();
    private final Provider<EventFlagSource> provider;

    public EventFlags() {
        // Builds a separate object that the static isEnabled never uses.
        this(Providers.ofInstance(new DefaultTrueFlag()));
    }

    private EventFlags(Provider<EventFlagSource> provider) {
        this.provider = Providers.memoize(provider);
    }

    public static boolean isEnabled() {
        return ((EventFlagSource) instance.get()).isEnabled();
    }

    @Override // app.codec.Provider
    public final Object get() {
        return this.provider.get();
    }
}
