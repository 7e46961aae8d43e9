package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Work that needs the native libraries loaded late: tasks are queued while the early libraries
 * load, and start() runs them once, in order, on a background thread. Tasks added after start run
 * on their own thread.
 */
public class ExtraLibManager {
    public static final ExtraLibManager instance = new ExtraLibManager();
    public final List<Runnable> pending = new ArrayList<Runnable>();
    public boolean started = false;

    public static ExtraLibManager getInstance() {
        return instance;
    }

    public void add(Runnable task) {
        synchronized (this) {
            if (!this.started) {
                this.pending.add(task);
                return;
            }
        }
        new Thread(task, "ExtraLib").start();
    }

    public void start() {
        final List<Runnable> tasks;
        synchronized (this) {
            if (this.started) {
                return;
            }
            this.started = true;
            tasks = new ArrayList<Runnable>(this.pending);
            this.pending.clear();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (Runnable task : tasks) {
                    task.run();
                }
            }
        }, "ExtraLib").start();
    }
}
