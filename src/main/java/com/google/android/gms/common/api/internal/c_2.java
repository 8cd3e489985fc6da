package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * An API call and its pending result. GoogleApiClient runs it with b(client); a(client) sends
 * it, and whoever gets the answer sets the result with a(R). A call that throws, or that is
 * waited for past its time, ends with the failed result a(Status) builds.
 */
public abstract class c_2<R extends com.google.android.gms.common.api.h, A extends com.google.android.gms.common.api.a_2.b_2>
        extends com.google.android.gms.common.api.f<R> implements d_2<R> {
    private final com.google.android.gms.common.api.a_2.g<?> key;
    private final CountDownLatch done = new CountDownLatch(1);
    private R result;

    protected c_2(com.google.android.gms.common.api.a_2<?> api, GoogleApiClient client) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(client, "GoogleApiClient must not be null");
        this.key = com.google.android.gms.common.internal.Preconditions.checkNotNull(api, "Api must not be null").b();
    }

    protected abstract void a(A client) throws RemoteException;

    protected abstract R a(Status status);

    /**
     * The key of the API whose client runs this call.
     */
    public final com.google.android.gms.common.api.a_2.g<?> c() {
        return this.key;
    }

    public final void b(A client) {
        try {
            a(client);
        } catch (RemoteException | RuntimeException e) {
            a(a(new Status(8, e.getMessage())));
        }
    }

    /**
     * Sets the result; only the first one counts.
     */
    @Override
    public final void a(R result) {
        synchronized (this.done) {
            if (this.done.getCount() == 0) {
                return;
            }
            this.result = result;
            this.done.countDown();
        }
    }

    @Override
    public final R a(long time, TimeUnit unit) {
        try {
            if (!this.done.await(time, unit)) {
                a(a(new Status(15)));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            a(a(new Status(14)));
        }
        return result();
    }

    private R result() {
        synchronized (this.done) {
            return this.result;
        }
    }
}
