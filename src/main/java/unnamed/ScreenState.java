package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One SGM video-screen session held by ScreenManager: started when the video screen is created,
 * released when it is replaced or stopped, with the listeners added while it lives.
 */
public class ScreenState {
    public boolean started;
    public final List<ActionCallbacks.ActionCallback> callbacks = new CopyOnWriteArrayList<>();

    public void start() {
        started = true;
        Logger.debug("ScreenState", "start");
    }

    public void addCallback(ActionCallbacks.ActionCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void release() {
        started = false;
        callbacks.clear();
        Logger.debug("ScreenState", "release");
    }
}
