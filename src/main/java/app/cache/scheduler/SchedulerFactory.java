/*
 * Builds one ScheduledExecutorService when the class loads, through ExecutorHolder with a thread
 * factory named "scheduler", and hands that same executor to every caller. Nothing here ever shuts
 * it down.
 */
package app.cache.scheduler;

import com.google.android.gms.common.util.q.NumberedThreadFactory;

import java.util.concurrent.ScheduledExecutorService;

import support.util.Config;
import support.util.ExecutorHolder;

/**
 * Hands out the shared one-thread scheduler for delayed work such as timed wake lock releases.
 */
public final class SchedulerFactory {
    private static final SchedulerFactory INSTANCE = new SchedulerFactory();

    private final ScheduledExecutorService executor =
            ExecutorHolder.get().newScheduledExecutor(1, new NumberedThreadFactory("scheduler"), Config.LIMIT);

    private SchedulerFactory() {
    }

    public static SchedulerFactory getInstance() {
        return INSTANCE;
    }

    public ScheduledExecutorService getExecutor() {
        return this.executor;
    }
}
