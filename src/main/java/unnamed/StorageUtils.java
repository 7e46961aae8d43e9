package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Process;

import java.io.File;

/**
 * The app's storage roots: its external files dir (or internal files dir when external files are
 * disabled or missing), the shared external storage and the system library path.
 */
public class StorageUtils {
    public static volatile String sysPath;

    public static Context context() {
        return JniContext.getInstance().getContext();
    }

    /** Root directory of the app's data. */
    public static File getRootDir() {
        Context context = context();
        File dir = null;
        if (!JniContext.getInstance().isDisableExternalFilesDir()) {
            dir = context.getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir;
    }

    /** getRootDir's path with a trailing "/". */
    public static String getRootPath() {
        return getRootDir().getAbsolutePath() + "/";
    }

    /** getRootDir's path without a trailing "/". */
    public static String getStoragePath() {
        return getRootDir().getAbsolutePath();
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The app's internal files directory. */
    public static String getDataDir() {
        return context().getFilesDir().getAbsolutePath();
    }

    public static void setSysPath(String path) {
        sysPath = path;
    }

    /** The system library path set at start, else the platform's default for this ABI. */
    public static String getSystemLibPath() {
        if (sysPath != null && sysPath.length() > 0) {
            return sysPath;
        }
        return Process.is64Bit() ? "/system/lib64" : "/system/lib";
    }

    /**
     * From Android 11 the app's own storage needs neither the storage nor the phone-state
     * permission, so those are not asked for.
     */
    public static boolean isStoragePhoneStateDisabled() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
