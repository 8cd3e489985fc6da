/*
 * Supplies one shared scheduled executor for GIF rendering work. A holder class creates it lazily,
 * so every caller gets the same single-thread pool.
 */
package pl.droidsonroids.gif;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

final class GifRenderingExecutor extends ScheduledThreadPoolExecutor {

    /**
     * The JVM creates the single executor on the first call to getInstance(), thread-safely.
     */
    private static final class InstanceHolder {
        private static final GifRenderingExecutor INSTANCE = new GifRenderingExecutor();
    }

    private GifRenderingExecutor() {
        // One core thread; tasks rejected, for example after shutdown, are dropped silently.
        super(1, new ThreadPoolExecutor.DiscardPolicy());
    }

    /**
     * Loading InstanceHolder here, and not earlier, is what delays construction until the first
     * call.
     */
    static GifRenderingExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
