/*
 * Hosts a native map renderer inside an Android activity. It builds a layout holding a cover view,
 * a map surface and a UI surface, and forwards the UI surface's callbacks, touches and keys to
 * MapRenderManager, JniContext and the native bridges, logging each lifecycle step with AutoLoader
 * and ActivityEventLog. onCreate may end the process early, either on a stored cancel flag or,
 * outside lite mode, when the stored activity state is not 1. When initActivity is called, it sets
 * up the window and views. The cover stays up until navi status 311 arrives or an 8-second timer
 * fires, and onDestroy tears down native state through destroyNativeResource, which can block for
 * about 30 seconds.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.autonavi.amapauto.Debug.AutoSysTrace;
import com.autonavi.amapauto.Hook;
import com.autonavi.amapauto.MapApplication;
import com.autonavi.amapauto.MapSurfaceView;
import com.autonavi.amapauto.framework.AutoLoader;
import com.autonavi.amapauto.jni.AndroidAudioControl;
import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapauto.jni.config.AndroidAdapterConfiger;
import com.autonavi.amapautp.R;
import com.autonavi.autofloat.FloatWindowManagerNative;
import com.autonavi.eaglet.surfacemng.cfg.Config;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Acts as SurfaceHolder.Callback2 for the UI surface only, and as the LocalCommandServer listener
 * so that commands arrive as messages on the static handler.
 */
public class BaseNativeActivity extends Activity implements SurfaceHolder.Callback2, LocalCommandServer.CommandListener {

    private static final String TAG = "BaseNativeActivity";
    /**
     * Exit codes passed to System.exit by the paths below; onCreate's cancelled-flag path exits
     * with 101, which has no constant here.
     */
    public static final int EXIT_UPLOAD_LOG = 100;
    public static final int EXIT_BY_CACHE = 102;
    public static final int EXIT_BY_OTHER = 103;
    public static final int EXIT_BY_VIEW = 104;
    public static final int EXIT_BY_UI_SURFACE = 105;
    public static final int EXIT_DESTROY_TIME_OUT = 120;
    public static final int EXIT_NOT_FOUND_SN = 119;
    /**
     * Static, so it is shared by every instance. It is created in onCreate's first-creation branch
     * and set to null in onDestroy; it keeps the activity only through a weak reference.
     */
    public static ActivityHandler handler;
    public SurfaceView uiSurface;
    public MapTouchListener touchListener;
    public CoverHideRunnable coverHideTask;
    /**
     * Zero sends onCreate into the full first-creation branch; onCreate stores getTaskId here and
     * destroyNativeResource resets it to zero.
     */
    public int taskId = 0;
    public MapSurfaceView mapSurface;
    /**
     * Makes initActivity's setup run once; a repeat call only hides the cover until
     * destroyNativeResource clears the flag.
     */
    public boolean isInitViewReady = false;
    public UiMonitorThread uiMonitorThread;
    public Handler uiMonitorHandler;
    public NaviStatusListener naviStatusListener;

    public View cover;
    public CoverPreDrawListener preDrawListener = new CoverPreDrawListener();
    public boolean isPaused = false;
    /**
     * Set by onResume; surfaceChanged resumes rendering only once this is true, so a surface that
     * changes before the first resume does not start rendering early.
     */
    public boolean isResumed = false;
    /**
     * True from surfaceChanged until surfaceDestroyed; onActivityResumeManual resumes rendering
     * only while it holds.
     */
    public boolean isSurfaceReady = false;
    public boolean isInitDone = false;
    /**
     * Filled from ScreenMetrics2 in updateLayoutSize, and again lazily in MapTouchListener when
     * either value is still zero.
     */
    public int screenHeight;
    public int screenWidth;
    /**
     * Event time of the last ACTION_DOWN and the count of quick top-centre taps, both used by
     * MapTouchListener's debug-panel gesture.
     */
    public long lastTouchTime;
    public int tapCount;
    /**
     * True while initial loading is shown. It gates the loading broadcast and the content-view
     * pre-draw suppression, and is cleared by the cover timer or by navi status 311, whichever
     * runs first.
     */
    public boolean shouldKeepOnScreen = true;
    /**
     * Extra key and broadcast action used by sendInitLoadingEvent to announce loading progress.
     */
    public String BUNDLE_EXTRA_KEY_PROGRESS = "init_loading";
    public String BUNDLE_EXTRA_ACTION_NAVIGATION_STATE = "action_hcp3_al_internal_nav_state";

    /**
     * Registered in onCreate after the early-exit branches and unregistered at the start of
     * onDestroy.
     */
    public BroadcastReceiver commandReceiver;

    /**
     * The receiver ignores a null intent or action and finishes this activity only for the
     * command-off action it is registered for.
     */
    public BaseNativeActivity() {
        this.commandReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.log("Activity", "command_action action off", new Object[0]);
                if (intent == null || intent.getAction() == null) {
                    return;
                }
                if ("com.autonavi.amapauto.mianmap.command_action_off".equals(intent.getAction())) {
                    BaseNativeActivity.this.finish();
                }
            }
        };
    }

    /**
     * Skips teardown entirely when the stored activity state is 1. Otherwise it releases the
     * native context and blocks in 100 ms steps while isFromLauncher reads true: the flag is set
     * here and cleared by MapRenderManager when the event processor has finished the destroy.
     */
    public final void destroyNativeResource() {
        Log.i("Activity", "DestroyNativeResource");
        AutoSysTrace.BeginSection(TAG+" DestroyNativeResource");
        if (ActivityStateStore.getActivityState() == 1L) {
            Logger.log("Float", "DestroyNativeResource is Ok", new Object[0]);
            Log.e("Activity", "DestroyNativeResource is Ok");
            AutoSysTrace.EndSection(TAG+" DestroyNativeResource");
            return;
        }
        // Clearing autoStarted also makes onKeyDown stop passing BACK to native code from this
        // point on.
        JniContext.getInstance().setAutoStarted(false);
        JniContext.getInstance().setFromLauncher(true);
        JniContext.getInstance().release();

        // Cancels the pending 8-second cover timer so that hideCover cannot run against a
        // torn-down activity.
        if (cover != null) {
            cover.removeCallbacks(coverHideTask);
            cover = null;
            coverHideTask = null;
        }
        if (JniContext.getInstance().getVoiceCallback() != null) {
            JniContext.getInstance().getVoiceCallback().destroy();
        }
        if (naviStatusListener != null) {
            GAdaAndroid.removeNaviStatusChangeListener(naviStatusListener);
            naviStatusListener = null;
        }
        MapRenderManager.getInstance().onActivityDestroy();
        Log.i("Activity", "start wait Destroy complete");
        // Each pass sleeps 100 ms. At pass 50 (about 5 s) it logs the stack of the thread named
        // AutoMainThread, and at pass 301 (about 30 s) it exits with 120. An interrupted sleep is
        // swallowed and still counts as a pass.
        int sleepCount = 0;
        while (JniContext.getInstance().isFromLauncher() && JniContext.getInstance().isFromLauncher()) {
            try {
                Thread.sleep(100l);
            } catch (InterruptedException e) {
            }
            sleepCount++;
            if (sleepCount > 300) {
                // System.exit does not return, so the loader flush has to come before it.
                AutoLoader.getInstance().flush();
                Log.i("Activity", "System.exit, DestroyNativeResource");
                Logger.log(TAG, "Call System.exit", new Object[0]);
                System.exit(EXIT_DESTROY_TIME_OUT);
            } else if (sleepCount == 50) {
                // Dump the main thread's stack while it is still busy
                Map<Thread, StackTraceElement[]> traces = Thread.getAllStackTraces();
                Iterator<Entry<Thread, StackTraceElement[]>> iterator = traces.entrySet().iterator();
                while (iterator.hasNext()) {
                    Entry<Thread, StackTraceElement[]> entry = iterator.next();
                    Thread thread = entry.getKey();
                    if (thread.getName().equals("AutoMainThread")) {
                        StackTraceElement[] traceElements = entry.getValue();
                        for (StackTraceElement element : traceElements) {
                            Log.i("Activity", element.toString());
                        }
                    }
                }
            }
        }
        Log.i("Activity", "end wait Destroy complete");
        Logger.log(TAG, "DestroyNativeResource End TaskId :" + BaseNativeActivity.this.getTaskId(), new Object[0]);
        // Resetting these lets a later onCreate take the first-creation branch and a later
        // initActivity run full setup again.
        taskId = 0;
        isInitViewReady = false;

        if (uiSurface != null) {
            // Detaches the touch listener so that touches arriving during teardown no longer reach
            // MapRenderManager.
            uiSurface.setOnTouchListener(null);
            touchListener = null;
        }
        if (mapSurface != null) {
            JniContext.getInstance().removeLayoutListener(mapSurface);
        }
        AutoSysTrace.EndSection(TAG+" DestroyNativeResource");
    }

    @Override
    public void onCommand(int what) {
        // Does nothing before onCreate creates the handler or after onDestroy clears it;
        // ActivityHandler acts only on what == 1 and drops other ids.
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    public void initActivity(Bundle icicle) {
        ActivityEventLog.recordEventTime(18);
        AutoSysTrace.BeginSection(TAG+" init");
        // Views already exist from an earlier call, so only the cover is hidden.
        if (isInitViewReady) {
            Log.i("Activity", "mIsInitViewReady");
            hideCover();
            AutoSysTrace.EndSection(TAG+" init");
            return;
        }
        AutoLoader.getInstance().recordStep("Activity init Begin", true);
        isInitViewReady = true;
        // Lite mode skips car-speed setup and render manager init; onDestroy has a matching short
        // path for lite mode.
        if (!AppConfig.isLiteMode) {
            ChannelManager.getInstance().initCarSpeed();
            MapRenderManager.getInstance().init();
        }
        JniContext.getInstance().onActivityAttached(this);
        Logger.log(TAG, "init", new Object[0]);
        Log.e("Activity", "init");
        Hook.mark(TAG + " init begin");
        coverHideTask = new CoverHideRunnable();

        boolean isNeedScreenCapture = FuncConfig.getInstance().getBoolean(FuncConfig.isNeedScreencaptureKey, true);
        Logger.log(TAG, "isNeedScreenCapture:{?}", isNeedScreenCapture);
        // FLAG_SECURE blocks screenshots and screen recording of this window. The config default
        // is true, so capture stays allowed unless the config sets it to false.
        if (!isNeedScreenCapture) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Despite the method name, this only keeps the screen on.
        setFullScreenFlag(true);
        // Must run before updateLayoutSize, which reads the surfaces this creates; if uiSurface is
        // still null, the fixed-size branch there returns early.
        setupContentView();
        updateLayoutSize();
        CoverController.getInstance(this).attach(BaseNativeActivity.this);
        Hook.mark(TAG + " initView end");
        AutoLoader.getInstance().recordStep("Activity init End", true);
        AutoSysTrace.EndSection(TAG+" init");
    }

    /**
     * Toggles only FLAG_KEEP_SCREEN_ON; no fullscreen or system-bar flags are changed.
     */
    public final void setFullScreenFlag(boolean fullscreen) {
        if (fullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Maps ChannelManager's result to an operation type: 2 gives 0 and 1 gives 1, and each is
     * dispatched as an OperationEvent(3). Any other result dispatches nothing and returns false.
     * MapTouchListener calls this on every touch but ignores the return value.
     */
    public boolean handleMultiTouch(MotionEvent event) {
        Logger.log("Activity", "onMultiTouchEvent excute multiFingerEnable ", new Object[0]);
        int opreateType = -1;
        int muliFinger = ChannelManager.getInstance().multiFingerEnable(event);
        OperationEvent operationEvent = new OperationEvent(3);
        boolean isMulti = true;
        switch (muliFinger) {
        case 2:
            opreateType = 0;
            break;
        case 1:
            opreateType = 1;
            break;
        default:
            isMulti = false;
            break;
        }
        Logger.log("Activity", "onMultiTouchEvent excute multiFingerEnable muliFinger:{?}, opreateType:{?}", muliFinger, opreateType);

        if (isMulti) {
            operationEvent.setOperationType(opreateType);
            NewProtocolManager.getInstance().dispatchAction(operationEvent);
        }

        return isMulti;
    }

    /**
     * Both callers pass 100 and then clear shouldKeepOnScreen, so only the first of the cover
     * timer and status 311 sends a broadcast; the later one returns here.
     */
    public final void sendInitLoadingEvent(int progress) {
        if (shouldKeepOnScreen == false) {
            Logger.log("Activity", "sendInitLoadingEvent shouldKeepOnScreen:{?}", shouldKeepOnScreen);
            return;
        }
        Logger.log("Activity", "sendInitLoadingEvent progress:{?}", progress);
        Intent mapLoadingMsg = new Intent(BUNDLE_EXTRA_ACTION_NAVIGATION_STATE);
        mapLoadingMsg.putExtra(BUNDLE_EXTRA_KEY_PROGRESS, progress);
        sendBroadcast(mapLoadingMsg);
    }

    public final boolean checkInterceptVolumeKey() {
        // All three must hold. Because the config default is false, volume keys go to the system
        // unless takeover is configured, native flag 1010 is set and the activity is visible.
        boolean isInterceptVoloumekey = FuncConfig.getInstance()
                                                  .getBoolean(FuncConfig.isNeedForcedTakeoverVolumeButtonKey, false);
        boolean isAudioSync = AndroidAdapterConfiger
                .nativeGetBooleanValue(1010);
        boolean isForgeroud = ActivityLifecycleTracker.getInstance().isVisible();
        Logger.log(TAG, "checkInterceptVoloumKeyEvent isInterceptVoloumekey:{?} isAudioSync:{?} isForgeroud:{?}",
                 isInterceptVoloumekey, isAudioSync, isForgeroud);
        return isInterceptVoloumekey && isAudioSync && isForgeroud;
    }

    /**
     * When no surface is ready, message 1 is rescheduled 2 s ahead, so this polls every 2 s until
     * surfaceChanged sets isSurfaceReady or onResume removes the message.
     */
    public void onActivityResumeManual() {
        Log.e("Activity", "ACTIVITY_RESUME_MANUAL");
        Logger.log("Activity", "ACTIVITY_RESUME_MANUAL", new Object[0]);
        if (isSurfaceReady) {
            MapRenderManager.getInstance().resumeRender();
        } else {
            if (handler != null) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        }
    }

    /**
     * Marks the cover as not showing and the app as ready before it touches any view, so these
     * flags change even when the view work below throws. The self-update setting is posted 200 ms
     * later in every case.
     */
    public void hideCover() {
        ActivityEventLog.recordEventTime(19);
        AutoSysTrace.BeginSection(TAG+" hideCover");
        Hook.mark("hideCover begin");
        Logger.log(TAG, "hideCover taskId: " + getTaskId(), new Object[0]);
        ActivityStateStore.setCoverShowing(false);
        MapApplication.ready = true;
        try {
            if (cover != null) {
                cover.removeCallbacks(coverHideTask);
                // A locked cover keeps its visibility and background; the check below then only
                // logs that it is still visible.
                if (!CoverController.isCoverLocked()) {
                    cover.clearAnimation();
                    cover.setVisibility(View.GONE);
                    cover.setBackgroundDrawable(null);
                }
                if (cover.getVisibility() == View.VISIBLE) {
                    Logger.log(TAG, "mCover is VISIBLE", new Object[0]);
                }
            } else {
                Logger.log(TAG, "mCover is null", new Object[0]);
                ActivityEventLog.recordStringEvent("mCover is null");
            }
            if (mapSurface != null) {
                // Only a map surface left INVISIBLE is shown here, and its layout listener is
                // added back with it.
                if (mapSurface.getVisibility() == View.INVISIBLE) {
                    mapSurface.setVisibility(View.VISIBLE);
                    JniContext.getInstance().addLayoutListener(mapSurface);
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, "hideCover Exception " + e, new Object[0]);
            ActivityEventLog.recordStringEvent("hideCover Exception");
        }
        EagletManager.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                MapApplication.instance.configureSelfUpdate(true);
            }
        }, 200l);
        AutoSysTrace.EndSection(TAG+" hideCover");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // A SecurityException during dispatch is swallowed, and the event is reported as
            // consumed.
            return super.dispatchTouchEvent(ev);
        } catch (SecurityException e) {
            return true;
        }
    }

    public void setupContentView() {
        if (Config.wndReuse.isEnabled()) {
            setupReuseContentView();
        } else {
            // A positive resource value overrides display density on the shared DisplayMetrics
            // before inflation; for example, 2 sets density to 2.0f, and 0 or less keeps the
            // system value.
            int customDensity = getResources().getInteger(R.integer.mapview_custom_density);
            Logger.log("Activity", "customDensity:{?}", customDensity);
            if (customDensity > 0) {
                float density = customDensity * 1.0f;
                getResources().getDisplayMetrics().density = density;
            }
            try {
                setContentView(R.layout.main_map_view);
            } catch (RuntimeException e) {
                Logger.log("Activity", "setContentView:{?}", e.toString());
                // An inflation failure ends the process with 103 instead of continuing without
                // views.
                System.exit(EXIT_BY_OTHER);
                return;
            }

            ChannelService.OptionalValue optionalValue = ChannelManager.getInstance()
                                                        .getOptionalValue(60001);

            // While not in lite mode and still loading, the listener returns false, which cancels
            // each drawing pass. It removes itself once loading ends or in lite mode, letting
            // drawing proceed.
            if (optionalValue.hasValue()) {
                final View contentView = findViewById(android.R.id.content);
                Logger.log("Activity", "setContentView addOnPreDrawListener start", new Object[0]);
                contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (!AppConfig.isLiteMode && shouldKeepOnScreen) {
                            return false;
                        }

                        contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });
            }

            cover = findViewById(R.id.cover);

            //增加Cover显示逻辑
            if (AppConfig.isLiteMode) {
                cover.setVisibility(View.GONE);
            }

            mapSurface = (MapSurfaceView) findViewById(R.id.map_surface);
            // A layout without a cover ends the process with 104.
            if (cover == null) {
                Logger.log(TAG, "mCover is Null exit", new Object[0]);
                System.exit(EXIT_BY_VIEW);
                return;
            }
            if (mapSurface != null) {
                JniContext.getInstance().addLayoutListener(mapSurface);
            }
            Logger.log(TAG, "mCover init TaskId :" + getTaskId(), new Object[0]);

            // An activity brought to the front of an existing task drops the cover at once;
            // otherwise the cover waits for status 311 or for the 8000 ms CoverHideRunnable
            // fallback.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                hideCover();
            } else {
                Logger.log(TAG, "postDelayed Cover", new Object[0]);
                cover.postDelayed(coverHideTask, 8000l);
            }

            uiSurface = (SurfaceView) findViewById(R.id.ui_surface);
            // A layout without a UI surface ends the process with 105.
            if (uiSurface == null) {
                Logger.log(TAG, "ui surface is Null exit", new Object[0]);
                System.exit(EXIT_BY_UI_SURFACE);
                return;
            } else {
                // Media-overlay z-order places the UI surface above the map surface. The RGBA_8888
                // format gives it an alpha channel, and this activity receives its surface
                // callbacks.
                uiSurface.setZOrderMediaOverlay(true);
                uiSurface.getHolder().setFormat(PixelFormat.RGBA_8888);
                uiSurface.getHolder().addCallback(this);
                touchListener = new MapTouchListener();
                uiSurface.setOnTouchListener(touchListener);
            }

            // OnApplyWindowInsetsListener needs API 21; display-cutout insets are read only on API
            // 30 and later.
            if (optionalValue.hasValue() && Build.VERSION.SDK_INT >= 21) {
                // Keep both surfaces clear of the window insets
                getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                                        @Override
                                        public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                                            Logger.log("Activity", "mMapView onApplyWindowInsets surfaceChanged left:{?},top:{?},right:{?},bottom:{?}", insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                                            int cutoutLeft = 0;
                                            int cutoutTop = 0;
                                            int cutoutRight = 0;
                                            int cutoutBottom = 0;
                                            if (Build.VERSION.SDK_INT >= 30) {
                                                android.graphics.Insets cutout = insets.getInsets(WindowInsets.Type.displayCutout());
                                                cutoutLeft = cutout.left;
                                                cutoutTop = cutout.top;
                                                cutoutRight = cutout.right;
                                                cutoutBottom = cutout.bottom;
                                            }
                                            // Each edge uses the larger of the system-window inset
                                            // and the cutout inset; for example, a top system
                                            // inset of 48 with a top cutout of 80 gives a top
                                            // margin of 80.
                                            int left = Math.max(insets.getSystemWindowInsetLeft(), cutoutLeft);
                                            int top = Math.max(insets.getSystemWindowInsetTop(), cutoutTop);
                                            int right = Math.max(insets.getSystemWindowInsetRight(), cutoutRight);
                                            int bottom = Math.max(insets.getSystemWindowInsetBottom(), cutoutBottom);
                                            InputMethodWrapper.getKeyboardHelper().setTopInset(top);
                                            InputMethodWrapper.getKeyboardHelper().setBottomInset(bottom);

                                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) uiSurface
                                                    .getLayoutParams();
                                            params.leftMargin = left;
                                            params.topMargin = top;
                                            params.rightMargin = right;
                                            Logger.log("Activity", "onApplyWindowInsets surfaceChanged final left:{?},top:{?},right:{?},bottom:{?}", left, top, right, bottom);
                                            // A zero bottom inset leaves any earlier bottom margin
                                            // in place rather than resetting it.
                                            if (bottom > 0) {
                                                params.bottomMargin = bottom;
                                            }

                                            uiSurface.setLayoutParams(params);
                                            ViewGroup.MarginLayoutParams mapParams =
                                                    (ViewGroup.MarginLayoutParams) mapSurface.getLayoutParams();
                                            mapParams.leftMargin = left;
                                            mapParams.topMargin = top;
                                            mapParams.rightMargin = right;
                                            if (bottom > 0) {
                                                mapParams.bottomMargin = bottom;
                                            }
                                            mapSurface.setLayoutParams(mapParams);
                                            // Insets are returned unconsumed, so child views still
                                            // receive them.
                                            return insets;
                                        }
                                    });
            }
        }
    }

    /**
     * Reused-window layout: only the UI surface is set up, and cover and mapSurface stay null, so
     * hideCover takes its null-cover path. No null check follows the lookup.
     */
    public void setupReuseContentView() {

        setContentView(R.layout.main_map_view_reuse);

        uiSurface = (SurfaceView) findViewById(R.id.ui_surface);

        uiSurface.setZOrderMediaOverlay(true);
        uiSurface.getHolder()
                 .setFormat(PixelFormat.RGBA_8888);
        uiSurface.getHolder()
                 .addCallback(this);
        touchListener = new MapTouchListener();
        uiSurface.setOnTouchListener(touchListener);
    }

    /**
     * In fixed-size landscape a non-square surface becomes screenHeight x screenHeight, so
     * 1920x720 gives 720x720. A square one, and any portrait layout, gets the full screen. In
     * fixed-size mode a null uiSurface returns before the display mode is pushed. A reused window
     * has no map surface, so only the UI surface is sized.
     */
    public void updateLayoutSize() {
        // The size values are refreshed on every call, including configuration changes, before the
        // fixed-size check.
        screenHeight = ScreenMetrics2.getInstance()
                                     .height;
        screenWidth = ScreenMetrics2.getInstance()
                                    .width;
        if (ScreenModeHelper.isFixedSize()) {
            int orientation = getResources().getConfiguration().orientation;
            if (uiSurface == null) {
                return;
            }
            // Compares the surface's current measured size. Before the first layout both are 0,
            // which counts as square, so the surfaces are given the full screen.
            boolean isSquare = (uiSurface.getWidth() == uiSurface.getHeight()) ? true : false;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                FrameLayout.LayoutParams uiSurfaceLayoutParameters = (FrameLayout.LayoutParams) uiSurface.getLayoutParams();
                if (isSquare) {
                    uiSurfaceLayoutParameters.width = screenWidth;
                    uiSurfaceLayoutParameters.height = screenHeight;
                } else {
                    uiSurfaceLayoutParameters.width = uiSurfaceLayoutParameters.height = screenHeight;
                }

                uiSurface.setLayoutParams(uiSurfaceLayoutParameters);
                if (mapSurface != null) {
                    FrameLayout.LayoutParams mapSurfaceParams = (FrameLayout.LayoutParams) mapSurface.getLayoutParams();
                    if (isSquare) {
                        mapSurfaceParams.width = screenWidth;
                        mapSurfaceParams.height = screenHeight;
                    } else {
                        mapSurfaceParams.width = mapSurfaceParams.height = screenHeight;
                    }
                    mapSurface.setLayoutParams(mapSurfaceParams);
                }
            } else {
                //屏幕尺寸
                FrameLayout.LayoutParams uiSurfaceLayoutParameters = (FrameLayout.LayoutParams) uiSurface.getLayoutParams();
                uiSurfaceLayoutParameters.width = screenWidth;
                uiSurfaceLayoutParameters.height = screenHeight;
                uiSurface.setLayoutParams(uiSurfaceLayoutParameters);
                if (mapSurface != null) {
                    FrameLayout.LayoutParams mapParams = (FrameLayout.LayoutParams) mapSurface.getLayoutParams();
                    mapParams.width = screenWidth;
                    mapParams.height = screenHeight;
                    uiSurface.setLayoutParams(mapParams);
                    mapSurface.setLayoutParams(mapParams);
                }
            }
        }

        // The display mode is pushed to AutoLoader with index 0 on every call, whether fixed-size
        // or not.
        int displayMode = DisplayModeHelper.getDisplayMode(this);
        AutoLoader.getInstance().setDisplayMode(0, displayMode);
    }

    /**
     * Starts one monitor thread per activity instance; a second call returns early. onDestroy
     * quits the thread.
     */
    public final void startUiMonitor() {
        if (uiMonitorThread != null) {
            return;
        }
        uiMonitorThread = new UiMonitorThread("UI_Monitor");
        uiMonitorThread.start();
        uiMonitorHandler = new Handler(uiMonitorThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message 100 reports a frame-request timeout and then ends the process with 100
                // only when the screen is off; with the screen on, only the report is made.
                if (msg.what == 100) {
                    ContextPaths.report("", "REQUEST_GFRAME_MESSAGE_TIMEOUT", "");
                    if (isScreenOn() == false) {
                        System.exit(EXIT_UPLOAD_LOG);
                    }
                }
            }
        };
    }

    /**
     * isInteractive replaces the deprecated isScreenOn above KitKat. A missing service or an
     * exception returns true, which keeps the UI monitor from exiting.
     */
    public boolean isScreenOn() {
        try {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    return pm.isInteractive();
                } else {
                    return pm.isScreenOn();
                }
            }
        } catch (Exception e) {
            Logger.logException("Activity", "occur an error~", e, new Object[0]);
        }

        return true;
    }

    public final void registerNaviStatusListener() {
        // Registers at most once until destroyNativeResource or lite-mode onDestroy removes the
        // listener and clears the field.
        if (naviStatusListener == null) {
            naviStatusListener = new NaviStatusListener() {
                @Override
                public void onNaviStatusChange(int status) {
                    Logger.log("Activity", "onNaviStatusChange", new Object[0]);
                    if (isFinishing()) {
                        return;
                    }
                    // Status 311, logged as first draw, ends loading: the broadcast is sent, the
                    // keep-on-screen flag is cleared, and hideCover is posted to the cover's queue
                    // so it runs on the UI thread.
                    if (status == 311) {
                        Log.d("map_bench", "postDelayed hideCover begin");
                        Logger.log(TAG, "GFRAME_FIRST_DRAW", new Object[0]);
                        sendInitLoadingEvent(100);
                        shouldKeepOnScreen = false;
                        if (cover != null) {
                            cover.post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("map_bench", "hideCover begin");
                                    if (cover != null && !isFinishing()) {
                                        hideCover();
                                    }

                                    Log.d("map_bench", "hideCover end");
                                }
                            });
                        }

                        // Crash upload is skipped only for a known channel whose device is not
                        // verified, or while the pending flag is set. A null channel id counts as
                        // allowed.
                        String innerChannelId = FuncConfig.getInstance().getChannelId();
                        boolean accessDevice = true;

                        if (innerChannelId != null) {
                            Logger.log("Activity", "innerChannelId:{?}", innerChannelId);
                            if (AdapterManager.isKnownDevice(innerChannelId)) {
                                if (DeviceChecker.isVerified() == false) {
                                    accessDevice = false;
                                } else {
                                    accessDevice = true;
                                }
                            } else {
                                accessDevice = true;
                            }
                        }

                        if (accessDevice) {
                            if (!GlobalPrefs.isPendingFlag()) {
                                Logger.log("Activity", "uploadCrash", new Object[0]);
                                ContextPaths.uploadCrash(true);
                            }
                        }
                        // Runs on each status-311 event, separately from the crash-upload check.
                        ActivityMonitor.init(getApplication());
                        ActivityMonitor.start();
                    }
                }
            };
            GAdaAndroid.addNaviStatusChangeListener(naviStatusListener);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.log("Activity", "onConfigurationChanged newConfig:{?}", newConfig);
        // Sizes are recomputed before the render manager is told about the change, so it works
        // with the new layout.
        updateLayoutSize();
        MapRenderManager.getInstance().onConfigurationChanged();
    }

    @Override
    public void onCreate(Bundle icicle) {
        ActivityEventLog.recordEventTime(0);

        // super.onCreate is still called before the process exits with 101.
        if (GlobalPrefs.isCancelledFlag()) {
            super.onCreate(icicle);
            Logger.log("AutoNativeActivity", "finishing status , taskId = {?}", getTaskId());
            ActivityEventLog.recordStringEvent("Finishing status");

            System.exit(101);
            return;
        }
        long code = ActivityStateStore.getActivityState();
        Logger.log("AutoNativeActivity", "onCreate, taskId = {?}", Integer.valueOf(getTaskId()));
        Logger.log("AutoNativeActivity", "getActivityState code = {?}", code);
        Logger.log("AutoNativeActivity", "Intent :" + getIntent(), new Object[0]);

        // Outside lite mode, any stored state other than 1 hands the intent to native code and
        // then ends the process with 102.
        if (!AppConfig.isLiteMode && code != 1L) {
            super.onCreate(icicle);
            JniContext.getInstance().dispatchIntentOnDisplay(getIntent(), 0);
            Log.e("Activity", "cache activity finish");
            Logger.log("AutoNativeActivity", "cache activity finish", new Object[0]);
            ActivityEventLog.recordStringEvent("cache activity finish");
            System.exit(EXIT_BY_CACHE);
            return;
        }
        AutoSysTrace.BeginSection(TAG + " onCreate");
        PerfTimer perfTimer = new PerfTimer("Activity", this, "onCreate");
        perfTimer.startDetail("code:" + code + " " + taskId);
        if (taskId == 0) {
            super.onCreate(icicle);
            // Process type becomes 5 for a launcher start after refork, 2 for any other refork,
            // and 4 for a normal start. onStart, onResume and surfaceCreated later change type 0
            // or 3 into 3.
            if (AutoLoader.getInstance().isRefork) {
                //系统加载reFork流程
                if (ActivityStateStore.isLauncherStart()) {
                    AutoLoader.getInstance().isRefork = false;
                    AutoLoader.getInstance().reforkTime = SystemClock.uptimeMillis();
                    AutoLoader.getInstance().processType = 5;
                } else {
                    AutoLoader.getInstance().isRefork = false;
                    AutoLoader.getInstance().reforkTime = SystemClock.uptimeMillis();
                    AutoLoader.getInstance().processType = 2;
                }
            } else {
                AutoLoader.getInstance().processType = 4;
                AutoLoader.getInstance().startTime = SystemClock.uptimeMillis();
            }
            AutoLoader.getInstance().onProcessTypeChanged();

            JniContext.getInstance().dispatchIntentOnDisplay(getIntent(), 0);
            taskId = getTaskId();
            // The stored state 0 here is what destroyNativeResource later checks against 1 before
            // deciding whether to tear down.
            ActivityStateStore.setActivityState(0);
            JniContext.getInstance().setAutoStarted(false);
            JniContext.getInstance().onActivityCreated();
            boolean isNeedICupHMIConfig = FuncConfig.getInstance().getBoolean("isNeedICupHMIConfig", false);
            MapRenderManager.getInstance().setICupHMIConfig(isNeedICupHMIConfig);
            AutoLoader.getInstance().setActivityState(0L);

            // The handler, command listener and navi listener are set up only on first creation;
            // the else branch below just forwards the intent.
            handler = new ActivityHandler(this);

            LocalCommandServer.getInstance().setListener(this);
            registerNaviStatusListener();
        } else {
            super.onCreate(icicle);
            JniContext.getInstance().dispatchIntentOnDisplay(getIntent(), 0);
        }
        perfTimer.stopDetail("taskId = " + getTaskId());
        startUiMonitor();
        IntentFilter commandFilter = new IntentFilter("com.autonavi.amapauto.mianmap.command_action_off");
        // From API 33 a dynamically registered receiver must declare whether it is exported.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(commandReceiver, commandFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(commandReceiver, commandFilter);
        }

        ChannelService.OptionalValue optionalValue = ChannelManager.getInstance()
                                                    .getOptionalValue(60001);
        if (optionalValue.hasValue()) {
            // setDecorFitsSystemWindows needs API 30; edge-to-edge setup runs for channel option
            // 60001 regardless of version.
            if (Build.VERSION.SDK_INT >= 30) {
                getWindow().setDecorFitsSystemWindows(false);
            }

            AppConfig.setupEdgeToEdge(this);

        }
        AutoSysTrace.EndSection(TAG + " onCreate");
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(commandReceiver);
        // Lite mode only removes the navi listener and releases the native context, skipping the
        // blocking teardown below.
        if (AppConfig.isLiteMode) {
            if (naviStatusListener != null) {
                GAdaAndroid.removeNaviStatusChangeListener(naviStatusListener);
                naviStatusListener = null;
            }
            JniContext.getInstance().release();

            super.onDestroy();
            return;
        }
        ActivityEventLog.recordEventTime(5);
        AutoSysTrace.BeginSection(TAG + " onDestroy");
        AutoLoader.getInstance().recordStep("Activity onDestroy Begin", true);
        PerfTimer perfTimer = new PerfTimer("Activity", this, "onDestroy");
        perfTimer.start();
        // The command listener and handler are cleared before teardown, so no command or resume
        // message reaches the dying activity.
        LocalCommandServer.getInstance().setListener((LocalCommandServer.CommandListener) null);
        handler = null;
        ActivityStateStore.setCoverShowing(false);
        AutoLoader.getInstance().setActivityState(15L);
        // Blocks until native teardown completes or the 30-second timeout ends the process.
        destroyNativeResource();

        ModeSwitchHelper.switchMode(ModeSwitchHelper.exitMode,
                                         ModeSwitchHelper.defaultMode);

        if (uiMonitorThread != null) {
            uiMonitorThread.quit();
        }

        // Exceptions from super.onDestroy are swallowed so that the timing and trace sections
        // still close.
        try {
            super.onDestroy();
        } catch (Exception e) {
        }

        perfTimer.stop();
        AutoLoader.getInstance().recordStep("Activity onDestroy End", true);
        AutoSysTrace.EndSection(TAG + " onDestroy");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // ChannelManager gets first chance at every key; a key it consumes never reaches the
        // handling below.
        if (ChannelManager.getInstance().onKeyDown(keyCode, event)) {
            Logger.log("Activity", "ChannelManager onKeyDown, keyCode={?}", keyCode);
            return true;
        }

        // BACK is always consumed, and it reaches native code only after autostart has been set;
        // otherwise the press is dropped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean isCanUseBackBtn = JniContext.getInstance().isAutoStarted();
            Logger.log(TAG, "onKeyDown isCanUseBackBtn=" + isCanUseBackBtn, new Object[0]);
            if (isCanUseBackBtn) {
                GAdaAndroid.nativeOnKeyDown(KeyEvent.KEYCODE_BACK);
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            Logger.log(TAG, "onKeyDown KEYCODE_VOLUME_DOWN", new Object[0]);
            if (checkInterceptVolumeKey()) {
                // Volume down sends 1 and volume up sends 0 to native audio control when
                // interception applies; otherwise the key falls through to the system.
                AndroidAudioControl.nativeChangeVolume(1);
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            Logger.log(TAG, "onKeyDown KEYCODE_VOLUME_UP", new Object[0]);
            if (checkInterceptVolumeKey()) {
                AndroidAudioControl.nativeChangeVolume(0);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key-up is consumed under the same condition as key-down, so the system never sees only
        // half of an intercepted press.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            Logger.log(TAG, "onKeyUp KEYCODE_VOLUME_DOWN", new Object[0]);
            if (checkInterceptVolumeKey()) {
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            Logger.log(TAG, "onKeyUp KEYCODE_VOLUME_UP", new Object[0]);
            if (checkInterceptVolumeKey()) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onLowMemory() {
        ActivityEventLog.recordEventTime(20);
        AutoLoader.getInstance().recordStep("Activity onLowMemory", true);
        super.onLowMemory();
        Log.e("Activity", "onLowMemory");
        MapRenderManager.getInstance().onLowMemory();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        Logger.log("Activity", "onMultiWindowModeChanged isInMultiWindowMode={?}", isInMultiWindowMode);
        // Both multi-window overloads refresh fullscreen state in the same way, so either callback
        // version of the platform triggers it.
        GAdaAndroid.updateFullScreenBySave(this);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        Logger.log("Activity", "onMultiWindowModeChanged isInMultiWindowMode={?}, newConfig={?}", isInMultiWindowMode,
                 newConfig);
        GAdaAndroid.updateFullScreenBySave(BaseNativeActivity.this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        PerfTimer perfTimer = new PerfTimer("Activity", this, "onNewIntent");
        Logger.log("Activity", "onNewIntent intent:{?}", intent.toString());
        perfTimer.startDetail("intent is encoding");
        // The new intent goes to native code before setIntent, and setIntent makes later getIntent
        // calls return this intent.
        JniContext.getInstance().dispatchIntentOnDisplay(intent, 0);
        super.onNewIntent(intent);
        setIntent(intent);
        perfTimer.stop();
    }

    @Override
    public void onResume() {
        // Cancels the pending 2-second resume fallback, since resuming here restarts rendering
        // directly.
        if (handler != null) {
            handler.removeMessages(1);
        }
        isPaused = false;
        Hook.mark(TAG + " onResume start");
        ActivityEventLog.recordEventTime(2);
        ConfigManager.getInstance().refresh();
        AutoSysTrace.BeginSection(TAG + " onResume");
        AutoLoader.getInstance().recordStep("Activity onResume Init", true);
        PerfTimer perfTimer = new PerfTimer("Activity", this, "onResume");
        perfTimer.start();
        // Type 0 or 3 becomes 3 with a fresh launch time; surfaceDestroyed sets type 0, so this
        // marks a relaunch after the surface has gone.
        if (AutoLoader.getInstance().processType == 0
                || AutoLoader.getInstance().processType == 3) {
            AutoLoader.getInstance().launchTime = SystemClock.uptimeMillis();
            AutoLoader.getInstance().processType = 3;
            AutoLoader.getInstance().onProcessTypeChanged();
        }
        AutoLoader.getInstance().setActivityState(11L);
        // Exceptions from super.onResume are swallowed so that isResumed and resumeRender still
        // run.
        try {
            super.onResume();
        } catch (Exception e) {

        }
        isResumed = true;
        MapRenderManager.getInstance().resumeRender();
        perfTimer.stop();
        AutoLoader.getInstance().recordStep("Activity onResume End", true);
        AutoSysTrace.EndSection(TAG + " onResume");
        Hook.mark(TAG + " onResume end");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onStart() {
        Hook.mark(TAG + " onStart begin");
        ActivityEventLog.recordEventTime(1);
        AutoSysTrace.BeginSection(TAG + " onStart");
        AutoLoader.getInstance().recordStep("Activity onStart Init", true);
        if (AutoLoader.getInstance().processType == 0
                || AutoLoader.getInstance().processType == 3) {
            AutoLoader.getInstance().launchTime = SystemClock.uptimeMillis();
            AutoLoader.getInstance().processType = 3;
            AutoLoader.getInstance().onProcessTypeChanged();
        }
        isPaused = false;
        try {
            super.onStart();
        } catch (Exception e) {

        }
        // Restores the touch and layout listeners in case an earlier stop or teardown had removed
        // them.
        if (uiSurface != null) {
            uiSurface.setOnTouchListener(touchListener);
        }
        if (mapSurface != null) {
            JniContext.getInstance().addLayoutListener(mapSurface);
        }

        PerfTimer perfTimer = new PerfTimer("Activity", this, "onStart");
        perfTimer.start();
        AutoLoader.getInstance().setActivityState(10L);
        MapRenderManager.getInstance().onStart();
        Logger.log("Float", TAG + " onStart begin", new Object[0]);
        if (FloatWindowManagerNative.existFloatWindowShown()) {
            FloatWindowManagerNative.hideFloatWindow();
        }

        perfTimer.stop();
        AutoLoader.getInstance().recordStep("Activity onStart End", true);
        AutoSysTrace.EndSection(TAG + " onStart");
        Hook.mark(TAG + " onStart end");
        // onResume normally removes this message, so the fallback fires only if the activity stays
        // started but not resumed for 2 s.
        if (handler != null) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityEventLog.recordEventTime(21);
        AutoSysTrace.BeginSection(TAG + " onWindowFocusChanged");
        super.onWindowFocusChanged(hasFocus);
        Log.e("Activity", "onWindowFocusChanged");
        AutoLoader.getInstance().recordStep("Activity hasFocus " + hasFocus, true);
        MapRenderManager.getInstance().onWindowFocusChanged(hasFocus);
        ChannelManager.getInstance().onWindowFocusChanged(this, hasFocus);
        AutoSysTrace.EndSection(TAG + " onWindowFocusChanged");
        // The foreground tracker is told only when focus is gained, never on loss.
        if (hasFocus) {
            ForegroundTracker.getInstance().onFocused(this);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Marked ready before the render manager receives the surface, so the message-1 fallback
        // sees the current state.
        isSurfaceReady = true;
        ActivityEventLog.recordEventTime(7);
        AutoSysTrace.BeginSection(TAG + " surfaceChanged");
        AutoLoader.getInstance().recordStep("Activity surfaceChanged init", true);
        AutoLoader.getInstance().setActivityState(3L);
        MapRenderManager.getInstance().onSurfaceChanged(holder.getSurface(), format, width, height);
        AutoLoader.getInstance().recordStep("Activity surfaceChanged End", true);
        AutoSysTrace.EndSection(TAG + " surfaceChanged");
        if (isResumed) {
            MapRenderManager.getInstance().resumeRender();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Hook.mark(TAG + " surfaceCreated begin");
        // A surface created while the activity is finishing or paused ends the process with 119,
        // but only when the package check matches.
        if (isFinishing() || isPaused) {
            if (DeviceChecker.matchesPackage(JniContext.getInstance().getPackageName2())) {
                System.exit(EXIT_NOT_FOUND_SN);
            }
        }
        if (AutoLoader.getInstance().processType == 0
                || AutoLoader.getInstance().processType == 3) {
            AutoLoader.getInstance().launchTime = SystemClock.uptimeMillis();
            AutoLoader.getInstance().processType = 3;
            AutoLoader.getInstance().onProcessTypeChanged();
        }
        ActivityEventLog.recordEventTime(6);
        MapApplication.instance.onCrashLogEvent(6);
        AutoSysTrace.BeginSection(TAG + " surfaceCreated");
        AutoLoader.getInstance().recordStep("Activity surfaceCreated init", true);
        // The AutoLoader state 1 set here is separate from ActivityStateStore, which
        // destroyNativeResource reads.
        AutoLoader.getInstance().setActivityState(1L);
        MapRenderManager.getInstance().onSurfaceCreated(holder.getSurface());
        AutoLoader.getInstance().recordStep("Activity surfaceCreated End", true);
        AutoSysTrace.EndSection(TAG + " surfaceCreated");
        Hook.mark(TAG + " surfaceCreated end");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isSurfaceReady = false;
        ActivityEventLog.recordEventTime(8);
        MapApplication.instance.onCrashLogEvent(8);
        AutoSysTrace.BeginSection(TAG + " surfaceDestroyed");
        AutoLoader.getInstance().recordStep("Activity surfaceDestroyed init", true);
        AutoLoader.getInstance().setActivityState(2L);
        MapRenderManager.getInstance().onSurfaceDestroyed(isFinishing());
        // Reset to 0 so that the next onStart, onResume or surfaceCreated records a new launch
        // time as type 3.
        AutoLoader.getInstance().processType = 0;
        AutoLoader.getInstance().recordStep("Activity surfaceDestroyed End", true);
        AutoSysTrace.EndSection(TAG + " surfaceDestroyed");
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {
    }

    /**
     * Fallback posted for 8000 ms on the cover; hideCover and destroyNativeResource remove it, so
     * it runs only if status 311 has not come first.
     */
    public class CoverHideRunnable implements Runnable {

        @Override
        public void run() {
            sendInitLoadingEvent(100);
            shouldKeepOnScreen = false;
            hideCover();
        }
    }

    /**
     * Created in onCreate with the no-argument constructor, so it runs on that thread's looper.
     * The weak reference lets a destroyed activity be collected while messages are still queued.
     */
    public static class ActivityHandler extends Handler {

        public WeakReference activityRef;

        public ActivityHandler(BaseNativeActivity activity) {
            super();
            activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    BaseNativeActivity activity = (BaseNativeActivity) activityRef.get();
                    if (activity != null) {
                        activity.onActivityResumeManual();
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only logs when the map surface is INVISIBLE and always returns true, so it never cancels a
     * draw.
     */
    public class CoverPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

        @Override
        public boolean onPreDraw() {
            if (mapSurface.getVisibility() == View.INVISIBLE) {
                Logger.log(TAG, "CoverPreDrawListener onPreDraw", new Object[0]);

            }
            return true;
        }
    }

    /**
     * Every touch is consumed because the method always returns true. It also feeds multi-touch
     * detection, the render manager and the hidden debug-panel gesture.
     */
    public class MapTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            handleMultiTouch(event);
            int number = event.getPointerCount();
            int[] pointId = new int[number];
            float[] pointX = new float[number];
            float[] pointY = new float[number];
            for (int i = 0; i < number; i++) {
                pointId[i] = event.getPointerId(i);
                pointX[i] = event.getX(i);
                pointY[i] = event.getY(i);
            }
            Logger.log("Activity", "onTouch pointerNumber= {?} ", number);
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // Only the first pointer's position on ACTION_DOWN is kept in the recent-event
                // log.
                ActivityEventLog.addRecentEvent(pointX[0] + " , " + pointY[0] + " ");
            }

            Logger.log("Activity", "onTouch action= {?} ", action);

            MapRenderManager.getInstance().onTouchEvent(event);

            // Lazy refill covers touches that arrive before updateLayoutSize has stored a nonzero
            // size.
            if (screenHeight == 0 || screenWidth == 0) {
                screenHeight = ScreenMetrics2.getInstance()
                                             .height;
                screenWidth = ScreenMetrics2.getInstance()
                                            .width;
            }

            // Count quick taps near the top centre of the screen
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    float x = event.getX();
                    float y = event.getY();
                    long time = event.getEventTime();
                    // The hit zone is 300 px wide around the horizontal centre and min(150,
                    // screenHeight / 10) px tall; a 720 px high screen gives 72 px.
                    int height = 150;
                    if (height > screenHeight / 10) {
                        height = screenHeight / 10;
                    }
                    // A down within 1500 ms in the zone increments the count; a slow tap or one
                    // outside resets it to 0. The first tap after a pause only resets, so 11 quick
                    // taps reach 10.
                    if (time - lastTouchTime < 1500) {
                        if (x > screenWidth / 2 - 150 && x < screenWidth / 2 + 150 && y > 0 && y < height) {
                            tapCount++;
                        } else {
                            tapCount = 0;
                        }
                    } else {
                        tapCount = 0;
                    }
                    // Updated on every down, including taps outside the zone, so any touch
                    // restarts the 1500 ms window.
                    lastTouchTime = event.getEventTime();
            }
            // The count is reset before acting. When channel option 60001 has a value, the gesture
            // is swallowed and no panel opens.
            if (tapCount >= 10) {
                tapCount = 0;
                if (ChannelManager.getInstance()
                                  .getOptionalValue(60001)
                                  .hasValue()) {
                    return true;
                }
                ActivityMonitor.showDebugPanel(BaseNativeActivity.this);
            }

            return true;
        }

    }
}
