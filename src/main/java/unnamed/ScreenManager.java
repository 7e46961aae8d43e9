/*
 * Keeps one global ScreenState in current: recreateCurrent releases any existing one and starts a
 * new one, releaseCurrent releases and clears it, and addListener adds a callback to whatever
 * state exists, dropping it when there is none.
 */
package unnamed;

public class ScreenManager {

    public static void recreateCurrent() {
        if (ScreenManager.current != null) {
            final ScreenState curState = ScreenManager.current;
            curState.release();
            ScreenManager.current = null;
        }
        ScreenManager.current = new ScreenState();
        ScreenManager.current.start();
    }

    public static synchronized void addListener(final ActionCallbacks.ActionCallback callback) {
        if (ScreenManager.current != null) {
            ScreenManager.current.addCallback(callback);
        }
    }

    public static void releaseCurrent() {
        if (ScreenManager.current != null) {
            final ScreenState curState = ScreenManager.current;
            curState.release();
            ScreenManager.current = null;
        }
    }

    public static ScreenState current;
}
