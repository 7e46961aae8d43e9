package unnamed;

/**
 * Log lines of the crash dump upload.
 */
public class DumpLogger {
    public static final String TAG = "DumpLogger";

    public static void logDumpMessage(String message) {
        Logger.log(TAG, message, new Object[0]);
    }
}
