package unnamed;

/**
 * The console used when no external log app is present: logcat and the log file already hold
 * every line, so it writes nothing more.
 */
public class DefaultConsole implements LogConsole {

    @Override
    public void print(String tag, long time, String threadName, String msg) {
    }

    @Override
    public void printf(String tag, long time, String threadName, String format, Object... args) {
    }

    @Override
    public void setConnectionListener(ConnectionListener listener) {
    }
}
