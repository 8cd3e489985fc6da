package app.availability;

import android.util.Log;

import com.decryptstringmanager.DecryptString;

import java.util.concurrent.Callable;

/**
 * Result of a check: either the shared success or a failure with a message.
 */
class StatusResult {

    /**
     * Every success returns this one shared instance, so a success never carries a message or a
     * throwable.
     */
    private static final StatusResult SUCCESS = new StatusResult(true, null, null);
    /**
     * Whether or not this check succeeded.
     */
    final boolean success;

    /**
     * Null for the shared success. A subclass may compute the message on demand by overriding
     * getMessage instead of setting this field.
     */
    private final String message;

    /**
     * A {@link Throwable} which can be used to construct a stack trace.
     */
    private final Throwable throwable;

    StatusResult(boolean success, String message, Throwable throwable) {
        this.success = success;
        this.message = message;
        this.throwable = throwable;
    }

    /**
     * Provides an unsuccessful result with an error-message.
     */
    static StatusResult failure(String errorMessage) {
        return new StatusResult(false, errorMessage, null);
    }

    /**
     * Provides an unsuccessful result with an error message and an associated throwable.
     */
    static StatusResult failureWithCause(String message, Throwable throwable) {
        return new StatusResult(false, message, throwable);
    }

    /**
     * Provides an unsuccessful result with a message that is only generated when it is asked for.
     */
    static StatusResult lazy(Callable<String> makeMessage) {
        return new CallableStatusResult(makeMessage);
    }

    /**
     * Describes app signature information (useful for error messages).
     */
    static String describe(
            String packageName, SignatureCertificate signingCertificate, boolean debug, boolean trusted) {
        // The order of these arguments must match the placeholders in the format string below. The
        // third argument is a digest of the certificate's key bytes, passed through j.a.
        Object[] args = new Object[] {trusted
                ? DecryptString.decryptString("65a93c8939e8cf416311b57e7c48631a97070a593fe5d23a18209800266529d3")
                : DecryptString.decryptString("b708a1d6fb3e5c024c34474ad07271e3"), packageName,
                com.google.android.gms.common.util.Hex.a(com.google.android.gms.common.util.AndroidUtilsLight.a(DecryptString.decryptString("8b52f475ecd0e9c8f0d42528163dfbe5"))
                        .digest(signingCertificate.getKeyBytes())), debug,
                DecryptString.decryptString("dd64c20789d434f47883fcf26d3aa4d2")};
        // The format string takes five arguments: a trust label, the package name, the digest
        // text, the debug flag and trailing text.
        return String.format(
                DecryptString.decryptString("64e8be5926508a05a6c28655c00bc7974b57dfbebab99a107e8f6143439a10927d0d3b3f5bedc6832c007e9f29f79f10"), args);
    }

    /**
     * Returns the singleton success result.
     */
    static StatusResult getSuccess() {
        return SUCCESS;
    }

    /**
     * Returns the message for failures (null if this was a success).
     */
    String getMessage() {
        return message;
    }

    /**
     * Logs the failure message at debug level if this is a failure.
     */
    final void logFailure() {
        // A success logs nothing.
        if (!success) {
            // Checking the level first means the message is only built when debug logging is on.
            // This matters for lazy results, whose getMessage runs a callback.
            if (Log.isLoggable(
                    DecryptString.decryptString("9d383f4462da015529f90ee5eb1dea73116d186d314d892497bbe5b1c3203182"),
                    Log.DEBUG)) {
                // The throwable is passed along when present so that the log shows its stack
                // trace.
                if (throwable != null) {
                    Log.d(DecryptString.decryptString("9d383f4462da015529f90ee5eb1dea73116d186d314d892497bbe5b1c3203182"),
                            getMessage(), throwable);
                } else {
                    Log.d(DecryptString.decryptString("9d383f4462da015529f90ee5eb1dea73116d186d314d892497bbe5b1c3203182"), getMessage());
                }
            }
        }
    }
}
