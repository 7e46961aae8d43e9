package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Device and display facts from Build, DisplayMetrics and /proc, plus the last known position.
 */
public class SystemInfo {
    public static volatile SystemInfo instance;

    public final Context context;
    /** Last position in millionths of a degree and its accuracy in metres. */
    public int longitude, latitude, accuracy;

    public SystemInfo(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SystemInfo getInstance(Context context) {
        if (instance == null) {
            synchronized (SystemInfo.class) {
                if (instance == null) {
                    instance = new SystemInfo(context);
                }
            }
        }
        return instance;
    }

    /** Real size of the default display (including system bars). */
    public DisplayMetrics getRealMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
        return metrics;
    }

    public int getScreenWidth() {
        return getRealMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return getRealMetrics().heightPixels;
    }

    public int getScreenDensity() {
        return getRealMetrics().densityDpi;
    }

    public void updateLocation(int longitude, int latitude, int accuracy) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.accuracy = accuracy;
    }

    /** The file's text, or "" when it cannot be read. */
    public static String readProcFile(String path) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(line);
            }
        } catch (IOException e) {
            Logger.log("SystemInfo", "readProcFile {?} failed: {?}", path, e.getMessage());
            return "";
        }
        return builder.toString();
    }

    /** /proc/loadavg: load averages over 1, 5 and 15 minutes and the running/total tasks. */
    public static String getLoadAvg() {
        return readProcFile("/proc/loadavg");
    }

    /** /proc/meminfo: the kernel's memory counters. */
    public static String getMemInfo() {
        return readProcFile("/proc/meminfo");
    }

    /** "width*height" of the screen, or "" before the app context exists. */
    public static String getResolution() {
        Context context = JniContext.getInstance().getContext();
        if (context == null) {
            return "";
        }
        SystemInfo info = getInstance(context);
        return info.getScreenWidth() + "*" + info.getScreenHeight();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /** Total memory in bytes, or "" before the app context exists. */
    public static String getMemorySize() {
        Context context = JniContext.getInstance().getContext();
        if (context == null) {
            return "";
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        return String.valueOf(memoryInfo.totalMem);
    }

    public static String getSystemName() {
        return "Android";
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemBuild() {
        return Build.DISPLAY;
    }
}
