/*
 * Lazily created singleton whose execute, isIdle and post all forward to the DefaultTaskExecutor
 * held in primary.
 */
package unnamed;

public class TaskExecutorHolder extends AbstractTaskExecutor {

    public volatile static TaskExecutorHolder instance;

    public TaskExecutorHolder() {
        this.delegate = (primary = new DefaultTaskExecutor());
    }

    public AbstractTaskExecutor delegate;
    public AbstractTaskExecutor primary;

    /**
     * Fast path without locking; the second null check inside the lock stops two racing threads
     * from each creating an instance, and the volatile field makes the finished object visible to
     * every thread.
     */
    public static TaskExecutorHolder getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutorHolder.class) {
            if (instance == null) {
                instance = new TaskExecutorHolder();
            }
        }
        return instance;
    }

    @Override
    public void execute(Runnable runnable) {
        this.primary.execute(runnable);
    }

    @Override
    public boolean isIdle() {
        return this.primary.isIdle();
    }

    @Override
    public void post(Runnable runnable) {
        this.primary.post(runnable);
    }
}
