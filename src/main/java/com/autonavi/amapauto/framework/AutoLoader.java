/*
 * Drives native start-up in two phases around a process-wide singleton. init reads the update
 * paths from ConfigManager, puts the update library directory first when an update is pending,
 * loads the early libraries in a fixed order and queues an InitTask on ExtraLibManager.
 * loadInBackground later calls ExtraLibManager.start at most once. InitTask gives the singleton
 * its context, passes eleven paths to native InitEnv, reads the project config and sets ready from
 * false to true around that work. The other methods forward start-up timings, status, traces,
 * config values and bus commands to this class's native methods.
 */
package com.autonavi.amapauto.framework;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.autonavi.amapauto.Hook;
import com.autonavi.amapauto.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.JniContext;
import unnamed.DeviceInfo;
import unnamed.DirPaths;
import unnamed.ExtraLibManager;
import unnamed.Logger;
import unnamed.PathUtils;
import unnamed.ConfigManager;
import unnamed.NativeLibLoader;
import unnamed.PathManager;
import unnamed.StoragePaths;

public class AutoLoader {

    public static int version = 9;
    /**
     * Bus command carrying the number of the app's tasks (answer to debug command 2000).
     */
    public static final int BUS_COMMAND_TASK_COUNT = 2000;
    /**
     * The singleton is created eagerly; getInstance returns it, and InitTask works on it rather
     * than on its own state.
     */
    public static AutoLoader instance = new AutoLoader();
    /**
     * Set by findLibPath. It stays null if none of the checked directories exists, and is then
     * passed to native code as null in slot 6.
     */
    public String libPath;
    /**
     * Set by InitTask just before initEnv, which reads assets and the data directory from it; it
     * is null until then.
     */
    public Context context;

    public boolean enabled = true;
    /**
     * Copied from processType by onProcessTypeChanged and sent as the last argument of
     * NativeSetStartUpInfo.
     */
    public int startupMode = 0;
    /**
     * Written only by readUpdatePaths; initEarlyLibrary reads it to decide whether to add the
     * update library directory.
     */
    public static boolean needUpdate = false;
    /**
     * Guards initLateLibrary so ExtraLibManager.start is reached only on the first call.
     */
    public static boolean lateInitPending = true;
    public static String updateLibPath = null;
    public static String updateConfPath = null;
    public static String updateGFrameStylePath = null;
    /**
     * Sent to NativeSetStartUpInfo in the order A, B, C, D. onProcessTypeChanged copies A to C
     * from startTime, launchTime and reforkTime; nothing in this class assigns D.
     */
    public long startTimeA = 0;
    public long startTimeB = 0;
    public long startTimeC = 0;
    public long startTimeD = 0;

    //true:所有环境已经准备好了，可以进行其他模块的加载
    public boolean ready = false;

    /**
     * How this process start is classified (0 none yet, 2 refork, 3 resumed, 4 cold start, 5
     * refork from the launcher) and the times (uptime ms) the screen set for it.
     */
    public volatile int processType = 0;
    public volatile boolean isRefork = false;
    public volatile long startTime = 0;
    public volatile long launchTime = 0;
    public volatile long reforkTime = 0;
    public volatile long randomSeed = 0;
    /**
     * -1 until setActivityState is called.
     */
    public volatile long activityState = -1;
    /**
     * Maps a display id to a mode. setDisplayMode writes it under the instance lock; nothing in
     * this class reads it.
     */
    public final android.util.SparseIntArray displayModes = new android.util.SparseIntArray();

    /**
     * Reads the paths of the update that the last check unpacked; init runs it on each start,
     * after configureSelfUpdate set ConfigManager's download directory.
     */
    public static void readUpdatePaths() {
        updateLibPath = ConfigManager.getInstance().getUpdateLibPath();
        updateConfPath = ConfigManager.getInstance().getUpdateConfPath();
        updateGFrameStylePath = ConfigManager.getInstance().getGFrameStylePath();
        // The assignment inside this log call is what sets needUpdate, so dropping the log line
        // would also drop the flag.
        Logger.log("AutoLoader", "needUpdate:{?},return", needUpdate = ConfigManager.getInstance().isNeedUpdate());

        // updateLibPath is only logged here; initEarlyLibrary and getLibPath use it later.
        if (updateLibPath != null)

            Logger.log("AutoLoader", "updateLibPath:{?}", updateLibPath);
        if (updateConfPath != null) {
            Logger.log("AutoLoader", "updateConfPath:{?}", updateConfPath);
            // Pushed to JniContext only when an update conf path exists; getConfPath turns empty
            // into "".
            JniContext.getInstance().setConfPath(getConfPath());
        }
        if ( updateGFrameStylePath != null)
            Logger.log("AutoLoader", "updateGFrameStylePath:{?}",updateGFrameStylePath);
    }

    /**
     * Logs the name, then delegates to NativeLibLoader.loadLibrary, so libraries load in the order
     * of the calls.
     */
    public static void loadSo(String name)
    {
        Logger.log("AutoLoader", "loadLibrary  soName:{?}", name);
        NativeLibLoader.loadLibrary(name);
    }

    public static AutoLoader getInstance() {
       return  AutoLoader.instance;
    }

    /**
     * Loads the early native libraries and queues the environment set-up.
     */
    public static void init() {
        // The order matters: readUpdatePaths must set needUpdate and updateLibPath before
        // initEarlyLibrary decides whether to add the update directory.
        readUpdatePaths();
        initEarlyLibrary();
    }

    /**
     * Loads the late libraries and runs the queued set-up in the background.
     */
    public static void loadInBackground() {
        initLateLibrary();
    }

    public void setRandomSeed(long seed) {
        this.randomSeed = seed;
    }

    public void recordStep(String step, boolean mark) {
        trace(step, mark);
    }

    /**
     * Lets the native side write out its state, before the process exits.
     */
    public void flush() {
        exitNotify();
    }

    /**
     * Sends the process type and its times to the native side as start-up info.
     */
    public void onProcessTypeChanged() {
        // Copies the volatile fields into the plain fields that setStartUpInfo sends, so later
        // sends, including the one at the end of InitTask, carry these values.
        this.startupMode = this.processType;
        this.startTimeA = this.startTime;
        this.startTimeB = this.launchTime;
        this.startTimeC = this.reforkTime;
        setStartUpInfo();
    }

    public void setActivityState(long state) {
        // Kept locally for getRuntimeInfo and sent to native code with the current wall-clock
        // time.
        this.activityState = state;
        setApplicationStatus(state);
    }

    public synchronized void setDisplayMode(int displayId, int mode) {
        this.displayModes.put(displayId, mode);
    }

    public String getRuntimeInfo() {
        return "processType:" + this.processType + " refork:" + this.isRefork + " startTime:" + this.startTime
                + " launchTime:" + this.launchTime + " reforkTime:" + this.reforkTime + " activityState:"
                + this.activityState + " ready:" + this.ready;
    }

    public void trace(String message, boolean flag) {
        native_trace(message, flag);
    }

    public static void initEarlyLibrary() {
        Hook.trace("System.loadLibrary begin");

        // Both conditions are needed: an update path without needUpdate is not added.
        if (needUpdate && (updateLibPath != null))
        {
            // Update libraries are searched before all others.
            NativeLibLoader.addLibrary(0, updateLibPath);
        }


        // These libraries load strictly one after another, in this list order.
        loadSo("base_utils");
        loadSo("GPlatformInterface");
        loadSo("openssl");
        loadSo("iksemel");
        loadSo("MNN");
        loadSo("MNN_Express");
        loadSo("GUltraLog");
        loadSo("AmapFreeType");
        loadSo("GComm3rd");
        loadSo("hunter");
        loadSo("turbo");

        Logger.log("AutoLoader", "BuildConfig.ENABLE_BLUEBIRD = false");

        // From here on getCrash queries native code; before enable it returns "" without a native
        // call.
        CrashBridge.enable();

        TurboConfig.getInstance().load();

        // The InitTask is queued here, not run, and it captures the JniContext context at this
        // point.
        ExtraLibManager.getInstance().add(AutoLoader.createInitTask(JniContext.getInstance().getContext()));

        // GAdaptor is loaded after NativeLibLoader.prepare and directly rather than through
        // loadSo, so its load is not logged.
        NativeLibLoader.prepare();
        NativeLibLoader.loadLibrary("GAdaptor");
        loadSo("apssdk");

        FontsHook.install();
        Log.d("AutoLoader", "initEarlyLibrary load finish");
        Hook.trace("System.loadLibrary end");
    }

    public static void initLateLibrary() {
        // Only the first call goes past this check.
        if (!lateInitPending)
        {
            return;
        }
        lateInitPending = false;
        Hook.trace("initLateLibrary begin");
        ExtraLibManager.getInstance().start();
        Hook.trace("initLateLibrary end");
    }

    public static boolean needsUpdate() {
        return needUpdate;
    }

    public static String getConfPath() {
        // Null and empty both become "", so callers never get null; getGFrameStylePath and
        // getLibPath below map their paths the same way.
        String result = AutoLoader.updateConfPath == null ? "" : AutoLoader.updateConfPath.length() == 0 ? "" : AutoLoader.updateConfPath;
        return result;
    }

    public static String getGFrameStylePath() {
        String result = updateGFrameStylePath == null ? "" : updateGFrameStylePath.length() == 0 ? "" : updateGFrameStylePath;
        return result;
    }

    public static String getLibPath() {
        String result = AutoLoader.updateLibPath == null ? "" : updateLibPath.length() == 0 ? "" : updateLibPath;
        return result;
    }

    /**
     * 初始化环境变量
     */
    public void initEnv() {

        // findLibPath runs first so that this.libPath is set before slot 6 is filled.
        findLibPath();

        // The eleven slots are passed by index, so reordering them changes what native InitEnv
        // receives.
        String[] pathes = new String[11];
        boolean needupdate = needsUpdate();
        String updateLibPath = getLibPath();
        String updateConfPath = getConfPath();
        String gframeStylePath = getGFrameStylePath();
        String sdcardPath = StoragePaths.getInstance().getSdcardPath();
        String dirFiles = JniContext.getInstance().getProtectedContext(this.context).getApplicationInfo().dataDir + "/files";
        String dirfilesPath = StoragePaths.getInstance().getDataPath();

        Logger.log("AutoLoader", "updateLibPath:{?}", updateLibPath);
        Logger.log("AutoLoader", "updateConfPath:{?}",updateConfPath);
        Logger.log("AutoLoader", "gframeStylePath:{?}",gframeStylePath);
        Logger.log("AutoLoader", "sdcardPath:{?}",sdcardPath);
        Logger.log("AutoLoader", "filePath:{?}",dirFiles);
        Logger.log("AutoLoader", "mLibPath:{?}", this.libPath);

        // Removes every occurrence of "amapauto9", so /sdcard/amapauto9/ becomes /sdcard/. The
        // replacement happens after logging, so the log shows the path before the change; slot 10
        // gets the same treatment.
        sdcardPath = sdcardPath.replace("amapauto9", "");
        pathes[0] = updateLibPath;
        pathes[1] = updateConfPath;
        pathes[2] = gframeStylePath;
        pathes[3] = sdcardPath;
        pathes[4] = DirPaths.getTempDir();
        pathes[5] = DirPaths.getCacheDir();
        pathes[6] = this.libPath;
        pathes[7] = dirFiles;
        // Slot 8 holds the platform path separator, "/" on Android.
        pathes[8] = File.separator;
        pathes[9] = NativeLibLoader.getPathString();
        pathes[10] = dirfilesPath.replace("amapauto9", "");
        InitEnv(this.context.getAssets(), needupdate, pathes);
    }

    public void dumpInfo() {
        // The native dump runs first. Then the device info is appended to AutoInfo.dmp; when that
        // info is null or empty, nothing is written.
        native_dumpInfo();
        String info = DeviceInfo.getInfo();
        if (TextUtils.isEmpty(info)) {
            return;
        }
        String dumpPath = StoragePaths.getInstance().getFile("AutoInfo.dmp");
        FileOutputStream fos = null;
        try {
            File file = new File(dumpPath);
            // The stream opens in append mode, so the file grows with each dumpInfo call.
            fos = new FileOutputStream(file, true);
            fos.write(info.getBytes());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public String getDumpInfo() {
        // getSerialNo always returns "", so the prefix is always empty and the result is a newline
        // followed by the file contents.
        String dumpInfo = getSerialNo();
        if (!TextUtils.isEmpty(dumpInfo)) {
            dumpInfo = "\nserialNo:" + dumpInfo;
        } else {
            dumpInfo = "";
        }
        // dumpInfo runs before the read, so the returned text includes the entry just appended. A
        // missing or empty file yields only the prefix.
        dumpInfo();
        String dmpPath = StoragePaths.getInstance().getFile("AutoInfo.dmp");
        byte[] contentBytes = FileUtils.readFile(dmpPath);
        if (contentBytes != null && contentBytes.length > 0) {
            String contents = new String(contentBytes, java.nio.charset.StandardCharsets.UTF_8);
            return dumpInfo + "\n" + contents;
        } else {
            return dumpInfo;
        }
    }

    public void findLibPath() {
        // Of the three candidates, only the first returns early. The other two are both checked,
        // so when both exist DirPaths.getLibDir overrides the /data/data/<package>/lib/ path.
        String path = PathUtils.getLibPath();
        if (new File(path).exists()) {
            this.libPath = path;

            return;
        }
        path = "/data/data/" + JniContext.getInstance().getContext().getPackageName() + "/lib/";
        if (new File(path).exists()) {
            this.libPath = path;
        }
        path = DirPaths.getLibDir();
        if (new File(path).exists()) {
            this.libPath = path;
        }
    }

    /**
     * 所有环境准备好了
     */
    public boolean isReady() {
        return ready;
    }

    public void exitNotify() {
        native_exit_notify();
    }

    @SuppressLint({"NewApi", "MissingPermission"})
    public static String getSerialNo() {
        return "";
    }

    public void setContext(Context c) {
        this.context = c;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setStartUpInfo() {
        NativeSetStartUpInfo(startTimeA, startTimeB, startTimeC, startTimeD, startupMode);
    }

    public void loadProjConfig() {
        // The proj_test folder under the base directory is tried first. If that file is absent and
        // projEnabled is set with a non-null projDir, projDir is tried, with a slash added only
        // when it lacks one: "/a/b" gives "/a/b/ProjConfig.json". A path whose file does not exist
        // becomes null, and DoReadProjConfig is still called with that null.
        String path = PathUtils.getBaseDir() + "proj_test/ProjConfig.json";
        File file = new File(path);
        if (!file.exists()) {
            if (!ConfigManager.getInstance().projEnabled || ConfigManager.getInstance().projDir == null) {
                path = null;
            } else if (ConfigManager.getInstance().projDir.endsWith("/")) {
                path = ConfigManager.getInstance().projDir + "ProjConfig.json";
            } else {
                path = ConfigManager.getInstance().projDir + "/ProjConfig.json";
            }
            if (path != null) {
                file = new File(path);
                if (!file.exists()) {
                    path = null;
                }
            }
        }
        DoReadProjConfig(path);
    }

    public String getProjConfig(String key) {
        return NativeGetProjConfig(key);
    }

    public void setProjConfig(String key, String value) {
        NativeSetProjConfig(key, value);
    }

    public void setStartupMode(long arg0) {
        // Sends arg0 as the first time with the other times zeroed and a fixed mode of 6. It
        // leaves startupMode and the startTime fields unchanged, so a later setStartUpInfo sends
        // the stored values again.
        NativeSetStartUpInfo(arg0, 0, 0, 0, 6);
    }

    public void setApplicationStatus(long code) {
        NativeSetApplicationStatusInfo(code, System.currentTimeMillis());
    }

    public static Runnable createInitTask(Context context) {
        return new AutoLoader.InitTask(context);
    }

    /**
     * Returns an int status that initEnv ignores.
     */
    private native int InitEnv(AssetManager assetManager, boolean needUpdate, String[] pathes);

    private native int DoReadProjConfig(String arg0);

    private native String NativeGetProjConfig(String arg0);

    private native void NativeSetProjConfig(String arg0, String arg1);

    private native void NativeSetApplicationStatusInfo(long arg0, long arg1);

    private native void native_exit_notify();

    public native String native_diagnose(int arg0);

    public native void native_reportInfo(int arg0, int arg1, String arg2);

    private native void native_setInfo(int arg0, String arg1);

    private native void native_setAttribute(int key, int value);

    public native void native_sendBusCommand(int cmdID, String data);

    public native void native_initAlc();

    private native void native_trace(String msg, boolean trace);

    private native void native_dumpInfo();

    private native void NativeSetStartUpInfo(long arg0, long arg1, long arg2, long arg3, int arg4);

    public void setAttribute(int key, int value) {
        native_setAttribute(key, value);
    }

    public void sendBusCommand(int cmdID, String data) {
        native_sendBusCommand(cmdID, data);
    }

    /**
     * A Runnable created by createInitTask and queued by initEarlyLibrary. It runs the environment
     * set-up on the singleton, using only its own captured context.
     */
    public static class InitTask implements Runnable {
        public Context context;

        public InitTask(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            // ready is false during initEnv and the project-config read. It becomes true before
            // native_initAlc and the installs that follow, so isReady already reports true while
            // those are still running.
            AutoLoader.getInstance().setReady(false);
            AutoLoader.getInstance().setContext(context);
            // initEnv depends on the context set on the line before, because it reads assets and
            // application info from it.
            AutoLoader.getInstance().initEnv();

            AutoLoader.getInstance().loadProjConfig();

            TurboConfig.getInstance().apply();
            AutoLoader.getInstance().setReady(true);
            AutoLoader.getInstance().native_initAlc();
            PthreadStack.install();
            Sqlite3Checker.install();

            Patrons.start();

            DumpReferenceTables.install(PathManager.getCrashPath());
            // Sends whatever timings onProcessTypeChanged last copied, or the initial zeros if it
            // has not run.
            AutoLoader.getInstance().setStartUpInfo();
        }
    }
}
