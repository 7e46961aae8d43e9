package unnamed;

/**
 * Stand-in for the console that sends log lines over AIDL to the external log cleaner app
 * (not here). It never connects: setting a listener reports "not connected" at once, so
 * ExternalConsole falls back to DefaultConsole.
 */
public class AidlConsole implements LogConsole {

    /** The cleaner app's console that also collects logcat. */
    public static AidlConsole createLogcatConsole() {
        return new AidlConsole();
    }

    @Override
    public void print(String tag, long time, String threadName, String msg) {
    }

    @Override
    public void printf(String tag, long time, String threadName, String format, Object... args) {
    }

    @Override
    public void setConnectionListener(ConnectionListener listener) {
        if (listener != null) {
            listener.onConnectionChanged(false);
        }
    }
}
