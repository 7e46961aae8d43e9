package unnamed;

/**
 * Told once when the voice engine's init has succeeded.
 */
public interface InitFinishCallback {
    void onInitFinished();
}
