/*
 * Asks ExecutorHolder for a scheduled executor of two threads and uses a latch that both tasks
 * must count down to check that it runs them at the same time.
 */
package support.util;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExecutorFactoryTest {
    /** Two tasks that wait for each other finish only when the pool runs them side by side. */
    @Test
    public void scheduledPoolHasTheThreadsAskedFor() throws Exception {
        ScheduledExecutorService pool = ExecutorHolder.get().newScheduledExecutor(2, Executors.defaultThreadFactory(), 0);
        CountDownLatch both = new CountDownLatch(2);
        try {
            // Each task counts down and then waits up to 2 seconds; with only one thread the lone
            // task's await returns false after 2 seconds and the assertion fails.
            Callable<Boolean> meet = () -> { both.countDown(); return both.await(2, TimeUnit.SECONDS); };
            Future<Boolean> first = pool.submit(meet);
            Future<Boolean> second = pool.submit(meet);
            assertTrue(first.get());
            assertTrue(second.get());
        } finally {
            // shutdownNow in finally stops the pool's threads even when an assertion fails.
            pool.shutdownNow();
        }
    }
}
