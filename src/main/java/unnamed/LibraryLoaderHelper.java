/*
 * Loads the app's native libraries through a LibraryLoader and sets up the directories it
 * searches. init registers every library with its dependencies, sets a load order, marks libraries
 * that are already in memory and adds search paths. It then runs the loader on a background
 * thread, which counts down loadLatch when it finishes. When lib*.so files are found in a libs
 * folder under the storage root, those libraries are blocked in the loader and a second thread
 * copies them into cppLibDir. That thread also extracts the asset libraries in pendingLibs and
 * unblocks each library once its file is in place. Code that needs the libraries calls awaitLoaded
 * after init.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;

import com.autonavi.amapauto.framework.LibraryLoader;
import com.autonavi.amapauto.framework.TurboDiagnose;
import com.autonavi.amapauto.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

/**
 * One shared instance comes from getInstance, and the started flag in init makes the setup run
 * only once for it.
 */
public class LibraryLoaderHelper {
    /**
     * Set by setLoadOrder during init, before the copy thread starts, so that thread can walk it
     * without a null check.
     */
    public String[] libraryOrder = null;
    public LibraryLoader loader = new LibraryLoader();
    public Context context = null;
    public static LibraryLoaderHelper instance;
    /**
     * Read and set only inside the synchronized init, so a second call returns without registering
     * libraries again.
     */
    public boolean started = false;
    /**
     * 已加载的so
     */
    public ArrayList<String> loadedLibs = new ArrayList<>();
    /**
     * 前置依赖的库
     */
    public String[] preloadLibs = new String[]{"base_utils", "GPlatformInterface",
            "openssl", "GComm3rd"};
    /**
     * 仅在已加载时才标记为已加载的库
     */
    public String[] optionalLibs = new String[]{"GNet", "GSQuirrel", "UpdateMng"};

    /**
     * Root folder for TurboDiagnose and for the lib/ and cpplibs/ folders under it.
     */
    public String baseDir = null;
    public boolean customLibEnabled = false;
    public String customLibDir = null;

    public String patchDir = null;

    /**
     * File names are appended to this directly in copyAssetSo, so the value must end with a
     * separator.
     */
    public String soCacheDir = null;

    /**
     * Libraries to extract from the LateLibrary asset folder; the copy thread removes each one as
     * it handles it.
     */
    public ArrayList<String> pendingLibs = new ArrayList<>();

    public String sourceLibDir = null;

    public String cppLibDir = null;

    /**
     * Names taken from debug .so files, mirrored into the loader's block list until the copy
     * thread has put their files in place.
     */
    public HashSet<String> blockedLibs = new HashSet<>();

    public static LibraryLoaderHelper getInstance() {
        if (instance == null) {
            instance = new LibraryLoaderHelper();
        }
        return instance;
    }

    /**
     * Counted down once in the loading thread's finally block, so waiters are released even when
     * loading throws.
     */
    public CountDownLatch loadLatch = new CountDownLatch(1);

    public LibraryLoaderHelper() {
        baseDir = StoragePaths.getBaseDir();
        TurboDiagnose diagnose = TurboDiagnose.getInstance();
        diagnose.setRootPath(baseDir);
        diagnose.init();
    }

    /**
     * Each library is passed to the loader with a numeric flag and the names it depends on.
     */
    public final void registerLibraries() {
        this.loader.registerLibrary("base_utils", 0, null);
        this.loader.registerLibrary("GPlatformInterface", 0, null);
        this.loader.registerLibrary("openssl", 0, null);
        this.loader.registerLibrary("GComm3rd", 0, new String[]{"GPlatformInterface", "openssl"});
        this.loader.registerLibrary("GAdaptorInterface", 0, new String[]{"base_utils", "GComm3rd"});
        this.loader.registerLibrary("Eaglet", 1, null);
        this.loader.registerLibrary("isstts", 0, null);
        this.loader.registerLibrary("GNet", 0, new String[]{"GPlatformInterface", "openssl", "base_utils"});
        this.loader.registerLibrary("GSQuirrel", 0, new String[]{"GComm3rd", "GNet"});
        this.loader.registerLibrary("GAdaptor", 1, new String[]{"base_utils", "GComm3rd", "isstts", "LogSpy", "neonui_shared"});
        this.loader.registerLibrary("UpdateMng", 1, new String[]{"GSQuirrel"});
        this.loader.registerLibrary("GFrame", 0, new String[]{"GSQuirrel"});
        this.loader.registerLibrary("mqtt_jni", 1, new String[]{"openssl"});
        this.loader.registerLibrary("wireless", 1, null);

        this.loader.registerLibrary("GEhpOutputAdapter", 1, null);
        this.loader.registerLibrary("GEhp", 0, null);
        this.loader.registerLibrary("AutoDice", 0, new String[]{"base_utils"});
        this.loader.registerLibrary("VAE", 0, new String[]{"base_utils"});
        this.loader.registerLibrary("Gbl", 0, new String[]{"AutoDice", "GSQuirrel", "GComm3rd", "mqtt_jni", "wireless"});
        this.loader.registerLibrary("GEhpOutput", 1, new String[]{"Gbl",});
        this.loader.registerLibrary("ifly_aime", 0, null);
        this.loader.registerLibrary("hsl", 0, new String[]{"GAdaptorInterface", "GAdaptor", "Gbl", "ifly_aime"});
        this.loader.registerLibrary("Common", 0, new String[]{"GFrame", "hsl"});
        this.loader.registerLibrary("EagletEx", 0, new String[]{"GAdaptorInterface", "GAdaptor", "GFrame"});
        this.loader.registerLibrary("BootLoader", 0, new String[]{"hsl"});
        this.loader.registerLibrary("ContentProvider", 1, new String[]{"GFrame", "hsl"});
        this.loader.registerLibrary("InstrumentPannelLarge", 0, new String[]{"Common"});
        this.loader.registerLibrary("InstrumentPannelSmall", 0, new String[]{"Common"});
        this.loader.registerLibrary("Widget", 0, new String[]{"Common"});
        this.loader.registerLibrary("InstrumentScreen", 0, new String[]{"Common"});
        this.loader.registerLibrary("CoDriverScreen", 0, new String[]{"Common"});
        this.loader.registerLibrary("GreenMenuScreen", 0, new String[]{"Common"});
        this.loader.registerLibrary("CoDriverSmallScreen", 0, new String[]{"Common"});
        this.loader.registerLibrary("InstrumentLargeCrossScreen", 0, new String[]{"Common"});
        this.loader.registerLibrary("BlueBird", 0, new String[]{"GAdaptorInterface"});
        this.loader.registerLibrary("neonui_shared", 0, null);
        this.loader.registerLibrary("MainScreen", 0, new String[]{"hsl", "GFrame"});
        this.loader.registerLibrary("autonavi", 0, new String[]{"Common"});
    }

    /**
     * preloadSoLibs must run before addDebugLibs, because addDebugLibs skips any name already in
     * loadedLibs. The context field must be set before copyLibsAsync, because the copy thread
     * reads it in verifyAsset and copyAssetSo.
     */
    public synchronized void init() {
        if (this.started) {
            return;
        }
        this.started = true;
        registerLibraries();
        setLoadOrder();
        customLibEnabled = ConfigManager.getInstance().isCustomLibEnabled();
        if (customLibEnabled) {
            customLibDir = ConfigManager.getInstance().getCustomLibDir();
            // Turning the flag off here makes the loading thread skip both DebugLibLoader and
            // MqttPushManager.
            if (customLibDir == null) {
                customLibEnabled = false;
            } else {
                addExistingLibraryPath(customLibDir, -4);
            }
        }
        // this.context is still unset at this point, so the context is taken straight from
        // JniContext.
        patchDir = ContextPaths.getPatchDir(JniContext.getInstance().getContext());
        String patchDirLibPath = patchDir;
        if (!TextUtils.isEmpty(patchDirLibPath)) {
            addExistingLibraryPath(patchDirLibPath, -3);
        }
        preloadSoLibs();
        context = JniContext.getInstance().getContext();
        addExistingLibraryPath(this.context.getApplicationInfo().nativeLibraryDir + File.separator, -1);
        // Unlike the other paths, the empty path is added without an existence check.
        this.loader.addLibraryPath("", 0);
        addExistingLibraryPath(this.baseDir + "/lib/", 1);
        if (CpuArch.is64Bit()) {
            addExistingLibraryPath(File.separator + "system" + File.separator + "lib64", 2);
        } else {
            addExistingLibraryPath(File.separator + "system" + File.separator + "lib", 2);
        }
        // The copy thread starts only when at least one debug library was blocked.
        if (addDebugLibs()) {
            copyLibsAsync();
        }

        // If the loader or the EagletEx load throws, the finally block still releases awaitLoaded
        // callers, but the exception ends the thread before the "load so end" log.
        new Thread(new Runnable() {
            public void run() {
                Log.i("LibraryLoaderHelper", "load so begin");
                try {
                    if (customLibEnabled) {
                        DebugLibLoader.getInstance().load(customLibDir);
                    }
                    LibraryLoaderHelper.this.loader.run();
                    if (customLibEnabled) {
                        MqttPushManager.getInstance().setClientId(customLibDir);
                    }
                    NativeServerLauncher.start(LibraryLoaderHelper.this.context, "GTestServer");
                    // EagletEx is not in libraryOrder, so it is loaded here by name after
                    // loader.run returns.
                    LibraryLoaderHelper.this.loadLibrary("EagletEx");
                } finally {
                    LibraryLoaderHelper.this.loadLatch.countDown();
                }
                Log.i("LibraryLoaderHelper", "load so end");
            }
        }, "LibraryLoader").start();
    }

    /**
     * Only a result of 2 counts as failure; any other value returns without error.
     */
    public void loadLibrary(String str) {
        if (this.loader.loadLibrary(str) == 2) {
            throw new UnsatisfiedLinkError(str);
        }
    }

    /**
     * The copy thread walks this same sequence, so debug libraries named here are copied and
     * unblocked in this order before any other blocked ones.
     */
    public final void setLoadOrder() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("base_utils");
        arrayList.add("GPlatformInterface");
        arrayList.add("openssl");
        arrayList.add("GComm3rd");
        arrayList.add("GAdaptorInterface");
        arrayList.add("AutoDice");
        arrayList.add("Eaglet");
        arrayList.add("isstts");
        arrayList.add("GNet");
        arrayList.add("GSQuirrel");
        arrayList.add("neonui_shared");
        arrayList.add("GAdaptor");
        arrayList.add("UpdateMng");
        arrayList.add("GFrame");
        arrayList.add("mqtt_jni");
        arrayList.add("wireless");
        arrayList.add("Gbl");
        arrayList.add("ifly_aime");
        arrayList.add("hsl");
        this.libraryOrder = (String[]) arrayList.toArray(new String[0]);
        this.loader.setOrder(this.libraryOrder);
    }

    /**
     * A missing directory is skipped without a message, whereas addLibraryPath creates it.
     */
    public final void addExistingLibraryPath(String str, int i) {
        boolean exists = new File(str).exists();
        if (exists) {
            this.loader.addLibraryPath(str, i);
        }
    }

    /**
     * preloadLibs are marked loaded without any check, optionalLibs only when NativeLibLoader
     * reports them loaded. "turbo" goes into loadedLibs but not into the loader, so a debug
     * libturbo.so is ignored by addDebugLibs.
     */
    public final void preloadSoLibs() {
        for (String str : this.preloadLibs) {
            this.loader.loadedLibrary(str);
            this.loadedLibs.add(str);
        }
        for (String str2 : this.optionalLibs) {
            if (NativeLibLoader.isLoaded(str2)) {
                this.loader.loadedLibrary(str2);
                this.loadedLibs.add(str2);
            }
        }
        this.loadedLibs.add("turbo");
    }

    /**
     * Returns true only when at least one file was blocked. In that case cppLibDir is created if
     * needed and added with -5. If sourceLibDir is missing or holds nothing new, false is returned
     * and no copy thread starts.
     */
    public final boolean addDebugLibs() {
        boolean z = false;
        this.sourceLibDir = StorageUtils.getRootDir() + "libs/";
        this.cppLibDir = this.baseDir + "/cpplibs/";
        File file = new File(this.sourceLibDir);
        boolean addFinishedHere = false;
        if (file.exists()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File libFile : listFiles) {
                    boolean addFlagNoCheck = false;
                    if (libFile.isFile()) {
                        String name = libFile.getName();
                        if (name.startsWith("lib") && name.endsWith(".so") && !name.startsWith("libcmb_")) {
                            // Strips the "lib" prefix and the ".so" suffix; for example,
                            // "libGNet.so" becomes "GNet". That name is skipped when GNet was
                            // preloaded as an optional library.
                            String replace = name.substring(3, name.length() - 3);
                            if (!this.loadedLibs.contains(replace)) {
                                blockLibrary(replace);
                                addFlagNoCheck = true;
                                ToastUtils.showToast("addDebugLib: " + libFile.getAbsolutePath(), 0, false, false, 4, 0, 0);
                            }
                        }
                    }
                    if (addFlagNoCheck) {
                        addFinishedHere = true;
                    }
                }
            }
            if (addFinishedHere) {
                addLibraryPath(this.cppLibDir, -5);
            }
            z = addFinishedHere;
        }
        return z;
    }

    /**
     * Keeps the local set in step with the loader so the copy thread knows which files to copy
     * before unblocking.
     */
    public final void blockLibrary(String str) {
        this.blockedLibs.add(str);
        this.loader.blockLibrary(str);
    }

    /**
     * When blockedLibs is empty, only the asset libraries in pendingLibs are extracted and
     * unblocked. Otherwise each name in libraryOrder is extracted if pending, copied from
     * sourceLibDir if blocked, and unblocked if either applied. Blocked names that are not in
     * libraryOrder are then copied and unblocked last.
     */
    public final void copyLibsAsync() {
        new Thread(new Runnable() {
            public void run() {
                Log.i("LibraryLoaderHelper", "asyncCopy begin");
                if (LibraryLoaderHelper.this.blockedLibs.isEmpty()) {
                    LibraryLoaderHelper.this.verifyAsset();
                    Iterator<String> it = LibraryLoaderHelper.this.pendingLibs.iterator();
                    while (it.hasNext()) {
                        String lib = (String) it.next();
                        LibraryLoaderHelper.this.copyAssetSo(lib);
                        LibraryLoaderHelper.this.loader.unblockLibrary(lib);
                    }
                } else {
                    if (!LibraryLoaderHelper.this.pendingLibs.isEmpty()) {
                        LibraryLoaderHelper.this.verifyAsset();
                    }
                    for (String lib : LibraryLoaderHelper.this.libraryOrder) {
                        boolean doUnblock=false;
                        // Both helpers remove the name from their collection, so the final loop
                        // over blockedLibs sees only names outside libraryOrder.
                        if (LibraryLoaderHelper.this.removePendingLib(lib)) {
                            LibraryLoaderHelper.this.copyAssetSo(lib);
                            doUnblock=true;
                        }
                        if (LibraryLoaderHelper.this.unblockLibrary2(lib)) {
                            LibraryLoaderHelper.this.copyLibToCppDir(lib);
                            doUnblock=true;
                        }
                        if (doUnblock==true) {
                            LibraryLoaderHelper.this.loader.unblockLibrary(lib);
                        }
                    }
                    Iterator<String> it = LibraryLoaderHelper.this.blockedLibs.iterator();
                    while (it.hasNext()) {
                        String lib = (String) it.next();
                        LibraryLoaderHelper.this.copyLibToCppDir(lib);
                        LibraryLoaderHelper.this.loader.unblockLibrary(lib);
                    }
                }
                Log.i("LibraryLoaderHelper", "asyncCopy end");
            }
        }, "LibraryCopy").start();
    }

    /**
     * Removes the name from the local set only; the caller unblocks it in the loader.
     */
    public final boolean unblockLibrary2(String str) {
        if (this.blockedLibs.contains(str)) {
            this.blockedLibs.remove(str);
            return true;
        }
        return false;
    }

    /**
     * Returns right after removing the first match, so the iterator is never advanced after the
     * list changes, which would otherwise throw ConcurrentModificationException.
     */
    public final boolean removePendingLib(String str) {
        Iterator<String> it = this.pendingLibs.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (next.equals(str)) {
                this.pendingLibs.remove(next);
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the version name and code stored in the "so_version" preferences with the installed
     * package's. A first run, which has no name and -1 as the code, or any mismatch (stored code
     * 10, installed 11) wipes soCacheDir and stores the current values. If the package lookup
     * fails, "" and 0 are compared and stored instead.
     */
    public final void verifyAsset() {
        String spVersionName;
        int spVersionCode;
        String spVersionNameSave;
        int versionCode;
        SharedPreferences spf = this.context.getSharedPreferences("so_version", Context.MODE_PRIVATE);
        spVersionName = spf.getString("versionname", null);
        spVersionCode = spf.getInt("versioncode", -1);
        try {
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            spVersionNameSave = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            Logger.log("LibraryLoaderHelper", "verifyAsset getAppVersionName:", e, new Object[0]);
            spVersionNameSave = "";
            versionCode = 0;
        }
        Logger.log("LibraryLoaderHelper", "verifyAsset spVersionName={?},spVersionCode={?},versionName={?},versionCode={?}", new Object[]{spVersionName, Integer.valueOf(spVersionCode), spVersionNameSave, Integer.valueOf(versionCode)});
        if (TextUtils.isEmpty(spVersionName) || spVersionCode == -1 || !spVersionName.equals(spVersionNameSave) || versionCode != spVersionCode) {
            File soCacheFile = new File(this.soCacheDir);
            // The cache folder is recreated only when it existed before the wipe.
            if (soCacheFile.exists()) {
                FileUtils.deleteFile(soCacheFile);
                soCacheFile.mkdirs();
            }
            SharedPreferences.Editor editor = spf.edit();
            editor.putString("versionname", spVersionNameSave);
            editor.putInt("versioncode", versionCode);
            editor.commit();
        }
    }

    /**
     * A missing source file is skipped without a message, yet the caller still unblocks that
     * library.
     */
    public final void copyLibToCppDir(String str) {
        File from = new File(this.sourceLibDir + "lib" + str + ".so");
        File to = new File(this.cppLibDir + "lib" + str + ".so");
        if (from.exists()) {
            Log.i("LibraryLoaderHelper", "copy " + from.getAbsolutePath() + " " + to.getAbsolutePath());
            FileUtils.copyFile(from, to);
        }
    }


    public final void addLibraryPath(String str, int i) {
        File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.loader.addLibraryPath(str, i);
    }

    /**
     * Uses the asset "LateLibrary/libX.so" and the target soCacheDir + "libX.so". When the target
     * is absent, the check runs up to twice and only a second failure is logged. When the target
     * exists and its length equals the recorded size, nothing is done. A size of 0, or none
     * recorded, always leads to the check.
     */
    public final void copyAssetSo(String libName) {
        String assetPath;
        SharedPreferences spf = this.context.getSharedPreferences("so_version", Context.MODE_PRIVATE);
        String fileName = "lib" + libName + ".so";
        assetPath = "LateLibrary/" + fileName;
        String fileDest = this.soCacheDir + fileName;
        File soDest = new File(fileDest);
        if (!soDest.exists()) {
            if (copySoIfChanged(fileName, assetPath, fileDest)) {
                if (copySoIfChanged(fileName, assetPath, fileDest)) {
                    logError("copyAsset:" + fileName, new Exception("custom so copy fail again"));
                    return;
                }
                return;
            }
            return;
        }
        long spSoSize = spf.getLong(fileName, 0);
        long length = soDest.length();
        Logger.log("LibraryLoaderHelper", "copyAsset spSoSize={?},length={?}", new Object[]{Long.valueOf(spSoSize), Long.valueOf(length)});
        if (length > 0 && spSoSize > 0) {
            if (spSoSize == length) {
                return;
            }
        }
        if (copySoIfChanged(fileName, assetPath, fileDest)) {
            logError("copyAsset:" + fileName, new Exception("custom so copy fail"));
        }
    }

    /**
     * 校验通过时记录大小并返回false，否则返回true
     */
    public final boolean copySoIfChanged(String libName, String libSrcPath, String libDestPath) {
        // The check passes only when getFileInfo reports a nonzero CRC and size and that CRC
        // matches the CRC of the file at libDestPath. The size is stored under the file name
        // passed in, for example "libGNet.so", which is the key copyAssetSo reads later.
        SoFileUtils.SoFileInfo fileInfo = SoFileUtils.getFileInfo(this.context, libSrcPath, libDestPath);
        File soDest = new File(libDestPath);
        Logger.log("LibraryLoaderHelper", "copySo fileInfo.crc32Val={?},fileInfo.size={?}", new Object[]{Long.valueOf(fileInfo.crc32Val), Long.valueOf(fileInfo.size)});
        if (fileInfo.crc32Val != 0 && fileInfo.size != 0 && fileInfo.crc32Val == SoFileUtils.computeCrc32(soDest)) {
            SharedPreferences soVersionSP = this.context.getSharedPreferences("so_version", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = soVersionSP.edit();
            editor.putLong(libName, fileInfo.size);
            editor.commit();
            return false;
        }
        return true;
    }

    /**
     * Each error goes both to the app Logger and to Android's Log.
     */
    public final void logError(String str, Exception exc) {
        Logger.log("LibraryLoaderHelper", str, exc, new Object[0]);
        Log.e("LibraryLoaderHelper", str, exc);
    }

    /**
     * Blocks until init's loading thread ends; an interrupt ends the wait early, so a return alone
     * does not mean loading finished.
     */
    public void awaitLoaded() {
        try {
            this.loadLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
