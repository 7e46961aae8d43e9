package unnamed;

/**
 * Runs background work (execute) and main-thread work (post).
 */
public abstract class AbstractTaskExecutor {
    public abstract void execute(Runnable runnable);

    public abstract void post(Runnable runnable);

    public abstract boolean isIdle();
}
