package unnamed;

import android.os.Looper;

import java.util.concurrent.Future;

/**
 * Static entry to the app's executor: execute and submit run work in the background, post and
 * runOnUiThread on the main thread.
 */
public class TaskExecutor {
    public static void execute(Runnable runnable) {
        TaskExecutorHolder.getInstance().execute(runnable);
    }

    public static Future<?> submit(Runnable runnable) {
        return ((DefaultTaskExecutor) TaskExecutorHolder.getInstance().primary).submit(runnable);
    }

    public static void post(Runnable runnable) {
        TaskExecutorHolder.getInstance().post(runnable);
    }

    /**
     * Runs at once when called on the main thread, else posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}
