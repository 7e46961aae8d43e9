package unnamed;

import java.io.File;

/**
 * Cache, temp and library directories handed to the engine at start.
 */
public class DirPaths {
    public static String getCacheDir() {
        return JniContext.getInstance().getContext().getCacheDir().getAbsolutePath() + "/";
    }

    /** A "temp" directory inside the cache directory, created on demand. */
    public static String getTempDir() {
        File dir = new File(JniContext.getInstance().getContext().getCacheDir(), "temp");
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /** The installed native library directory. */
    public static String getLibDir() {
        return StoragePaths.getNativeLibsPath() + "/";
    }

    public static String getSysLibDir() {
        return StorageUtils.getSystemLibPath() + "/";
    }
}
