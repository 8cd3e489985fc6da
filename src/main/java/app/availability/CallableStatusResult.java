package app.availability;

import java.util.concurrent.Callable;

/**
 * Failed {@link StatusResult} which lazily populates the error message using a callback.
 */
final class CallableStatusResult extends StatusResult {

    /**
     * The callback to retrieve the error message using.
     */
    private final Callable<String> callable;

    /**
     * Creates a failed result whose message comes from the callback.
     */
    CallableStatusResult(Callable<String> callable) {
        // This result is always a failure. The message field stays null, and getMessage produces
        // the text instead.
        super(false, null, null);
        this.callable = callable;
    }

    /**
     * Lazily computes the error message using the provided callback.
     */
    @Override
    final String getMessage() {

        String message;
        try {
            // The callback runs again on every call, because nothing is cached. Checked exceptions
            // are wrapped in an unchecked one, since getMessage declares none.
            message = this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return message;
    }
}
