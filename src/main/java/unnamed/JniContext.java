/*
 * Holds the app-wide state that the Java side shares with the native engine: the application, a
 * weak reference to the attached activity, the view size, manifest-derived flags and the location
 * objects. It is a single shared instance, and init must run first, because getContext and every
 * method that depends on it need the stored application. Location start and stop callbacks build a
 * controller and run it on a dedicated handler thread. Lifecycle and layout listeners forward
 * activity state and view size to native code. Helper methods launch the app's own entry activity
 * or a named third-party activity.
 */
package unnamed;

import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.UserManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.autonavi.amapautp.R;
import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapauto.jni.config.AndroidAdapterConfiger;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One instance is reached through getInstance. Most fields are public and also written through the
 * static accessor pairs below, so a field can change without passing through any setter.
 */
public class JniContext {
    /**
     * Held weakly so the activity can be collected without release() being called; getActivity
     * then returns null, and setKeepScreenOn and getCurrentClassName treat that as having no
     * activity attached.
     */
    public WeakReference<Activity> activityRef;
    public Application application;
    public int width, height;
    public Configuration appConfiguration;
    public Context deviceContext;
    /**
     * These three start with no value. The manifest readers fill directBootAware and
     * disableExternalFilesDir once and then reuse them. systemUserFlag is filled only by
     * readMetaData, and when it holds a value it overrides directBootAware.
     */
    public ChannelService.OptionalValue<Boolean> directBootAware = new ChannelService.OptionalValue<>(null);
    public ChannelService.OptionalValue<Boolean> disableExternalFilesDir = new ChannelService.OptionalValue<>(null);
    public ChannelService.OptionalValue<Boolean> systemUserFlag = new ChannelService.OptionalValue<>(null);
    /**
     * Becomes true only when readMetaData finds a metadata bundle; until then isDirectBootAware
     * reads the metadata again on each call that has no systemUserFlag value.
     */
    public AtomicBoolean metaDataLoaded = new AtomicBoolean(false);
    public int mLauncherIconId;
    public int mChannelIconId = -1;
    public boolean autoStarted = false;
    public boolean fromLauncher = false;
    public boolean locationStarted = false;
    public boolean firstStart = true;
    public boolean attentionAgreed = false;
    /**
     * Set to 2 when the location service starts and to 0 when setFromLauncher(true) is called;
     * nothing else in this class changes it.
     */
    public int startMode = 0;
    public String packageName = null;
    public String extraData = "";
    public boolean startupFinished = false;
    public String confPath = null;
    /**
     * Created on the first location start and reused afterwards; onLocServiceStop does not quit
     * this thread, so the handler stays valid for later starts.
     */
    public HandlerThread mLocationThread = null;
    public Handler mLocationHandler = null;
    /**
     * Asset manager seen after the last theme change; onConfigurationChanged compares the current
     * one with it so nativeUpdateAsset is skipped when nothing has changed.
     */
    public Object mCachedAssetmanager = null;
    public ContextCallback contextCallback = null;
    public NaviVoiceCallback voiceCallback;
    public GpsLocationCollection mLocationEngine;
    public LocationController mLocationController;
    /**
     * Static, so every instance and every caller sees one value; setAppVersion writes it through
     * this.
     */
    public static String appVersion;
    public static String appVersionName;

    /**
     * 為 true 時略過 Settings.Global 的讀取，直接回傳預設值。
     */
    public final AtomicBoolean globalSettingsBlocked = new AtomicBoolean(false);

    /**
     * Registered with GAdaAndroid in init. The start work is split: controller creation and
     * startup run on the location thread, while the status dispatch and the flags are set on the
     * calling thread.
     */
    public ServiceStartListener serviceStartListener = new ServiceStartListener() {
        @Override
        public void onLocServiceStart() {
            // A start while already started is only logged. onLocServiceStop clears the flag, so the
            // next start runs in full.
            if (isStartLocation(JniContext.this)) {
                Logger.log("JNIContext", "onLocationServiceStart，isStartLocation ={?}", new Object[]{Boolean.valueOf(isStartLocation(JniContext.this))});
                return;
            }
            if (isFirstStart(JniContext.this)) {
                setFirstStart(JniContext.this, false);
            }
            // The handler is created lazily. start() must come before getLooper(), because
            // getLooper waits until the thread's looper exists.
            if (locationHandlerOf(JniContext.this) == null) {
                setLocationThread(JniContext.this, new HandlerThread("ALLocationHandler"));
                locationThreadOf(JniContext.this).start();
                setLocationHandler(JniContext.this, new Handler(locationThreadOf(JniContext.this).getLooper()));
            }
            // Read on the calling thread and captured by the posted task, so a config change after
            // this line does not affect this start.
            int locationMode = FuncConfig.getInstance().getPosType();
            locationHandlerOf(JniContext.this).post(new Runnable() {
                @Override
                public void run() {
                    // A controller is built only once. Later starts skip this block and reuse it,
                    // so the mode read above only matters the first time.
                    if (locationControllerOf(JniContext.this) == null) {
                        Logger.log("JNIContext", "locationMode ={?}", new Object[]{Integer.valueOf(locationMode)});
                        // Mode 1 and mode 2 each pick their own controller. Any other value, such
                        // as 0 or 3, takes the default controller plus GPS collection.
                        if (locationMode == 1) {
                            setLocationController(JniContext.this, new FirstModeLocationController(getInstance().getContext()));
                        } else if (locationMode == 2) {
                            setLocationController(JniContext.this, new LocationFrontEndFusion(getInstance().getContext()));
                        } else {
                            setLocationController(JniContext.this, new DefaultLocationController(getInstance().getContext()));
                            // Only the default branch starts GPS collection. It runs for 120000 ms
                            // (two minutes); then the delayed task reports status, stops updates
                            // and tells the controller that collection has finished.
                            GpsLocationCollection.logCollectionInfo(1, 0, 0);
                            setLocationEngine(JniContext.this, new GpsLocationCollection(getInstance().getContext()));
                            locationEngineOf(JniContext.this).startUpdates();
                            locationHandlerOf(JniContext.this).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The catch stops an exception in the delayed report from
                                    // escaping into the location thread's looper, which would end
                                    // that thread.
                                    try {
                                        if (locationEngineOf(JniContext.this) != null) {
                                            locationEngineOf(JniContext.this).reportStatus();
                                            locationEngineOf(JniContext.this).stopUpdates();
                                        }
                                        if (locationControllerOf(JniContext.this) != null) {
                                            locationControllerOf(JniContext.this).onCollectionFinished();
                                        }
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                            }, 120000L);
                        }
                    }
                    // These three calls run on every start, including when the controller is
                    // reused after a stop, so each controller must accept prepare and start more
                    // than once.
                    locationControllerOf(JniContext.this).prepare();
                    locationControllerOf(JniContext.this).start();
                    locationControllerOf(JniContext.this).startUpdates();
                }
            });

            // This runs on the calling thread right after the post, so the status message and
            // startMode can be set before the posted task has started the controller.
            AutoStatusMessage lifeStartMsg = new AutoStatusMessage(118);
            NewProtocolManager.getInstance().dispatchAction(lifeStartMsg);
            setStartMode(2);
            // Set last. A second onLocServiceStart call before onLocServiceStop then returns at
            // the guard above.
            setStartLocation(JniContext.this, true);
        }

        @Override
        public void onPushServiceStart() {
        }

        @Override
        public void onLocServiceStop() {
            // The flag is cleared first so the guard in onLocServiceStart does not skip the next
            // start. Controller and engine are stopped but kept, so a restart reuses them.
            setStartLocation(JniContext.this, false);
            // When a handler exists, the stop task is queued on the location thread behind any
            // pending start task, so a stop never overtakes an earlier start. Without a handler
            // nothing was ever started, and the task runs inline, where both null checks pass
            // harmlessly.
            Runnable stopTask = new Runnable() {
                @Override
                public void run() {
                    if (locationControllerOf(JniContext.this) != null) {
                        locationControllerOf(JniContext.this).stop();
                    }
                    if (locationEngineOf(JniContext.this) != null) {
                        locationEngineOf(JniContext.this).stopUpdates();
                    }
                }
            };
            if (locationHandlerOf(JniContext.this) != null) {
                locationHandlerOf(JniContext.this).post(stopTask);
            } else {
                stopTask.run();
            }
        }
    };

    /**
     * INSTANCE is created when this holder class is first initialized, on the first getInstance
     * call. JVM class initialization makes that creation happen once even under concurrent calls.
     */
    public static class InstanceHolder {
        public static final JniContext INSTANCE = new JniContext();

        public static JniContext getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static JniContext getInstance() {
        return InstanceHolder.getInstance();
    }

    public static boolean isApi17OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * Stores the view's size in width and height and passes it to native code with a density. The
     * density comes from the display unless the resource override is positive.
     */
    public View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            Logger.log("JNIContext", "onLayoutChange wid ={?}, hei = {?}", new Object[]{Integer.valueOf(v.getWidth()), Integer.valueOf(v.getHeight())});
            Logger.log("JNIContext", "onScreenSizeChange wid ={?}, hei = {?}", new Object[]{Integer.valueOf(right - left), Integer.valueOf(bottom - top)});
            Log.i("JNIContext", "onLayoutChange, width=" + (right - left) + ", height=" + (bottom - top));
            // Example: a display at 240 dpi with a custom density of 160 sends 160; with a custom
            // density of 0 or less, 240 is sent.
            int densityDpi = getContext().getResources().getDisplayMetrics().densityDpi;
            if (JniContext.getInstance().getCustomDensity() > 0) {
                densityDpi = JniContext.getInstance().getCustomDensity();
            }
            width = v.getWidth();
            height = v.getHeight();
            Logger.log("JNIContext", "getDisplayMetrics defalutDpi ={?}", new Object[]{Integer.valueOf(densityDpi)});
            GAdaAndroid.nativeOnLayoutChange(width, height, densityDpi);
        }
    };

    /**
     * -1 means no display id has been received yet; dispatchIntentOnDisplay stores only values of
     * 0 or more.
     */
    public int displayId = -1;

    /**
     * States 1 to 6 map to fixed status codes, and any other state dispatches nothing. The native
     * notification is still posted for every state of MainMapActivity, so state 7 reaches native
     * code with no status dispatch.
     */
    public ActivityLifecycleTracker.LifecycleListener lifecycleListener = new ActivityLifecycleTracker.LifecycleListener() {

        @Override
        public void onActivityLifecycleChanged(final Activity activity, final int state) {
            // Full-screen state is restored for every activity in state 1. The status dispatch and
            // the native notification below happen only for MainMapActivity.
            if (state == 1) {
                GAdaAndroid.updateFullScreenBySave(activity);
            }

            if (activity instanceof MainMapActivity) {
                switch (state) {
                    case 1:
                        AndroidProtocolExe.dispatchAutoStatus(49);
                        break;
                    case 2:
                        AndroidProtocolExe.dispatchAutoStatus(3);
                        break;
                    case 3:
                        AndroidProtocolExe.dispatchAutoStatus(50);
                        break;
                    case 4:
                        AndroidProtocolExe.dispatchAutoStatus(51);
                        break;
                    case 5:
                        AndroidProtocolExe.dispatchAutoStatus(4);
                        break;
                    case 6:
                        AndroidProtocolExe.dispatchAutoStatus(3033);
                        break;
                }
                // The native lifecycle call is posted to the main thread with -1 as its second
                // argument, whatever thread the tracker calls from.
                MainThreadExecutor.execute(new Runnable() {
                    public void run() {
                        GAdaAndroid.nativeOnActivityLifecycleChanged(state, -1);
                    }
                });
            }
        }
    };

    public void onActivityCreated() {
        try {
            GAdaAndroid.nativeOnActivityCreated();
        } catch (Exception exception) {
            Logger.logException("JNIContext", "onActivityCreated execute GAdaAndroid.nativeOnActivityCreated occour an Exception!", exception, new Object[0]);
        }
    }

    /**
     * 快取字串 key 的設定值。
     */
    public HashMap<String, Integer> settingsCache = new HashMap<String, Integer>();

    public int getHeight() {
        return height;
    }

    public JniContext() {
        new HashMap();
    }

    public void setStartMode(int mode) {
        startMode = mode;
    }

    /**
     * Returns defaultValue without reading when reads are blocked, the key is empty, the API level
     * is below 17 or there is no context. Only a successful Settings.Global read is cached. A
     * SecurityException falls through to defaultValue without caching, so the next call tries
     * again.
     */
    public int getSettingInt(String key, int defaultValue) {
        if (globalSettingsBlocked.get()) {
            return defaultValue;
        }
        // The key and the default are concatenated, so the same key with a different default is
        // cached separately: ("foo", 5) uses "foo5" and ("foo", 0) uses "foo0".
        String cacheKey = key + defaultValue;
        if (TextUtils.isEmpty(key))
            return defaultValue;
        int result = defaultValue;
        if (settingsCache.containsKey(cacheKey)) {
            result = settingsCache.get(cacheKey).intValue();
            return result;
        }
        if (isApi17OrLater() && getInstance().getContext() != null) {
            try {
                result = Settings.Global.getInt(getInstance().getContext().getContentResolver(), key, defaultValue);
                settingsCache.put(cacheKey, Integer.valueOf(result));
                return result;
            } catch (SecurityException e) {
                Logger.logException("JNIContext", "occur an exception!", e, new Object[0]);
            }
        }
        return defaultValue;
    }

    public NaviVoiceCallback getVoiceCallback() {
        return voiceCallback;
    }

    public void notifyVoiceState(int phase, int state) {
        if (voiceCallback != null) {
            voiceCallback.onStateChanged(phase, state);
        }
    }

    public void onIflyResult(int result, String iflyResult) {
        if (voiceCallback != null) {
            Logger.log("JNIContext", "JNIContext NaviVoiceCallback.returnIfly", new Object[0]);
            voiceCallback.returnIfly(0, result, iflyResult);
        }
    }

    /**
     * Filled once from getContext(), so init must have stored the application before the first
     * call; synchronized so concurrent first calls both see one value.
     */
    public synchronized String getPackageName2() {
        if (packageName == null) {
            packageName = getContext().getPackageName();
        }
        return packageName;
    }

    /**
     * Stores the activity weakly and, when the native boolean config is true, sets keep-screen-on.
     * That call reaches this same activity through getActivity, so the reference must be stored
     * first.
     */
    public void onActivityAttached(final Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
        SystemInfo systemInfo = SystemInfo.getInstance(application);
        systemInfo.getScreenWidth();
        systemInfo.getScreenHeight();
        if (AndroidAdapterConfiger.nativeGetBooleanValue(1009)) {
            setKeepScreenOn(true);
        }
    }

    /**
     * Call once with the application before anything that uses getContext. Registration of the
     * lifecycle tracker, the service listener and the layout size all depend on the application
     * passed here.
     */
    public void init(Application application) {
        this.application = application;
        this.locationStarted = false;
        ActivityLifecycleTracker.getInstance().register(application);
        GAdaAndroid.addServiceStartListener(serviceStartListener);
        this.width = SystemInfo.getInstance(application).getScreenWidth();
        this.height = SystemInfo.getInstance(application).getScreenHeight();
        ActivityLifecycleTracker.getInstance().addListener(lifecycleListener);

        this.locationStarted = false;
        if (application != null && application.getResources() != null && application.getResources().getConfiguration() != null) {
            // A copy is kept so that later changes to the live configuration object cannot alter
            // the baseline that onConfigurationChanged compares against.
            this.appConfiguration = new Configuration(application.getResources().getConfiguration());
        }
        readMetaData((Context) application);
    }

    /**
     * A missing package or a null context leaves app null and changes nothing. systemUserFlag is
     * set only when the disable flag is true and the API level is 23 or higher; in that case
     * isDirectBootAware returns isSystemUser() instead of the manifest's direct-boot flag.
     */
    public final void readMetaData(Context context) {
        ApplicationInfo app;
        app = null;
        try {
            if (context != null) {
                app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("JNIContext", "occur an NameNotFoundException", e);
        }
        if (app != null && app.metaData != null) {
            /*
             * 是否禁止使用 direct boot aware
             */
            if (app.metaData.getBoolean("autonavi_disableNSUDirectBootAware") && Build.VERSION.SDK_INT >= 23) {
                UserManager manager = (UserManager) context.getSystemService(Context.USER_SERVICE);
                systemUserFlag.setValue(manager.isSystemUser());
            }
            // Marked as loaded whenever a metadata bundle exists, even when the disable flag is
            // false, so isDirectBootAware stops calling readMetaData again.
            metaDataLoaded.compareAndSet(false, true);
        }
    }

    /**
     * A null intent is logged and dropped; any other intent goes to the protocol connection with
     * id 444.
     */
    public void dispatchIntent(Intent intent) {
        Logger.log("JNIContext", "dispathIntent start", new Object[0]);
        if (intent == null) {
            Logger.log("JNIContext", "dispathIntent inent == null ", new Object[0]);
            return;
        }
        NewProtocolManager.getInstance().getConnection(444).receiveClientRequest(intent);
        Logger.log("JNIContext", "dispathIntent end", new Object[0]);
    }

    public void dispatchIntentOnDisplay(Intent intent, int displayId) {
        Logger.log("JNIContext", "dispathIntent start displayId:{?}", new Object[]{Integer.valueOf(displayId)});
        if (displayId >= 0) {
            this.displayId = displayId;
        }
        dispatchIntent(intent);
    }

    /**
     * Does nothing unless the channel flag is on. The stored baseline is replaced on every call,
     * so each change is compared with the previous configuration, not with the one captured in
     * init.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (!ChannelManager.getInstance().getBooleanValue(10037)) {
            return;
        }
        if (appConfiguration == null) {
            Logger.log("JNIContext", "onConfigurationChanged, mAppConfig is null", new Object[0]);
        } else {
            boolean isThemeChanged = isThemeChanged(appConfiguration, newConfig);
            appConfiguration = new Configuration(newConfig);
            Logger.log("JNIContext", "onConfigurationChanged, themeChanged={?}", new Object[]{Boolean.valueOf(isThemeChanged)});
            if (isThemeChanged) {
                // A theme change triggers nativeUpdateAsset only when there is no cached asset
                // manager or it differs from the current one. The cache is refreshed either way.
                if ((mCachedAssetmanager == null || !mCachedAssetmanager.equals(GAdaAndroid.getAssetManager()))) {
                    GAdaAndroid.nativeUpdateAsset();
                    Logger.log("JNIContext", "nativeUpdateAsset", new Object[0]);
                }
                mCachedAssetmanager = GAdaAndroid.getAssetManager();
            }
        }
    }

    /**
     * These static setters return the value they store so they can be used inside expressions;
     * each getter returns the field as is.
     */
    public static int setWidth(JniContext paramJniContext, int paramInt) {
        paramJniContext.width = paramInt;
        return paramInt;
    }

    public static int setHeight(JniContext paramJniContext, int paramInt) {
        paramJniContext.height = paramInt;
        return paramInt;
    }

    public static boolean setStartLocation(JniContext paramJniContext, boolean paramBoolean) {
        paramJniContext.locationStarted = paramBoolean;
        return paramBoolean;
    }

    public static boolean isStartLocation(JniContext paramJniContext) {
        return paramJniContext.locationStarted;
    }

    public static boolean setFirstStart(JniContext paramJniContext, boolean paramBoolean) {
        paramJniContext.firstStart = paramBoolean;
        return paramBoolean;
    }

    public static boolean isFirstStart(JniContext paramJniContext) {
        return paramJniContext.firstStart;
    }

    public static Handler setLocationHandler(JniContext paramJniContext, Handler paramHandler) {
        paramJniContext.mLocationHandler = paramHandler;
        return paramHandler;
    }

    public static HandlerThread setLocationThread(JniContext paramJniContext, HandlerThread paramHandlerThread) {
        paramJniContext.mLocationThread = paramHandlerThread;
        return paramHandlerThread;
    }

    public static GpsLocationCollection setLocationEngine(JniContext paramJniContext, GpsLocationCollection paramAmapLocationEngine) {
        paramJniContext.mLocationEngine = paramAmapLocationEngine;
        return paramAmapLocationEngine;
    }

    public static LocationController setLocationController(JniContext paramJniContext, LocationController paramLocationController) {
        paramJniContext.mLocationController = paramLocationController;
        return paramLocationController;
    }

    public static Handler locationHandlerOf(JniContext paramJniContext) {
        return paramJniContext.mLocationHandler;
    }

    public static HandlerThread locationThreadOf(JniContext paramJniContext) {
        return paramJniContext.mLocationThread;
    }

    public static LocationController locationControllerOf(JniContext paramJniContext) {
        return paramJniContext.mLocationController;
    }

    public static GpsLocationCollection locationEngineOf(JniContext paramJniContext) {
        return paramJniContext.mLocationEngine;
    }

    public static int widthOf(JniContext paramJniContext) {
        return paramJniContext.width;
    }

    public static int heightOf(JniContext paramJniContext) {
        return paramJniContext.height;
    }

    /**
     * The comparison holds exactly when that bit is set, because 0x80000000 as an int equals
     * Integer.MIN_VALUE.
     */
    public final boolean isThemeChanged(Configuration oldConfig, Configuration newConfig) {
        // 只看 diff 結果的最高位元 (0x80000000)
        if ((oldConfig.diff(newConfig) & 0x80000000) == Integer.MIN_VALUE) {
            return true;
        }
        return false;
    }

    /**
     * Silently does nothing when there is no attached activity or it has no window yet.
     */
    public final void setKeepScreenOn(final boolean enable) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        if (enable) {
            window.addFlags(FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(FLAG_KEEP_SCREEN_ON);
        }
    }

    public void addLayoutListener(View view) {
        view.addOnLayoutChangeListener(layoutChangeListener);
    }

    public void removeLayoutListener(View view) {
        view.removeOnLayoutChangeListener(layoutChangeListener);
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Returns the context unchanged below API 24, for null, or when the app is not direct-boot
     * aware. Otherwise it returns a new device-protected context made from the given context.
     */
    public Context getProtectedContext(Context context) {
        if (Build.VERSION.SDK_INT < 24) return context;
        return (context == null || !isDirectBootAware(context))
                ? context : context.createDeviceProtectedStorageContext();
    }

    /**
     * Resolution order: systemUserFlag if set, then the cached directBootAware, then the
     * manifest's direct-boot flag. A missing package or missing metadata caches false. Callers in
     * this class pass a non-null context.
     */
    public boolean isDirectBootAware(Context context) {
        if (context != null && !metaDataLoaded.get() && !systemUserFlag.hasValue()) {
            readMetaData(context);
        }
        if (systemUserFlag.hasValue()) {
            return systemUserFlag.getValue();
        }
        try {
            if (!directBootAware.hasValue()) {
                ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (app != null && app.metaData != null) {
                    directBootAware = new ChannelService.OptionalValue<>(app.metaData.getBoolean("autonavi_directBootAware"));
                } else {
                    directBootAware = new ChannelService.OptionalValue<>(false);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            directBootAware.setValue(false);
            Log.e("JNIContext", "isDirectAware occur a NameNotFoundException e:{?}", e);
        }
        return directBootAware.hasValue() && directBootAware.getValue();
    }

    /**
     * Below API 24, or when the app is not direct-boot aware, this is the application. Otherwise a
     * device-protected context is created once and kept, and later calls return that same object.
     */
    public Context getContext() {
        if (Build.VERSION.SDK_INT < 24) return getApplication();
        if (application == null || !isDirectBootAware(application)) {
            return getApplication();
        }
        if (deviceContext == null) {
            deviceContext = application.createDeviceProtectedStorageContext();
        }
        return deviceContext;
    }

    public int getWidth() {
        return width;
    }

    public int getStartMode() {
        return this.startMode;
    }

    public int getChannelIconId() {
        Logger.log("JNIContext", "getChannelIconId mChannelIconId={?}", new Object[]{Integer.valueOf(mChannelIconId)});
        return mChannelIconId;
    }

    /**
     * Reads the resource and logs it on every call. The layout listener calls it twice for each
     * layout change.
     */
    public int getCustomDensity() {
        int customDensity = ResourceUtils.getResources().getInteger(R.integer.mapview_custom_density);
        Logger.log("JNIContext", "customDensity:{?}", new Object[]{Integer.valueOf(customDensity)});
        return customDensity;
    }

    public Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    public LocationManagerWrapper getLocationController() {
        return mLocationController;
    }

    public int getLauncherIconId() {
        Logger.log("JNIContext", "getIconId mLauncherIconId={?}", new Object[]{Integer.valueOf(mLauncherIconId)});
        return mLauncherIconId;
    }

    /**
     * Any failure, including a package with no launch intent, leaves the result null.
     */
    public String getLaunchActivityName() {
        String launchActivityName = null;
        try {
            launchActivityName = getContext().getPackageManager().getLaunchIntentForPackage(getPackageName2()).getComponent().getClassName().toString();
        } catch (Exception paramContext) {
        }
        return launchActivityName;
    }

    public int getDisplayId() {
        return displayId;
    }

    public String getExtraData() {
        return this.extraData;
    }

    public boolean isAttentionAgreed() {
        return this.attentionAgreed;
    }

    public boolean isAutoStarted() {
        return this.autoStarted;
    }

    /**
     * Reads the manifest flag on every call with no caching. A missing application, package or
     * metadata bundle gives false.
     */
    public boolean isCarEnergyIgnored() {
        if (application == null) {
            return false;
        }
        boolean isCarEnergyIgnored = false;
        try {
            ApplicationInfo appInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null) {
                isCarEnergyIgnored = appInfo.metaData.getBoolean("autonavi_carEnergyIgnore");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return isCarEnergyIgnored;
    }

    public boolean isFromLauncher() {
        return this.fromLauncher;
    }

    /**
     * 取得 application 是否為 direct boot aware
     */
    public boolean isDeviceProtectedReady() {
        if (application == null)
            return false;

        return isDirectBootAware(application);
    }

    /**
     * 解除 Activity 註冊並清除 Activity 參考。
     */
    public void release() {
        InputWrapperManager.getInstance().unRegisterActivity();
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
    }

    /**
     * Read from the manifest once and cached. A missing package caches false, so later calls do
     * not read again. application must be set.
     */
    public boolean isDisableExternalFilesDir() {
        try {
            if (!disableExternalFilesDir.hasValue()) {
                ApplicationInfo app = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
                if (app != null && app.metaData != null) {
                    disableExternalFilesDir = new ChannelService.OptionalValue<>(app.metaData.getBoolean("autonavi_disableExternalFilesDir"));
                } else {
                    disableExternalFilesDir = new ChannelService.OptionalValue<>(false);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            disableExternalFilesDir.setValue(false);
            Log.e("JNIContext", "isDisableExternalFilesDir occur a NameNotFoundException e:{?}", e);
        }
        return disableExternalFilesDir.hasValue() && disableExternalFilesDir.getValue();
    }

    /**
     * Returns without launching when any activity is resumed or the channel marks the launch as
     * custom. The intent is limited to this app's own package, and channel-supplied
     * ActivityOptions are used when present.
     */
    public void launchAuto() {
        if (ActivityLifecycleTracker.getInstance().hasResumedActivity()) {
            Logger.log("JNIContext", "launchAuto isForeground == true", new Object[0]);
            return;
        }
        if (ChannelManager.getInstance().getBooleanValue(10059)) {
            Logger.log("JNIContext", "Custom launchAuto", new Object[0]);
            return;
        }
        Logger.log("JNIContext", "launchAuto", new Object[0]);
        Context context = getContext();
        // FLAG_ACTIVITY_NEW_TASK is required because getContext() is not an activity.
        Uri uri = Uri.parse("androidauto://launch_do_nothing?sourceApplication=AutoStandradProtocal");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a non-activity
        // context.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.setPackage(context.getPackageName());
        try {
            long startTime = 0;
            Logger.log("JNIContext", "start act", new Object[0]);
            startTime = System.currentTimeMillis();

            ActivityOptions options = ChannelManager.getInstance().getCustomActivityOptions();

            if (options != null) {
                context.startActivity(it, options.toBundle());
            } else {
                context.startActivity(it);
            }

            Logger.log("JNIContext", "launch cost{?}", new Object[]{Long.valueOf(System.currentTimeMillis() - startTime)});
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Same guards and URI as launchAuto, but the start goes through a PendingIntent sent from the
     * app context. Failures from send are logged, not thrown.
     */
    public void launchPendingAuto() {
        if (ActivityLifecycleTracker.getInstance().hasResumedActivity()) {
            Logger.log("JNIContext", "launchPendingAuto isForeground == true", new Object[0]);
            return;
        }
        if (ChannelManager.getInstance().getBooleanValue(10059)) {
            Logger.log("JNIContext", "Custom launchPendingAuto", new Object[0]);
            return;
        }
        Logger.log("JNIContext", "launchPendingAuto", new Object[0]);
        Context context = getContext();
        Uri uri = Uri.parse("androidauto://launch_do_nothing?sourceApplication=AutoStandradProtocal");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        long startTime = 0;
        Logger.log("JNIContext", "start act", new Object[0]);
        startTime = System.currentTimeMillis();
        PendingIntent pendingIntent = null;
        // From API 31, PendingIntent creation requires an explicit mutability flag, so
        // FLAG_IMMUTABLE is passed there and 0 on older levels.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, it, 0);
        }
        if (pendingIntent != null) {
            try {
                pendingIntent.send();
                Logger.log("JNIContext", "launch cost{?}", new Object[]{Long.valueOf(System.currentTimeMillis() - startTime)});
            } catch (ActivityNotFoundException e) {
                Logger.logException("JNIContext", "launchPendingAuto ocuur a error!", e, new Object[0]);
            } catch (Exception e2) {
                Logger.logException("JNIContext", "launchPendingAuto ocuur a error!", e2, new Object[0]);
            }
        }
    }

    /**
     * An empty action gives a bare intent, and empty data adds no URI. The activity is always
     * named explicitly through setClassName. Any exception, including ActivityNotFoundException,
     * is logged and not rethrown.
     */
    public void launchThirdAppActivity(String action, String data, String packageName, String act, String category, int flag) {
        Logger.log("JNIContext", "launchThirdAppActivity action = {?}, uriData = {?}, packageName = {?}, activityClassName = {?}, category = {?}, activityFlag = {?}", new Object[]{action, data, packageName, act, category, flag});
        Context context = getContext();
        Uri uri = null;
        try {
            if (TextUtils.isEmpty(data)) {
                data = null;
            } else {
                uri = Uri.parse(data);
            }

            Intent it;
            if (TextUtils.isEmpty(action)) {
                it = new Intent();
            } else if (uri == null) {
                it = new Intent(action);
            } else {
                it = new Intent(action, uri);
            }
            it.addCategory(category);
            it.addFlags(flag);
            it.setClassName(packageName, act);
            Logger.log("JNIContext", "launchThirdAppActivity start", new Object[0]);
            long currentTimeMillis = System.currentTimeMillis();
            context.startActivity(it);
            Logger.log("JNIContext", "launchThirdAppActivity cost{?}", new Object[]{Long.valueOf(System.currentTimeMillis() - currentTimeMillis)});
        } catch (ActivityNotFoundException e) {
            Logger.log("JNIContext", e.toString(), new Object[0]);
        } catch (Exception e2) {
            Logger.log("JNIContext", e2.toString(), new Object[0]);
        }
    }

    public void setAppVersionName(String version) {
        appVersionName = version;
        Logger.log("JNIContext", "setAppVersionName: versionName == {?}", new Object[]{appVersionName});
    }

    public void setAppVersion(String version) {
        Logger.log("JNIContext", "setAppVersion appVersion:{?}", new Object[]{version});
        this.appVersion = version;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setLauncherIconId(int iconId) {
        mLauncherIconId = iconId;
    }

    /**
     * DeviceInfo is told only when agreement is true and the channel flag is on; setting false
     * only updates the field.
     */
    public void setAttentionAgreed(boolean onAgreed) {
        this.attentionAgreed = onAgreed;
        Logger.log("JNIContext", "onAttentionAgreed = {?}", new Object[]{Boolean.valueOf(this.attentionAgreed)});
        if (this.attentionAgreed) {
            if (ChannelManager.getInstance().getBooleanValue(10054)) {
                DeviceInfo.onAttentionAgreed();
            }
        }

    }

    public void setAutoStarted(boolean paramBoolean) {
        autoStarted = paramBoolean;
    }

    public void setExtraData(String paramString) {
        extraData = paramString;
    }

    /**
     * Only a true value resets startMode to 0; false leaves the current mode in place.
     */
    public void setFromLauncher(boolean paramBoolean) {
        fromLauncher = paramBoolean;
        if (fromLauncher) {
            JniContext.getInstance().setStartMode(0);
        }
    }

    /**
     * Set when the engine reports its first map frame (navi status 311).
     */
    public void setStartupFinished(boolean finished) {
        startupFinished = finished;
    }

    public void setConfPath(String path) {
        confPath = path;
    }

    public String getFilesDir() {
        return getContext().getFilesDir().getAbsolutePath();
    }

    /**
     * Class name of the attached activity, or null when none is attached.
     */
    public String getCurrentClassName() {
        Activity activity = getActivity();
        return activity == null ? null : activity.getClass().getName();
    }

    /**
     * An irregular (dysmorphic) screen is one for which dysmorphism insets are configured.
     */
    public boolean getIsDysmorphism() {
        return !TextUtils.isEmpty(FuncConfig.getInstance().getString(FuncConfig.dysmorphismInfoKey, ""));
    }

    public String getChannelId() {
        return FuncConfig.getInstance().getChannelId();
    }

    /** Directory for debug override files. */
    public String getBackDoorDir() {
        return StorageUtils.getRootPath() + "backdoor/";
    }

    /** True when a permission the app needs has not been granted. */
    public boolean isLackOfPermission() {
        Map<String, String> lacked = PermissionUtils.getLackedPermissions(getContext());
        return lacked != null && !lacked.isEmpty();
    }

    public void setVoiceCallback(NaviVoiceCallback callback) {
        this.voiceCallback = callback;
    }

    /**
     * Cached once a value is found. An empty versionName returns "" without caching, so the next
     * call queries again. An exception leaves versionName as "", which is cached, so later calls
     * do not retry.
     */
    public String getAppVersionName() {
        if (appVersionName != null) {
            return appVersionName;
        }
        String versionName = "";
        try {
            Application application = JniContext.getInstance().getApplication();
            PackageManager packageManager = application.getPackageManager();
            synchronized (this) {
                versionName = packageManager.getPackageInfo(application.getPackageName(), 16384).versionName;
            }
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception paramContext) {
            Logger.logException("JNIContext", "getAppVersionName:", paramContext, new Object[0]);
        }
        appVersionName = versionName;
        return appVersionName;
    }

    /**
     * Callback type for receiving a context; contextCallback holds one, but nothing in this class
     * calls it.
     */
    public interface ContextCallback {
        public void onContextAvailable(Context context);
    }

}
