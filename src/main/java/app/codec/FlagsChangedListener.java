/*
 * Single-method callback that returns nothing and is used for cache invalidation notices.
 */
package app.codec;

/**
 * Told, with no result, that a flag store has dropped its cached values.
 */
public interface FlagsChangedListener {
   void onFlagsChanged();
}
