package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.autonavi.amapauto.offline.model.StorageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Paths and disk facts the engine asks for (data dir, library dir, volumes with their sizes,
 * read/write access).
 */
public class StoragePaths {
    public static class InstanceHolder {
        public static final StoragePaths INSTANCE = new StoragePaths();
    }

    public static StoragePaths getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Context context() {
        return JniContext.getInstance().getContext();
    }

    /** The app's private data directory (/data/data/<package>). */
    public static String getDataDataPath() {
        return context().getApplicationInfo().dataDir;
    }

    /** Free bytes on the data partition. */
    public static long getDataDirectorySize() {
        try {
            return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }

    /** Sizes of the volume holding path; null when the path cannot be read. */
    public static StorageInfo getDiskInfo(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        boolean removable;
        try {
            removable = Environment.isExternalStorageRemovable(new File(path));
        } catch (IllegalArgumentException e) {
            // Not on a shared storage volume (e.g. the app's data directory): built-in storage.
            removable = false;
        }
        StorageInfo info = new StorageInfo(removable ? StorageInfo.EXTERNALCARD : StorageInfo.INNERCARD, path);
        try {
            StatFs statFs = new StatFs(path);
            info.totalSize = statFs.getTotalBytes();
            info.availableSize = statFs.getAvailableBytes();
            info.usedSize = info.totalSize - info.availableSize;
        } catch (IllegalArgumentException e) {
            return null;
        }
        return info;
    }

    /**
     * The app's directories on each mounted volume, with sizes. diskType 0 keeps built-in
     * storage, 1 removable cards, any other value all of them.
     */
    public static StorageInfo[] getDiskInfoList(int diskType) {
        List<StorageInfo> list = new ArrayList<StorageInfo>();
        File[] dirs = context().getExternalFilesDirs(null);
        if (dirs != null) {
            for (File dir : dirs) {
                if (dir == null) {
                    continue;
                }
                StorageInfo info = getDiskInfo(dir.getAbsolutePath());
                if (info != null && (diskType != StorageInfo.INNERCARD && diskType != StorageInfo.EXTERNALCARD || info.isExternalCard == diskType)) {
                    list.add(info);
                }
            }
        }
        return list.toArray(new StorageInfo[0]);
    }

    /** path when it can be written, else the app's storage root. */
    public static String getReadWritePath(String path) {
        if (isWritable(path)) {
            return path;
        }
        return StorageUtils.getStoragePath();
    }

    public static boolean isReadable(String path) {
        return path != null && new File(path).canRead();
    }

    public static boolean isWritable(String path) {
        return path != null && new File(path).canWrite();
    }

    /** A non-empty path to an existing directory. */
    public static boolean isValidPath(String path) {
        return path != null && path.length() > 0 && new File(path).isDirectory();
    }

    public static String getNativeLibsPath() {
        return context().getApplicationInfo().nativeLibraryDir;
    }

    /** The app's storage root, under which plugin libraries live. */
    public static String getPluginLibRoot() {
        return StorageUtils.getStoragePath();
    }

    /** The app's internal files directory with a trailing "/". */
    public static String getBaseDir() {
        return StorageUtils.getDataDir() + "/";
    }

    public String getSdcardPath() {
        return StorageUtils.getStoragePath();
    }

    public String getDataPath() {
        return StorageUtils.getDataDir();
    }

    /** Path of a file in the storage root. */
    public String getFile(String name) {
        return new File(StorageUtils.getRootDir(), name).getAbsolutePath();
    }
}
