/*
 * Adapts an Android Looper to the Executor interface by posting each task to a ProxyHandler bound
 * to that looper.
 */
package com.google.android.gms.common.util.q;

import android.os.Handler;
import android.os.Looper;

import deps.shared.core.base.internal.os.ProxyHandler;

import java.util.concurrent.Executor;

/**
 * Runs each task later on the looper's thread; execute returns once the task is queued.
 */
public class HandlerExecutor implements Executor {
    private final Handler a;

    public HandlerExecutor(Looper looper) {
        this.a = new ProxyHandler(looper);
    }

    @Override
    public void execute(Runnable runnable) {
        // Tasks posted from one thread run on the looper in the order they were posted.
        this.a.post(runnable);
    }
}
