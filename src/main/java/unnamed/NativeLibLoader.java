/*
 * Loads native libraries by name from a priority-ordered set of directories, falling back to
 * System.loadLibrary only when no directory holds the file. Class loading runs initLibraries,
 * which fills libraryPaths from plugin, config, context and CPU-architecture locations, so
 * JniContext and ConfigManager must be usable before this class is first touched. loadLibrary
 * walks libraryPaths in ascending key order and records each name in loadedLibraries before trying
 * it. getPathString exposes the non-negative-priority directories as one string.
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

public class NativeLibLoader {
    public static final Set<String> loadedLibraries = new HashSet();
    /**
     * Keys are priorities, and SparseArray keeps keys sorted, so index order is ascending priority
     * and -1 comes first.
     */
    public static SparseArray<String> libraryPaths = null;

    static {
        initLibraries();
    }

    public static void prepare() {
    }

    public static void release() {
    }

    public static void addLibrary(int priority, String path) {
        Log.d("AutoLibraryLoader", "addLibrary priority = " + priority + ",path = " + path);
        // Null or empty paths are skipped, and a second path for the same priority replaces the
        // first.
        if (!TextUtils.isEmpty(path)) {
            libraryPaths.put(priority, path);
        }
    }

    public static void markLoaded(String libName) {
        loadedLibraries.add(libName);
    }

    // Joins all search paths with a non-negative priority, comma separated.
    public static String getPathString() {
        StringBuilder result = new StringBuilder();
        int size = libraryPaths.size();

        for(int i = 0; i < size; ++i) {
            // Entries with negative keys, here only the -1 plugin directory, are left out: for
            // keys -1, 1, 2 with paths a, b, c the result is b,c.
            if (libraryPaths.keyAt(i) >= 0) {
                result.append(libraryPaths.valueAt(i));
                if (i != size - 1) {
                    result.append(",");
                }
            }
        }

        Log.d("AutoLibraryLoader", "getCeremonialPathString result = " + result.toString());
        return result.toString();
    }

    public static boolean isLoaded(String libName) {
        return loadedLibraries.contains(libName);
    }

    public static void loadAbsolute(String fileName) throws Throwable {
        try {
            System.load(fileName);
        } catch (Throwable e) {
            Log.d("AutoLibraryLoader", "load fileName:" + fileName + " exception:" + e.getMessage());
            // The error is logged and rethrown so loadLibrary can record diagnostics and move on
            // to the next directory.
            throw e;
        }
    }

    public static void initLibraries() {
        libraryPaths = new SparseArray();
        addLibrary(-1, StoragePaths.getPluginLibRoot() + "/cpplibs/");
        // ConfigManager is initialized before its plugin paths are read.
        ConfigManager.getInstance().init(JniContext.getInstance().getContext());
        String userplugin = ConfigManager.getInstance().getUserPluginLibPath();
        addLibrary(1, userplugin);
        ContextPaths.prepareDir(userplugin);
        String znplugin = ConfigManager.getInstance().getZnPluginLibPath();
        addLibrary(2, znplugin);
        ContextPaths.prepareDir(znplugin);
        String libBasePath = ContextPaths.getLibBasePath(JniContext.getInstance().getContext());
        if (!TextUtils.isEmpty(libBasePath)) {
            addLibrary(3, libBasePath);
            ContextPaths.prepareDir(libBasePath);
        }

        addLibrary(4, CpuArch.getPrimaryLibDir());
        addLibrary(6, CpuArch.getSecondaryLibDir());
    }

    // Searches the registered paths in priority order; a failed load of an existing file is
    // reported instead of falling back to System.loadLibrary.
    public static void loadLibrary(String libName) {
        if (!isLoaded(libName)) {
            // The name is recorded before any attempt, so a repeated call returns at once even if
            // the first load threw.
            markLoaded(libName);
            String absoluteFile = null;
            // For the name foo, the file looked up in each directory is libfoo.so.
            String fileName = "lib" + libName + ".so";
            for(int i = 0; i < libraryPaths.size(); ++i) {
                String path = libraryPaths.valueAt(i);
                File file = new File(path + File.separator + fileName);
                if (file.exists()) {
                    absoluteFile = file.getAbsolutePath();
                    Log.d("AutoLibraryLoader", "loadLibrary libname:" + absoluteFile);
                    if (libraryPaths.keyAt(i) == -1) {
                        ToastUtils.showToast("loadLibrary: " + absoluteFile, 0, false, false, 4, 0, 0);
                    }

                    try {
                        loadAbsolute(absoluteFile);
                        return;
                    } catch (Throwable e) {
                        long fileCrc32 = Crc32Util.getFileCrc32(file);
                        long fileLen = file.length();
                        Log.d("AutoLibraryLoader", "loadLibrary libname:" + absoluteFile + " crc32:" + fileCrc32 + " len:" + fileLen + " exception=" + e.getMessage());
                        String message = e.getMessage();
                        StringWriter writer = new StringWriter();
                        e.printStackTrace(new PrintWriter(writer));
                        String throwStr = "System.load Throwable:\nname:" + absoluteFile + " crc32:" + fileCrc32 + " len:" + fileLen + "\n" + message + "\n" + writer.toString() + "\n";
                        // The path is replaced by a report with CRC32, length and stack trace. The
                        // loop continues, so a later directory can still load the library and
                        // return.
                        absoluteFile = throwStr;
                    }
                }
            }

            // A non-empty value here means at least one file existed and the last one found failed
            // to load, so its report becomes the error message.
            if (absoluteFile != null && !absoluteFile.isEmpty()) {
                throw new UnsatisfiedLinkError(absoluteFile);
            } else {
                try {
                    System.loadLibrary(libName);
                } catch (UnsatisfiedLinkError e) {
                    Log.d("AutoLibraryLoader", "loadLibrary  UnsatisfiedLinkError:" + e.getMessage());
                    if (!"dumpcrash".equals(libName)) {
                        throw e;
                    }

                    // For dumpcrash alone, a failed system load ends the process with status 112
                    // instead of throwing.
                    System.exit(112);
                }

            }
        }
    }
}
