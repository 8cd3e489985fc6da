/*
 * Hands a callback's answer to a waiting thread. handleBundle stores the first Bundle and releases
 * a latch with a count of one, and await blocks on that latch up to a timeout. awaitString and
 * cast then pull out the value stored under RESULT_KEY.
 */
package app.codec;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The one answer of a service call: the first Bundle handed to it, which may be null (the call
 * ended without the service). A single value answers under RESULT_KEY.
 */
public final class ResultFuture extends Callback {
    /** The key of a single-value answer. */
    public static final String RESULT_KEY = "r";

    private final CountDownLatch answered = new CountDownLatch(1);
    private volatile Bundle result;

    @Override
    public final void handleBundle(Bundle bundle) {
        // The lock makes the count check and the store a single step, so a second answer can never
        // replace the first.
        synchronized (this) {
            if (this.answered.getCount() == 0) {
                return;
            }
            this.result = bundle;
            this.answered.countDown();
        }
    }

    /**
     * The answer, waiting up to timeoutMs for it; null if none arrives in time.
     */
    public final Bundle await(long timeoutMs) {
        try {
            if (!this.answered.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                return null;
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that await cleared, so the caller's thread can still see
            // the interrupt.
            Thread.currentThread().interrupt();
            return null;
        }
        return this.result;
    }

    public final String awaitString(long timeoutMs) {
        return cast(this.await(timeoutMs), String.class);
    }

    /**
     * The answer's single value as type; null when there is none or it has another type.
     */
    public static <T> T cast(Bundle bundle, Class<T> type) {
        Object value = bundle == null ? null : bundle.get(RESULT_KEY);
        // isInstance is false for null, so a missing Bundle or a missing key also gives null.
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
