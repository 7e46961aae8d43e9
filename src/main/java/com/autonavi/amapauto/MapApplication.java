/*
 * Sets up the app's process from an Application delegate: attachBaseContext and onCreate decide
 * whether this is the main map process. Only the main process prepares native libraries, the
 * multi-screen bridge and rendering, and, after a signature check, the loader, receivers, channel,
 * voice and update setup. Other processes run only the signature check and the crash-log setup. A
 * random seed made once in onCreate is shared by the loader, the crash-log controller and the
 * session id. The crash-log controller must exist before configureSelfUpdate runs so that it
 * receives the version name, and flushCrashLog pushes crash parameters once the push service
 * starts.
 */
package com.autonavi.amapauto;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.net.Uri;
import android.opengl.EGL14;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.autonavi.amapauto.adapter.internal.SystemBroadcastReceiver;
import com.autonavi.amapauto.framework.AutoLoader;
import com.autonavi.amapauto.framework.AutoScreenStateReceiver;
import com.autonavi.amapauto.framework.PackageReceiver;
import com.autonavi.amapauto.framework.TurboConfig;
import com.autonavi.amapauto.framework.TurboDiagnose;
import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapauto.jni.ehp.AndroidEHPDataProviderNative;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapautp.R;
import com.autonavi.mqtt.service.PushService;
import com.autonavi.wireless.WirelessSDK;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Random;

import unnamed.ActivityEventLog;
import unnamed.ActivityLifecycleTracker;
import unnamed.ActivityMonitor;
import unnamed.GframeAnrTrigger;
import unnamed.AppConfig;
import unnamed.ApplicationDelegate;
import unnamed.AssembleDelegateImpl;
import unnamed.BackgroundServiceManager;
import unnamed.ChannelAdapter;
import unnamed.ChannelManager;
import unnamed.ConfigManager;
import unnamed.ContextPaths;
import unnamed.CoverController;
import unnamed.CpuArch;
import unnamed.DeviceInfo;
import unnamed.EagletCallback;
import unnamed.EagletManager;
import unnamed.EhpBridge;
import unnamed.FuncConfig;
import unnamed.GlobalPrefs;
import unnamed.HandlerUtils;
import unnamed.JniContext;
import unnamed.LogConfig;
import unnamed.Logger;
import unnamed.MapDumpDataSourceController;
import unnamed.MapRenderManager;
import unnamed.MqttAlObserver;
import unnamed.MqttNotificationObserver;
import unnamed.MqttPushManager;
import unnamed.MultiScreenBridge;
import unnamed.NativeLibLoader;
import unnamed.NativeServerLauncher;
import unnamed.NaviVoiceClient;
import unnamed.ScreenModeHelper;
import unnamed.ServiceStartListener;
import unnamed.SignChecker;
import unnamed.StorageManager2;
import unnamed.StorageUtils;
import unnamed.SystemInfo;
import unnamed.SystemUtils;
import unnamed.UpdateInfoHolder;

public class MapApplication extends ApplicationDelegate {
    /**
     * Caches a positive main-process result across calls and instances. A false value is stored
     * too but does not short-circuit, so checkMainProcess scans again until it finds a match.
     */
    public static boolean mainProcessFlag;
    public static volatile boolean ready;
    /**
     * Set at the start of onCreate, while appContext is set earlier, in attachBaseContext, to the
     * wrapped Application.
     */
    public static MapApplication instance = null;
    public static Context appContext = null;
    public boolean mainApp;
    public MultiScreenBridge eaglet;
    /**
     * Null until initCrashLog runs; onCrashLogEvent, configureSelfUpdate and flushCrashLog each
     * check for null before using it.
     */
    public MapDumpDataSourceController crashLogUtil;
    public PackageReceiver packageReceiver;
    public AutoScreenStateReceiver screenStateReceiver;
    /**
     * Set in attachBaseContext when the hook debug flag is found, then passed on to TurboConfig in
     * initAfterCheckSign.
     */
    public boolean hookEnabled = false;
    /**
     * Limits flushCrashLog to a single updateCrashParam call per instance.
     */
    public boolean crashLogFlushed = false;
    /**
     * Zero means no seed has been chosen yet; onCreate replaces it with a random long before
     * initCrashLog or initAfterCheckSign read it.
     */
    public long randomSeed = 0L;

    /**
     * Registered with GAdaAndroid in onCreate. Only a push-service start does work here, flushing
     * crash parameters; location start and stop are ignored.
     */
    public ServiceStartListener serviceStartListener = new ServiceStartListener() {
        @Override
        public void onLocServiceStart() {
        }

        @Override
        public void onLocServiceStop() {
        }

        @Override
        public void onPushServiceStart() {
            MapApplication.this.flushCrashLog();
        }
    };

    public MapApplication(Application application, Bundle bundle) {
        super(application, bundle);
    }

    /**
     * Event 6 records a surface creation time and event 8 a destruction time. Any other code, or a
     * call made before initCrashLog has created the controller, does nothing.
     */
    public void onCrashLogEvent(int i) {
        if (6 == i && this.crashLogUtil != null) {
            this.crashLogUtil.updateSurfaceCreateTime();
        }
        if (8 == i && this.crashLogUtil != null) {
            this.crashLogUtil.updateSurfaceDestroyTime();
        }
    }

    @Override
    public void onCreate() {
        // checkInstallVersion runs first, so that on older releases a process with missing
        // resources, assets or apk exits before any other setup.
        super.onCreate();
        checkInstallVersion();
        Log.d("map_bench", "Application.onCreate begin");
        Hook.trace("JNIContext begin");
        instance = this;
        // Registered before the main-process check, so a push-service start in any process can
        // trigger flushCrashLog.
        GAdaAndroid.addServiceStartListener(this.serviceStartListener);
        // JniContext is initialised again here, as in attachBaseContext, before anything below
        // reads its application or context.
        JniContext.getInstance().init(getApplication());
        JniContext.getInstance().setLauncherIconId(R.drawable.v3_icon);
        initLogcat();
        registerEhpBridge();
        TurboDiagnose.getInstance().setRootPath(StorageUtils.getRootPath());
        String packageName = getApplication().getPackageName();
        // Recomputed here; checkMainProcess returns at once if attachBaseContext already found
        // this to be the main process.
        this.mainApp = checkMainProcess(getApplication(), packageName);
        if (this.mainApp) {
            WirelessSDK.setContext(JniContext.getInstance().getApplication().getApplicationContext());
            TurboConfig.getInstance().setMainProcess(true);
        }
        Hook.trace("AutoLibraryLoader.init");
        // Runs in every process, before the main-process branch.
        NativeLibLoader.release();
        MqttPushManager.getInstance().setMqttALObserver(new MqttAlObserver() {
            @Override
            public boolean isRunningBackground() {
                // The push layer treats the app as running in the background whenever no tracked
                // activity is visible.
                boolean z = !ActivityLifecycleTracker.getInstance().isVisible();
                Logger.log("MapApplication", "IMqttALObserver.isRunningBackground isBackground:{?}", new Object[]{Boolean.valueOf(z)});
                return z;
            }
        });
        PushService.setNotificationObserver(new MqttNotificationObserver() {
            @Override
            public boolean onSendNotification(Context context, String str, String str2, String str3, String str4) {
                Logger.log("MapApplication", "MqttNotificationObserver.onSendNotifcation", new Object[0]);
                Intent intent = new Intent("com.autonavi.amapauto.user.al.action.HANDLE_PUSH_MSG");
                intent.setPackage(MapApplication.this.getApplication().getPackageName());
                intent.putExtra("title", str);
                intent.putExtra("message", str2);
                intent.putExtra("messageId", str3);
                intent.putExtra("actionUri", str4);
                JniContext.getInstance().getApplication().sendBroadcast(intent);
                return true;
            }
        });
        // Guarded so that a seed set earlier is kept; the same value later becomes the loader
        // seed, the crash-log seed and the session id.
        if (this.randomSeed == 0) {
            this.randomSeed = new Random(System.currentTimeMillis()).nextLong();
        }
        if (this.mainApp) {
            Hook.trace("AutoLibraryLoader.init");
            // Main process only: event 22 is recorded and AutoLoader's start time is taken from
            // uptime before the Eaglet and activity monitor are set up.
            ActivityEventLog.recordEventTime(22);
            Hook.trace("AutoLibraryLoader.copyDebugLibsFile");
            NativeLibLoader.prepare();
            AutoLoader.getInstance().startTime = SystemClock.uptimeMillis();
            initEaglet();
            ActivityMonitor.init();
            // Makes the handler created by initEaglet the current HandlerUtils handler, so
            // initEaglet must run first.
            HandlerUtils.setCurrentHandler(EagletManager.getInstance().getHandler());
            // Without the needTamperCrashFix condition, the normal path runs initAfterSoCorrupt
            // (crash log, then signature check). With it, only the network-parameter thread
            // starts, so initCrashLog and initAfterCheckSign are skipped. The last branch repeats
            // the normal path if the second call returns false.
            if (!ContextPaths.needTamperCrashFix(getApplication())) {
                Log.d("dumpcrash", "no needTamperCrashFix ");
                initAfterSoCorrupt();
            } else if (ContextPaths.needTamperCrashFix(getApplication()) || ContextPaths.hasTamperCrash(getApplication())) {
                Log.d("MapApplication", "start initDiu");
                initNetworkParam();
            } else {
                Log.d("dumpcrash", "no needTamperCrashFix ");
                initAfterSoCorrupt();
            }
            // Render-manager background work is queued until BackgroundServiceManager reports
            // ready. The return keeps the main process out of the child-process setup below.
            BackgroundServiceManager.getInstance().runWhenReady(() -> MapRenderManager.getInstance().initInBackground());
            return;
        }
        // In other processes checkSignature(false) never reaches initAfterCheckSign, so only the
        // signature check and the crash log are set up.
        Log.d("MapApplication", "start checkSign");
        checkSignature(this.mainApp);
        Log.d("MapApplication", "start installDumpCrash");
        initCrashLog();
        Log.d("MapApplication", "child app");
    }

    /**
     * Returns the Eaglet handler set up in the main process by initEaglet. When it is null, the
     * null is logged and still returned, so callers must check it.
     */
    public static Handler getAutoHandler() {
        Handler handler = EagletManager.getInstance().getHandler();
        if (null == handler) {
            Logger.log("MapApplication", "[MapApplication]mAutoHandler is Null ", new Object[0]);
        }
        return handler;
    }

    /**
     * With a valid signature, only the main process continues into initAfterCheckSign. With an
     * invalid one, the process exits with code 110 if the app is not in the foreground or this is
     * not the main process; a foreground main process returns without further setup.
     */
    public final void checkSignature(boolean z) {
        if (SignChecker.checkSign(getApplication())) {
            if (z) {
                initAfterCheckSign();
            }
        } else if (!SystemUtils.isAppForeground(getApplication())) {
            Log.i("MapApplication", "System.exit, checkSign !SystemUtils.isAppForeground");
            System.exit(110);
        } else if (!z) {
            Log.i("MapApplication", "System.exit, checkSign !mainApp");
            System.exit(110);
        }
    }

    /**
     * A process counts as main when a running process with this pid is named like the package,
     * compared ignoring case. Otherwise the /proc fallback decides.
     */
    public final boolean checkMainProcess(Context context, String str) {
        if (mainProcessFlag) {
            return true;
        }
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // getRunningAppProcesses can return null, in which case the loop is skipped and the
        // fallback decides.
        if (activityManager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : activityManager.getRunningAppProcesses()) {
                Log.i("MapApplication", "Process Is :" + runningAppProcessInfo.pid + " :" + runningAppProcessInfo.processName + " myPid:" + myPid);
                if (runningAppProcessInfo.pid == myPid && runningAppProcessInfo.processName.equalsIgnoreCase(str)) {
                    Log.i("MapApplication", "isMainApp is :" + runningAppProcessInfo.pid + " :" + runningAppProcessInfo.processName);
                    mainProcessFlag = true;
                    return true;
                }
            }
        }
        boolean isMapAutoProcess = isMapAutoProcess();
        mainProcessFlag = isMapAutoProcess;
        return isMapAutoProcess;
    }

    @Override
    public void attachBaseContext(Context context) {
        Log.d("map_bench", "attachBaseContext begin");
        super.attachBaseContext(context);
        appContext = getApplication();
        ScreenModeHelper.init();
        // JniContext must be ready before checkMainProcess and the debug checks below use the
        // application.
        JniContext.getInstance().init(getApplication());
        String packageName = getApplication().getPackageName();
        this.mainApp = checkMainProcess(getApplication(), packageName);
        Log.d("MapApplication", packageName + " mMainApp=" + this.mainApp);
        // Main process only: debug files are copied from the fixed tmp directory, and when the
        // hook debug flag is set, Hook and GlobalPrefs are installed and hookEnabled is recorded
        // for TurboConfig.
        if (this.mainApp) {
            Log.d("map_bench", "copyDir begin");
            NativeServerLauncher.copyDir(context, "/data/local/tmp/debug/");
            Log.d("map_bench", "copyDir end");
            if (NativeServerLauncher.hasDebugFlag(context, "hook")) {
                Hook.install();
                GlobalPrefs.init();
                this.hookEnabled = true;
            }
            Log.d("map_bench", "hook end");
            // Starts the EGL display warm-up early, on the releases where initEglDisplay does
            // anything.
            initEglDisplay();
        }
        Log.d("map_bench", "attachBaseContext end");
    }

    /**
     * Main-process setup after a valid signature. configureSelfUpdate runs first so that version
     * info is loaded before AutoLoader.init, and the seed is passed only after AutoLoader is
     * initialised. Receivers, render manager, channel, network parameters, voice client, media
     * receiver and car connection follow in that order.
     */
    public final void initAfterCheckSign() {
        Hook.trace("initAfterCheckSign begin");
        Hook.trace("SelfUpdate getVerInfo begin");
        configureSelfUpdate(false);
        AutoLoader.init();
        AutoLoader.getInstance().setRandomSeed(this.randomSeed);
        TurboConfig.getInstance().setAbi("android_armeabi_v7a");
        if (this.hookEnabled) {
            TurboConfig.getInstance().setHookEnabled(true);
        }
        ChannelManager.getInstance().setDelegate(new ChannelAdapter());
        // Starts background loading when services report ready, and removes itself in onFinished
        // so that it gets no further callbacks.
        BackgroundServiceManager.getInstance().addListener(new BackgroundServiceManager.Listener() {
            @Override
            public void onFinished() {
                BackgroundServiceManager.getInstance().removeListener(this);
            }

            @Override
            public String getName() {
                return "MapApplication";
            }

            @Override
            public void onBackgroundReady() {
                AutoLoader.loadInBackground();
            }
        });
        // Forwards each ANR report from GAdaAndroid, with its three strings, to
        // ContextPaths.reportAnr.
        GAdaAndroid.addGframeAnrTriggerObserver(new GframeAnrTrigger() {
            @Override
            public void onAnrTrigger(String str, String str2, String str3) {
                ContextPaths.reportAnr(str, str2, str3);
            }
        });
        registerPackageReceiver();
        registerScreenReceiver();
        MapRenderManager.getInstance().init(getApplication());
        Hook.trace("end handler send message");
        ChannelManager.getInstance().init(getApplication());
        Log.d("MapApplication", "start initDiu");
        initNetworkParam();
        Hook.trace("start read funcConfig");
        // The voice client starts only when the function config returns exactly "1", with "1"
        // passed as the default.
        String string = FuncConfig.getInstance().getString(FuncConfig.isEnableInitIflytekKey, "1");
        Logger.log("MapApplication", "[MapApplication]isEnabledInitIflytek:" + string, new Object[0]);
        Hook.trace("start NaviVoiceClient");
        if (!TextUtils.isEmpty(string) && "1".equals(string)) {
            NaviVoiceClient.init(getApplication());
        }
        Hook.trace("start dispatchAutoStatus");
        AndroidProtocolExe.dispatchAutoStatus(0);
        Hook.trace("start reigsterStorageReceiver");
        registerMediaReceiver();
        Hook.trace("start CarApiManager connect");
        ChannelManager.getInstance().connectCar(getApplication());
        // The instance is used only for the getMountAngleInfo call and is then dropped.
        AssembleDelegateImpl assembleDelegateImpl = new AssembleDelegateImpl();
        assembleDelegateImpl.getMountAngleInfo();
        Log.d("map_bench", "Application.onCreate end");
        initAb();
        // Theme tracking is set up only when channel option 60001 has a value and the platform is
        // API 17 or higher, where Settings.Global exists.
        if (ChannelManager.getInstance().getOptionalValue(60001).hasValue()) {
            if (Build.VERSION.SDK_INT >= 17) {
                Uri uriFor = Settings.Global.getUriFor("ambient_color");
                // Callbacks arrive on the HandlerUtils thread handler; each change of the global
                // ambient_color setting is logged and the current theme is sent again.
                ContentObserver colorchanged = (new ContentObserver(HandlerUtils.getThreadHandler()) {
                    @Override
                    public void onChange(boolean z) {
                        super.onChange(z);
                        Logger.log("MapApplication", "ambient_color onChange val:" + Settings.Global.getString(MapApplication.this.getApplication().getContentResolver(), "ambient_color"), new Object[0]);
                        AppConfig.notifyCurrentTheme(MapApplication.this.getApplication());
                    }
                });

                // notifyForDescendants is false, so only the exact ambient_color URI triggers the
                // observer.
                getApplication().getContentResolver().registerContentObserver(uriFor, false, colorchanged);
                Logger.log("MapApplication", "notifyCurrentTheme registerContentObserver done", new Object[0]);
            }
        }

        Hook.trace("Application.onCreate end");
    }

    public final void registerEhpBridge() {
        // A failing native send is logged with its action and swallowed, so callers of EhpBridge
        // never see the RuntimeException.
        EhpBridge.setSender(new EhpBridge.BundleSender() {
            @Override
            public void send(String str, Bundle bundle) {
                try {
                    AndroidEHPDataProviderNative.sendBundle(str, bundle);
                } catch (RuntimeException e) {
                    Logger.logException("MapApplication", "sendBundle RuntimeException action:" + str, e, new Object[0]);
                }
            }
        });
    }

    public final void initNetworkParam() {
        // Runs on its own thread named NetworkParam, so callers return at once. TurboConfig holds
        // this thread's id only while DeviceInfo.initNetworkParam runs, and the id is reset to 0
        // afterwards.
        new Thread(new Runnable() {
            @Override
            public void run() {
                TurboConfig.getInstance().setNetworkThreadId(android.os.Process.myTid());
                DeviceInfo.initNetworkParam();
                TurboConfig.getInstance().setNetworkThreadId(0);
            }
        }, "NetworkParam").start();
    }

    @TargetApi(17)
    public final void initEglDisplay() {
        // Only API 18 to 20 start the thread; other releases skip it.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 18 && sdkInt < 21) {
            // Warms up the EGL display on a background thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 0 is EGL_DEFAULT_DISPLAY, and the returned display is discarded.
                    EGL14.eglGetDisplay(0);
                }
            }, "eglGetDisplay").start();
        }
    }

    /**
     * The application and callback are given to EagletManager before its event processor is handed
     * to MapRenderManager. onCreate then reads EagletManager's handler, so this method must run
     * before that.
     */
    public final void initEaglet() {
        Logger.log("MapApplication", "initEaglet start", new Object[0]);
        EagletManager.getInstance().setApplication(getApplication());
        EagletManager.getInstance().setCallback(new EagletCallback());
        MapRenderManager.getInstance().setEventProcessor(EagletManager.getInstance().getEventProcessor());
        this.eaglet = new MultiScreenBridge();
        this.eaglet.initMultiScreen();
    }

    public final void initLogcat() {
        boolean z = false;
        // Logcat output is on when the marker file exists in app storage, or when the global
        // setting autonavi_log_enable is 1.
        if (StorageManager2.getInstance().getFile("amap_start_logcat_open.txt").exists() || isLogEnabled()) {
            z = true;
        }
        Logger.setLogcatEnabled(z);
        Log.i("MapApplication", "BuildConfig.AL_LOGGER_FLAG=8");
        Logger.init(getApplication(), 8);
        LogConfig.setLevel(7);
    }

    public final void initAb() {
        CoverController.init(getApplication());
    }

    /**
     * Creates the crash log before the signature check, so that configureSelfUpdate, reached
     * through checkSignature, can hand it the version name.
     */
    public void initAfterSoCorrupt() {
        initCrashLog();
        checkSignature(this.mainApp);
    }

    public final void initCrashLog() {
        Hook.trace("CrashLogUtil begin");
        this.crashLogUtil = new MapDumpDataSourceController(getApplication(), null, this.mainApp);
        this.crashLogUtil.setRandomSeed(this.randomSeed);
        ContextPaths.setCrashDataSource(this.crashLogUtil);
        // The session id is the seed written in decimal; a seed of -42, for example, gives "-42".
        ContextPaths.setSessionId(String.valueOf(this.randomSeed));
        Hook.trace("CrashLogUtil end false");
    }

    // Falls back to the process name line in /proc/self/status
    public final boolean isMapAutoProcess() {
        // For a first line such as "Name:\tx.mapauto", the lowercased text splits on ':' into two
        // parts and contains "mapauto", which gives true. A line with extra colons, or a null line
        // from an empty file, gives false. Open or read errors also return false, and the file is
        // closed on every path.
        RandomAccessFile randomAccessFile = null;
        boolean z = false;
        try {
            randomAccessFile = new RandomAccessFile("/proc/self/status", "r");
            String readLine = randomAccessFile.readLine();
            Log.d("MapApplication", " load=" + readLine);
            if (readLine != null) {
                String lowerCase = readLine.toLowerCase();
                String[] split = lowerCase.split(":");
                if (split != null && split.length == 2 && lowerCase.contains("mapauto")) {
                    z = true;
                }
            }
            try {
                randomAccessFile.close();
                return z;
            } catch (IOException e) {
                return z;
            }
        } catch (FileNotFoundException e2) {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e3) {
                }
            }
            return false;
        } catch (IOException e4) {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e5) {
                }
            }
            return false;
        } catch (Throwable th) {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e6) {
                }
            }
            throw th;
        }
    }

    /**
     * Below API 17 the setting is not read and logging stays off; only a value of exactly 1 turns
     * it on.
     */
    public boolean isLogEnabled() {
        int i = 0;
        if (Build.VERSION.SDK_INT >= 17) {
            i = Settings.Global.getInt(JniContext.getInstance().getContext().getContentResolver(), "autonavi_log_enable", 0);
        }
        Log.i("MapApplication", "setting enable =" + i);
        return i == 1;
    }

    /**
     * With z true the update starts even if ConfigManager reports updates disabled; it is marked
     * as forced and the OTA marker file is synced. No new update starts while one is running.
     * Whether or not an update starts, the sys path, /proc/version and version info are loaded
     * afterwards.
     */
    public void configureSelfUpdate(boolean z) {
        Hook.trace("SelfUpdate config begin");
        Hook.trace("SelfUpdate startUpdate begin");
        if (z || ConfigManager.getInstance().isUpdateEnabled(getApplication())) {
            if (!ConfigManager.getInstance().isUpdating()) {
                if (z) {
                    ConfigManager.getInstance().setForceUpdate(true);
                    syncSelfUpdateFlag();
                }
                ConfigManager.getInstance().setDownloadDir(StorageUtils.getDataDir() + "/");
                ConfigManager.getInstance().startUpdate(getApplication(), getBundle());
            }
        }
        Hook.trace("SelfUpdate startUpdate end");
        StorageUtils.setSysPath(CpuArch.getSysPath());
        SystemInfo.readProcFile("/proc/version");
        Logger.log("MapApplication", "sys path " + CpuArch.getSysPath(), new Object[0]);
        UpdateInfoHolder.updateInfo = ConfigManager.getInstance().updateInfo;
        ConfigManager.getInstance().loadVersionInfo(getApplication());
        String n = ConfigManager.getInstance().getVersionName();
        // Every 'v' is removed, not only a leading one: "v7.1.0" becomes "7.1.0".
        if (n != null) {
            n = n.replace("v", "");
        }
        // If the crash log does not exist yet, only JniContext receives the version name.
        if (this.crashLogUtil != null) {
            this.crashLogUtil.setVersionName(n);
            ContextPaths.setVersionName(this.crashLogUtil.getVersionName());
        }
        JniContext.getInstance().setAppVersionName(n);
        Hook.trace("SelfUpdate config end");
    }

    /**
     * Makes the marker file's existence match the OTA flag: the file is created when the flag is
     * true and the file is missing, and deleted when the flag is false and the file is present. IO
     * errors are ignored.
     */
    public final void syncSelfUpdateFlag() {
        try {
            boolean z = FuncConfig.getInstance().getBoolean("OTA", false);
            String str = JniContext.getInstance().getProtectedContext(getApplication()).getApplicationInfo().dataDir + "/SelfUpdateFlag.txt";
            File file = new File(str);
            if (!file.exists()) {
                if (z) {
                    file.createNewFile();
                }
            } else if (!z) {
                file.delete();
            }
        } catch (IOException e) {
        }
    }

    /**
     * Only runs below API 21. Missing resources, assets or apk file end the process with exit
     * codes 106, 107 and 108. When the installed version name differs from the stored one, the new
     * name is saved and the dumpcrash library loaded; if that load fails, the process exits with
     * 109.
     */
    public final void checkInstallVersion() {
        if (!(Build.VERSION.SDK_INT >= 21)) {
            Application application = getApplication();
            if (application.getResources() == null) {
                Log.d("map_bench", "getResources empty, exit");
                System.exit(106);
            }
            if (application.getAssets() == null) {
                Log.d("map_bench", "getAssets empty, exit");
                System.exit(107);
            }
            String packageResourcePath = application.getPackageResourcePath();
            if (!new File(packageResourcePath).exists()) {
                Log.d("map_bench", "apk " + packageResourcePath + " not exist, exit");
                System.exit(108);
            }
            SharedPreferences sharedPreferences = JniContext.getInstance().getProtectedContext(application.getApplicationContext()).getSharedPreferences("LAST_INSTALL_APP_VERSION_SP", Context.MODE_PRIVATE);
            String string = sharedPreferences.getString("LAST_INSTALL_APP_VERSION", "");
            try {
                String str = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
                if (!TextUtils.isEmpty(str) && !str.equals(string)) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("LAST_INSTALL_APP_VERSION", str);
                    // commit writes synchronously, so the new version is stored before the library
                    // load that may exit the process.
                    edit.commit();
                    System.loadLibrary("dumpcrash");
                }
            } catch (PackageManager.NameNotFoundException e2) {
                // A missing package entry is only logged, and startup continues.
                Log.e("map_bench", "get version name error");
            } catch (UnsatisfiedLinkError e3) {
                Log.d("map_bench", "apk library path not exist, exit");
                System.exit(109);
            }
        }
    }

    public void registerPackageReceiver() {
        this.packageReceiver = new PackageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
        intentFilter.addAction("android.intent.action.PACKAGE_FULLY_REMOVED");
        // Package broadcasts carry a package: data URI, so without this scheme the filter would
        // match none of them.
        intentFilter.addDataScheme("package");
        JniContext.getInstance().getContext().registerReceiver(this.packageReceiver, intentFilter);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        JniContext.getInstance().onConfigurationChanged(configuration);
        Logger.log("MapApplication", "onConfigurationChanged", new Object[0]);
        // Acts only when channel option 10020 is true. Masking uiMode with 48 keeps the night-mode
        // bits: 16 (not night) sends setHeadLampStatus(0, 1), 32 (night) sends (0, 0), and an
        // undefined night mode sends nothing.
        if (ChannelManager.getInstance().getBooleanValue(10020)) {
            if ((configuration.uiMode & 48) == 16) {
                Logger.log("Float", "[SYS2AL](newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO", new Object[0]);
                AndroidProtocolExe.setHeadLampStatus(0, 1);
            } else if ((configuration.uiMode & 48) == 32) {
                Logger.log("Float", "[SYS2AL](newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES", new Object[0]);
                AndroidProtocolExe.setHeadLampStatus(0, 0);
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Records the fixed value 99 instead of a level supplied by the system.
        ActivityEventLog.setMemLevel(99);
        Logger.log("MapApplication", "onLowMemory", new Object[0]);
    }

    @Override
    public void onTrimMemory(int i) {
        super.onTrimMemory(i);
        // Passes the system's trim level on unchanged.
        ActivityEventLog.setMemLevel(i);
        Logger.log("MapApplication", "onTrimMemory: " + i, new Object[0]);
    }

    public final void registerScreenReceiver() {
        // The null check means the screen receiver is registered only once per instance, even if
        // this method is called again.
        if (this.screenStateReceiver == null) {
            this.screenStateReceiver = new AutoScreenStateReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            JniContext.getInstance().getContext().registerReceiver(this.screenStateReceiver, intentFilter);
        }
    }

    /**
     * Each call registers a new receiver that is not kept in a field. Media broadcasts use file:
     * data URIs, which is why the filter adds the file scheme.
     */
    public final void registerMediaReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.MEDIA_MOUNTED");
        intentFilter.addAction("android.intent.action.MEDIA_UNMOUNTED");
        intentFilter.addAction("android.intent.action.MEDIA_REMOVED");
        intentFilter.addAction("android.intent.action.MEDIA_BAD_REMOVAL");
        intentFilter.addAction("android.intent.action.MEDIA_EJECT");
        intentFilter.addDataScheme("file");
        JniContext.getInstance().getApplication().getApplicationContext().registerReceiver(new SystemBroadcastReceiver(), intentFilter);
    }

    public final void flushCrashLog() {
        // If called before initCrashLog, the flag stays false, so a later call can still flush.
        if (!this.crashLogFlushed && this.crashLogUtil != null) {
            this.crashLogUtil.updateCrashParam();
            this.crashLogFlushed = true;
        }
    }
}
