package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread through a main-Looper Handler.
 */
public class MainThreadExecutor {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Queues the task on the main thread. */
    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /** Runs the task at once when already on the main thread, else queues it there. */
    public static void execute(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /** Queues the task at the front of the main thread's queue, or runs it when already there. */
    public static void executeNow(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            handler.postAtFrontOfQueue(runnable);
        }
    }

    public static void executeDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
