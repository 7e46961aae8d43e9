package unnamed;

/**
 * A sink for log lines besides logcat and the log file.
 */
public interface LogConsole {

    void print(String tag, long time, String threadName, String msg);

    void printf(String tag, long time, String threadName, String format, Object... args);

    void setConnectionListener(ConnectionListener listener);

    interface ConnectionListener {
        void onConnectionChanged(boolean connected);
    }
}
