package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map's background services. loadService starts loading them: the listeners hear
 * onBackgroundReady and the work given to runWhenReady runs. The engine reports them loaded
 * (status 1), then start marks them loaded and the listeners hear onFinished.
 */
public class BackgroundServiceManager {
    private static final String TAG = "BackgroundServiceManager";
    private static final BackgroundServiceManager INSTANCE = new BackgroundServiceManager();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> readyTasks = new ArrayList<>();
    private volatile boolean ready;
    private volatile boolean loaded;

    public interface Listener {
        String getName();

        void onBackgroundReady();

        void onFinished();
    }

    public static BackgroundServiceManager getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Runs the task once loading has begun: at once if it has, else when it does.
     */
    public void runWhenReady(Runnable task) {
        synchronized (this) {
            if (!this.ready) {
                this.readyTasks.add(task);
                return;
            }
        }
        task.run();
    }

    /**
     * Starts loading the background services; later calls while loading do nothing.
     */
    public void loadService(Context context) {
        List<Runnable> tasks;
        synchronized (this) {
            if (this.ready) {
                return;
            }
            this.ready = true;
            tasks = new ArrayList<>(this.readyTasks);
            this.readyTasks.clear();
        }
        Logger.log(TAG, "loadService context:{?}", context);
        for (Listener listener : this.listeners) {
            listener.onBackgroundReady();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /**
     * Starts the background services again; with restart the loaded state is dropped first.
     */
    public void startService(Context context, boolean restart) {
        if (restart) {
            synchronized (this) {
                this.ready = false;
                this.loaded = false;
            }
        }
        loadService(context);
    }

    /**
     * The engine reported the background services loaded.
     */
    public void start() {
        this.loaded = true;
        Logger.log(TAG, "start loaded");
        for (Listener listener : this.listeners) {
            listener.onFinished();
        }
    }
}
