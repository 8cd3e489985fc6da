/*
 * Default ExecutorFactory; each executor it returns is wrapped so callers cannot reconfigure it
 * after creation.
 */
package support.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class DefaultExecutorFactory implements ExecutorFactory
{

	@Override
	public final ExecutorService newSingleThreadExecutor(ThreadFactory factory, int workQueueLimit)
	{
		// One core and one maximum thread over an unbounded queue, so tasks run one at a time in
		// submission order.
		ThreadPoolExecutor executor = new ThreadPoolExecutor(
				1, 1,
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                factory
			);
		// The lone thread exits after 60 idle seconds, and the next task starts a new one from the
		// factory.
		executor.allowCoreThreadTimeOut(true);
		return Executors.unconfigurableExecutorService(executor);
	}

	@Override
	public final ScheduledExecutorService newScheduledExecutor(int corePoolSize, ThreadFactory factory, int workQueueLimit)
	{
		return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(corePoolSize, factory));
	}

}
