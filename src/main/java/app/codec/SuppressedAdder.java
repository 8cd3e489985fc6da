/*
 * Attaches a suppressed exception to the primary one through Throwable.addSuppressed.
 */
package app.codec;

final class SuppressedAdder extends SuppressedExceptionStrategy {
    @Override
    public final void onSuppressed(Throwable primary, Throwable suppressed) {
        primary.addSuppressed(suppressed);
    }
}
