/*
 * Receives a StatusResult through StatusCallbackStub and hands the Status inside it to the d_2
 * given at construction. The two update calls pass themselves as that d_2.
 */
package app.location.fused;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.d_2;

final class StatusCallback extends StatusCallbackStub {
    private final d_2<Status> resultHolder;

    public StatusCallback(d_2<Status> resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onResult(StatusResult statusResult) {
        this.resultHolder.a(statusResult.c());
    }
}
