/*
 * Maps a GeneratedMessageLite to its default instance through dynamicMethod with
 * GET_DEFAULT_INSTANCE.
 */
package app.codec;

final class DefaultInstanceFetcher implements Transformer {
    DefaultInstanceFetcher() {
    }

    @Override
    public final Object apply(Object message) {
        return ((GeneratedMessageLite) message).dynamicMethod(GeneratedMessageLite.MethodToLoad.GET_DEFAULT_INSTANCE, null, null);
    }
}
