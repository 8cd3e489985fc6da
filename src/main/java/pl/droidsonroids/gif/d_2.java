package pl.droidsonroids.gif;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

final class d_2 extends ScheduledThreadPoolExecutor {

    /**
     * The JVM creates the single executor on the first call to a(), thread-safely.
     */
    private static final class b_2 {
        private static final d_2 a = new d_2();
    }

    private d_2() {
        // One core thread; tasks rejected, for example after shutdown, are dropped silently.
        super(1, new ThreadPoolExecutor.DiscardPolicy());
    }

    static d_2 a() {
        return b_2.a;
    }
}
