/*
 * Abstract handler that receives a throwable and one exception it suppressed.
 */
package app.codec;

abstract class SuppressedExceptionStrategy {
    public abstract void onSuppressed(Throwable t, Throwable suppressed);
}
