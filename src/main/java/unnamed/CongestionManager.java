/*
 * Stores one zoom-count listener and one query-result callback on a single eagerly built instance.
 * Each setter replaces the previous value, and a null argument clears it, so callers must check a
 * getter's result for null before using it.
 */
package unnamed;

/**
 * Holds who hears the engine's congestion answers: the zoom count and congestion query results.
 */
public class CongestionManager {
    private static final CongestionManager INSTANCE = new CongestionManager();
    private volatile Listener listener;
    private volatile Callback callback;

    public interface Listener {
        void onZoomMapTimes(int times);
    }

    public interface Callback {
        void onQueryResult(double x, double y);
    }

    public static CongestionManager getInstance() {
        return INSTANCE;
    }

    public Listener getListener() {
        return this.listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Callback getCallback() {
        return this.callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
