/*
 * Stamps process start through init() and the first frame through start(), both with
 * SystemClock.uptimeMillis, and reports the gap in the log and in a debug dialog. init() must run
 * first, or the gap is the whole uptime since boot.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.SystemClock;

import com.autonavi.amapauto.framework.AutoLoader;

/**
 * Start-up timing of the map: process start (init), first frame (start), and a debug panel that
 * shows them with the app's version and session.
 */
public class ActivityMonitor {
    public static volatile long initTime;
    public static volatile long firstFrameTime;
    public static volatile Context context;

    public static void init() {
        initTime = SystemClock.uptimeMillis();
    }

    public static void init(Context ctx) {
        context = ctx;
    }

    public static void start() {
        // Only the first call records and logs, and later calls keep the stamp.
        if (firstFrameTime == 0) {
            firstFrameTime = SystemClock.uptimeMillis();
            Logger.log("ActivityMonitor", "first frame after {?} ms", firstFrameTime - initTime);
        }
    }

    public static String getDebugInfo() {
        // Shows "-" until start() has run. For example, init at 1200 ms and first frame at 3450 ms
        // gives "first frame: 2250 ms".
        return "version: " + JniContext.getInstance().getAppVersionName()
                + "\nsession: " + ContextPaths.sessionId
                + "\nprocess type: " + AutoLoader.getInstance().processType
                + "\nfirst frame: " + (firstFrameTime == 0 ? "-" : (firstFrameTime - initTime) + " ms");
    }

    public static void showDebugPanel(Activity activity) {
        // No dialog is built for a missing or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Debug")
                .setMessage(getDebugInfo())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
