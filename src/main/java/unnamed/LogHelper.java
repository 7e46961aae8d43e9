/*
 * Writes error-level log lines filtered by a bit mask. A message is emitted only when it is
 * non-empty and its mask shares a bit with logMask, which starts at 1 and only gains bits through
 * addLogMask. logDumpMessage uses bit 32768, so it stays silent until that bit is added.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public class LogHelper {
    public static int logMask = 1;

    public static int getLogMask() {
        return logMask;
    }

    public static void addLogMask(int mask) {
        logMask = mask | logMask;
    }

    public static void logWithTag(int mask, String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        int currentMask = logMask;
        if (currentMask == 0) {
            return;
        }
        String logTag = tag;
        // An empty tag falls back to DumpCrash.
        if (TextUtils.isEmpty(tag)) {
            logTag = "DumpCrash";
        }
        if ((mask & currentMask) > 0) {
            Log.e(logTag, message);
        }
    }

    public static void logWithDumpTag(int mask, String message) {
        LogHelper.logWithTag(mask, "DumpCrash", message);
    }

    public static void logDumpMessage(String message) {
        LogHelper.logWithDumpTag(32768, message);
    }
}
