/*
 * Checked exception carrying one error code, set in the constructor and final afterwards.
 */
package app.availability;

/**
 * The Play services app cannot be used; errorCode is ServiceAvailability's code.
 */
public final class ServicesUnavailableException extends Exception {
    public final int errorCode;

    public ServicesUnavailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
