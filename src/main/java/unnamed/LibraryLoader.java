/*
 * Loads native libraries by name, searching a table of directories keyed by priority and falling
 * back to the system loader when no directory holds the file. The static initializer fills the
 * table once through initPaths, and SparseArray keeps its keys sorted, so lower keys are searched
 * first. loadLibrary records a name in the loaded set before it tries anything, so every later
 * call with that name returns at once, even if the first attempt threw. buildPathString joins the
 * directories with non-negative keys into one comma-separated string.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

public class LibraryLoader {
    public static final Set<String> loadedLibraries = new HashSet();
    public static SparseArray<String> pathsByPriority;

    public static void addLibrary(int priority, String path) {
        Log.d("AutoLibraryLoader", "addLibrary priority = " + priority + ",path = " + path);
        // Null or empty paths are never stored, so an unset setting just leaves its priority slot
        // empty. A second put with the same priority replaces the earlier path.
        if (!TextUtils.isEmpty(path)) {
            pathsByPriority.put(priority, path);
        }
    }

    public static boolean isLoaded(String name) {
        return loadedLibraries.contains(name);
    }

    public static void loadLibraryFile(String str) throws Throwable {
        try {
            System.load(str);
        } catch (Throwable e) {
            Log.d("AutoLibraryLoader", "load fileName:" + str + " exception:" + e.getMessage());
            // The error is rethrown so that loadLibrary can record the file's CRC and length and
            // move on to the next directory.
            throw e;
        }
    }

    static {
        // Runs once when the class is first initialized, so the directory table exists before any
        // load or buildPathString call.
        initPaths();
    }

    public static void preload() {
    }

    public static void release() {
    }

    public static void initPaths() {
        // Builds a new table, so calling initPaths again drops every earlier entry. Key -1 sorts
        // first, so the root cpplibs directory is searched before all others, but buildPathString
        // leaves it out.
        pathsByPriority = new SparseArray();
        addLibrary(-1, StorageDirs.getRootDir() + "/cpplibs/");
        // The base directory is set before the custom and plugin paths are read from
        // SettingsManager.
        SettingsManager.getInstance().setBaseDir(JniContext.getInstance().getFilesDir());
        String path = SettingsManager.getInstance().getCustomLibPath();
        addLibrary(1, path);
        AppSettings.rememberPath(path);
        path = SettingsManager.getInstance().getPluginLibPath();
        addLibrary(2, path);
        AppSettings.rememberPath(path);
        path = AppSettings.getDeclaredPath(JniContext.getInstance().getFilesDir());
        // The declared path is added and remembered only when it is non-empty; the custom and
        // plugin paths are remembered even when addLibrary skips them.
        if (!TextUtils.isEmpty(path)) {
            addLibrary(3, path);
            AppSettings.rememberPath(path);
        }
        addLibrary(4, DirPaths.getLibDir());
        // No entry uses key 5, so the system library directory is searched last.
        addLibrary(6, DirPaths.getSysLibDir());
    }

    public static String buildPathString() {
        StringBuilder sb = new StringBuilder();
        int size = pathsByPriority.size();
        for (int i = 0; i < size; i++) {
            // Negative keys are skipped. For example, with keys -1, 1 and 4 holding R, A and B,
            // the result is "A,B".
            if (pathsByPriority.keyAt(i) >= 0) {
                sb.append(pathsByPriority.valueAt(i));
                if (i != size - 1) {
                    sb.append(",");
                }
            }
        }
        Log.d("AutoLibraryLoader", "getCeremonialPathString result = " + sb.toString());
        return sb.toString();
    }

    public static void markLoaded(String name) {
        loadedLibraries.add(name);
    }

    public static void loadLibrary(String libName) {
        if (isLoaded(libName)) {
            return;
        }
        // Marking comes before the search, so a failed load is never retried on a later call.
        markLoaded(libName);
        int i;
        String crc32Str = null;
        // For example, the name "foo" becomes the file name "libfoo.so", looked up in each
        // directory.
        String filename = "lib" + libName + ".so";
        for (i = 0; i < pathsByPriority.size(); i++) {
            String path = pathsByPriority.valueAt(i);
            File file = new File(path + File.separator + filename);
            if (file.exists()) {
                String absPath = file.getAbsolutePath();
                Log.d("AutoLibraryLoader", "loadLibrary libname:" + absPath);
                // Only loads from the key -1 directory are also written to CrashLogger.
                if (pathsByPriority.keyAt(i) == -1) {
                    CrashLogger.log("loadLibrary: " + absPath, 0, false, false, 4, 0, 0);
                }
                try {
                    loadLibraryFile(absPath);
                    // The first directory whose file loads ends the search.
                    return;
                } catch (Throwable t) {
                    long crc = CrcUtils.computeCrc32(file);
                    long fileSize = file.length();
                    Log.d("AutoLibraryLoader", "loadLibrary libname:" + absPath + " crc32:" + crc + " len:" + fileSize + " exception=" + t.getMessage());
                    String errMsg = t.getMessage();
                    StringWriter sw = new StringWriter();
                    t.printStackTrace(new PrintWriter(sw));
                    // Each failure overwrites this message, so if several directories hold a file
                    // that fails, only the last failure is reported.
                    crc32Str = "System.load Throwable:\nname:" + absPath + " crc32:" + crc + " len:" + fileSize + "\n" + errMsg + "\n" + sw.toString() + "\n";
                }
            }
        }
        // If any file was found but failed to load, the error is thrown here and
        // System.loadLibrary is not tried.
        if (!(crc32Str == null || crc32Str.isEmpty())) {
            throw new UnsatisfiedLinkError(crc32Str);
        }
        try {
            // Reached only when no directory held the file.
            System.loadLibrary(libName);
        } catch (UnsatisfiedLinkError e) {
            Log.d("AutoLibraryLoader", "loadLibrary  UnsatisfiedLinkError:" + e.getMessage());
            // For "dumpcrash" the process exits with status 112 instead of throwing.
            if ("dumpcrash".equals(libName)) {
                System.exit(112);
            } else {
                throw e;
            }
        }
    }
}
