/*
 * Abstracts executor construction so callers choose the thread factory and a work queue limit; the
 * scheduled variant also takes a core pool size.
 */
package support.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Creates the executors handed out by ExecutorHolder.
 */
public interface ExecutorFactory 
{
	ExecutorService newSingleThreadExecutor(ThreadFactory factory, int workQueueLimit);

	ScheduledExecutorService newScheduledExecutor(int corePoolSize, ThreadFactory factory, int workQueueLimit);
}
