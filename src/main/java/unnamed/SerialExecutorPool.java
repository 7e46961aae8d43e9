package unnamed;

/**
 * Runs its tasks one at a time, in the order given.
 */
public class SerialExecutorPool extends ActionExecutorPool {
    public SerialExecutorPool() {
        super(1, new NamedThreadFactory("Serial"));
    }
}
