package com.google.android.gms.common.util.q;

import android.os.Process;

/**
 * Runs the task after setting the running thread's priority.
 */
final class d_2 implements Runnable {
    private final Runnable a;
    private final int b;

    d_2(Runnable runnable, int priority) {
        this.a = runnable;
        this.b = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(this.b);
        this.a.run();
    }
}
