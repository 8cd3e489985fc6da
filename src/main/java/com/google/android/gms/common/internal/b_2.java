package com.google.android.gms.common.internal;

import app.availability.ConnectionResult;

/**
 * Connection progress of a client.
 */
public final class b_2 {
    private b_2() {
    }

    /** Told the result of binding the client's service. */
    public interface c_2 {
        void a(ConnectionResult result);
    }

    /**
     * For clients whose own connection callbacks report the binding: needs no report itself.
     */
    public static class d_2 implements c_2 {
        public d_2() {
        }

        @Override
        public void a(ConnectionResult result) {
        }
    }
}
