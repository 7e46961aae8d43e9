package unnamed;

import android.content.Context;

/**
 * Paths of the app's data: the shared storage, the app's base directory ("amapauto9" under the
 * storage root), the crash dump directory and the native library directory.
 */
public class PathManager {
    public static final String BASE_DIR_NAME = "amapauto9/";

    public static String getSdCardPath() {
        return StorageUtils.getExternalStoragePath();
    }

    /** With a trailing "/". */
    public static String getBasePath() {
        return StorageUtils.getRootPath() + BASE_DIR_NAME;
    }

    public static String getCrashPath() {
        return StorageManager2.getInstance().getCrashRootPath();
    }

    public static String getLibSoPath() {
        Context context = JniContext.getInstance().getContext();
        return context != null ? context.getApplicationInfo().nativeLibraryDir : CpuArch.getPrimaryLibDir();
    }
}
