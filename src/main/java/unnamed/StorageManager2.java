package unnamed;

import java.io.File;

/**
 * Files in the app's storage root (debug marker files, crash dumps).
 */
public class StorageManager2 {
    public static class InstanceHolder {
        public static final StorageManager2 INSTANCE = new StorageManager2();
    }

    public static StorageManager2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public File getFile(String name) {
        return new File(StorageUtils.getRootDir(), name);
    }

    public boolean fileExists(String name) {
        return getFile(name).exists();
    }

    /** Directory for crash dumps. */
    public String getCrashRootPath() {
        return StorageUtils.getRootPath() + "crash/";
    }
}
