/*
 * Log sink chosen once at construction from marker files on external storage. If
 * cleanerLogcatEnable.txt exists, the logcat variant of AidlConsole is used; otherwise cleaner.txt
 * selects a plain AidlConsole; otherwise a DefaultConsole is used. An AIDL console that reports a
 * disconnect is replaced by a DefaultConsole for the rest of the process. The single instance is
 * built by the holder class on the first getInstance call.
 */
package unnamed;

import android.util.Log;

import java.io.File;

/**
 * 外部日志的实现
 */
public class ExternalConsole implements LogConsole {
    public LogConsole console;

    public ExternalConsole() {
        // The logcat marker is checked first, so it wins when both files exist.
        if (hasLogcatEnableFile()) {
            console = AidlConsole.createLogcatConsole();
            console.setConnectionListener(new ConnectionListener() {
                @Override
                public void onConnectionChanged(boolean connected) {
                    Log.d("ExternalConsole", "AidlConsole logcat connected " + connected);
                    // A report of being connected keeps the current console. Any disconnect swaps
                    // in DefaultConsole, and nothing here switches back.
                    if (connected) {
                        return;
                    }
                    console = new DefaultConsole();
                }
            });
        } else if (hasCleanerFile()) {
            console = new AidlConsole();
            console.setConnectionListener(new LogConsole.ConnectionListener() {
                @Override
                public void onConnectionChanged(boolean connected) {
                    Log.d("ExternalConsole", "AidlConsole connected " + connected);
                    if (connected) {
                        return;
                    }
                    console = new DefaultConsole();
                }
            });
        } else {
            console = new DefaultConsole();
        }
        Log.d("ExternalConsole", "mConsole" + console);
    }

    public static ExternalConsole getInstance() {
        return ExternalConsole.InstanceHolder.getInstance();
    }

    @Override
    public void print(String tag, long pid, String processState, String msg) {
        // Checked on every call because the listener can replace the console from another thread
        // at any time.
        if (console == null) {
            return;
        }
        console.print(tag, pid, processState, msg);
    }

    @Override
    public void printf(String tag, long pid, String processState, String format, Object... args) {
        if (console == null) {
            return;
        }
        console.printf(tag, pid, processState, format, args);
    }

    /**
     * Does nothing; this wrapper keeps its own listener on the inner console.
     */
    @Override
    public void setConnectionListener(ConnectionListener listener) {
    }

    public boolean hasCleanerFile() {
        return new File(StorageUtils.getExternalStoragePath() + "/amapauto9/cleaner.txt").exists();
    }

    public boolean hasLogcatEnableFile() {
        return new File(StorageUtils.getExternalStoragePath() + "/amapauto9/cleanerLogcatEnable.txt").exists();
    }

    /**
     * The JVM initialises INSTANCE the first time this class is used, so construction and file
     * checks happen once.
     */
    public static class InstanceHolder {
        public static final ExternalConsole INSTANCE = new ExternalConsole();

        public static ExternalConsole getInstance() {
            return INSTANCE;
        }
    }
}
