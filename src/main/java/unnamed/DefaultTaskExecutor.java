/*
 * Runs background work on a two-thread pool whose threads end after 30 idle seconds, and posts
 * work to the main thread through a handler made on first use. isIdle reports whether nothing is
 * running or queued.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A small thread pool for background work and a handler on the main thread.
 */
public class DefaultTaskExecutor extends AbstractTaskExecutor {
    /**
     * Core and maximum sizes are both 2 and the queue is unbounded, so extra tasks wait in the
     * queue instead of adding threads.
     */
    public final ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 2, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("TaskExecutor"));
    public volatile Handler mainHandler;

    public DefaultTaskExecutor() {
        // Lets even core threads end after the 30-second keep-alive, so an idle pool holds no
        // thread.
        this.pool.allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute(Runnable runnable) {
        this.pool.execute(runnable);
    }

    public Future<?> submit(Runnable runnable) {
        return this.pool.submit(runnable);
    }

    @Override
    public void post(Runnable runnable) {
        // Double-checked creation; the volatile field lets other threads see the finished handler.
        if (this.mainHandler == null) {
            synchronized (this) {
                if (this.mainHandler == null) {
                    this.mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler.post(runnable);
    }

    @Override
    public boolean isIdle() {
        // A task still waiting in the queue counts as busy, just like a running one.
        return this.pool.getActiveCount() == 0 && this.pool.getQueue().isEmpty();
    }
}
