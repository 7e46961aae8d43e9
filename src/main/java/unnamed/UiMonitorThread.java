package unnamed;

import android.os.HandlerThread;

/**
 * Thread of the map screen's UI watchdog; its handler reports a UI message timeout.
 */
public class UiMonitorThread extends HandlerThread {
    public UiMonitorThread(String name) {
        super(name);
    }
}
