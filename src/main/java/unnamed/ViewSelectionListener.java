package unnamed;

/**
 * Told when a skinnable view switches between day (false) and night (true).
 */
public interface ViewSelectionListener {
    void onSelectionChanged(boolean selected);
}
