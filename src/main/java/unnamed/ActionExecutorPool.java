/*
 * Fixed-size worker pool for connection actions, with an unbounded queue.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool the connections run actions and messages on.
 */
public class ActionExecutorPool extends ThreadPoolExecutor {
    public ActionExecutorPool() {
        this(3, new NamedThreadFactory("Action"));
    }

    public ActionExecutorPool(int threads, ThreadFactory factory) {
        // Up to threads tasks, 3 by default, run at once; the rest wait in the queue. Idle threads
        // end after 60 s, so an idle pool holds no threads.
        super(threads, threads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), factory);
        allowCoreThreadTimeOut(true);
    }
}
