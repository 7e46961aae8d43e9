/*
 * Measures app start-up by recording wall-clock timestamps at key plugin callbacks: application
 * created, activity created, first map draw, a confirmed GFrame draw, first window focus and boot
 * ready. Each milestone is logged as an offset from activityCreatedTime. When loading finishes,
 * logOnceSummary logs all the offsets once and folds Boot, Map and GFrame into persisted max, min
 * and average HMI variables, using a run counter kept in the HMI config. After start-up, later map
 * draws and focus changes measure the time since the most recent resume, starting from the second
 * resume. Most other callbacks only forward this object to PluginDispatcher, MapEventDispatcher,
 * LifecycleDispatcher or SurfaceAccessor.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.autonavi.eaglet.surfacemng.Adapter;
import com.autonavi.eaglet.surfacemng.cfg.Config;
import com.autonavi.eaglet.surfacemng.cfg.ConfigHmiVar;

public class LoadingPerformanceMonitor implements PerformanceMonitor {

    /**
     * Each stage pairs a display name with the three HMI variables that hold its persisted max,
     * min and average.
     */
    public static LoadStage bootStage = new LoadStage() {

        @Override
        public String getName() {
            return "Boot";
        }

        @Override
        public ConfigHmiVar.HmiVar getMaxVar() {
            return ConfigHmiVar.LoadingVars.bootMax;
        }

        @Override
        public ConfigHmiVar.HmiVar getMinVar() {
            return ConfigHmiVar.LoadingVars.bootMin;
        }

        @Override
        public ConfigHmiVar.HmiVar getAvgVar() {
            return ConfigHmiVar.LoadingVars.bootAvg;
        }
    };
    public static LoadStage mapStage = new LoadStage() {
        @Override
        public String getName() {
            return "Map";
        }

        @Override
        public ConfigHmiVar.HmiVar getMaxVar() {
            return ConfigHmiVar.LoadingVars.mapMax;
        }

        @Override
        public ConfigHmiVar.HmiVar getMinVar() {
            return ConfigHmiVar.LoadingVars.mapMin;
        }

        @Override
        public ConfigHmiVar.HmiVar getAvgVar() {
            return ConfigHmiVar.LoadingVars.mapAvg;
        }
    };
    public static LoadStage gFrameStage = new LoadStage() {
        @Override
        public String getName() {
            return "GFrame";
        }

        @Override
        public ConfigHmiVar.HmiVar getMaxVar() {
            return ConfigHmiVar.LoadingVars.gFrameMax;
        }

        @Override
        public ConfigHmiVar.HmiVar getMinVar() {
            return ConfigHmiVar.LoadingVars.gFrameMin;
        }

        @Override
        public ConfigHmiVar.HmiVar getAvgVar() {
            return ConfigHmiVar.LoadingVars.gFrameAvg;
        }
    };
    /**
     * recordFrameInterval requires at least two resumes, so the first resume of a cold start is
     * never counted as an interval.
     */
    public int resumeCount;
    /**
     * Reset to 0 once an interval is recorded, so only the first qualifying draw or focus after
     * each resume is measured.
     */
    public long resumedTime;
    public long activityCreatedTime;
    public long mapReadyTime;
    public long gFrameReadyTime;
    public long focusedTime;
    public long dexLoadTime;
    public long appCreatedTime;
    public long bootReadyTime;
    /**
     * The sentinels -1 and Integer.MAX_VALUE make the first recorded interval become both the max
     * and the min.
     */
    public long maxIntervalMs = -1;
    public long minIntervalMs = Integer.MAX_VALUE;
    public long totalIntervalMs;
    public int intervalCount;
    /**
     * Toggled by onGFrameDrawn so that draws alternate between arming and recording.
     */
    public boolean gFrameArmed;
    public boolean hasWindowFocus;

    /**
     * The body only proceeds on API levels below 18 with performanceCheck enabled. It sets
     * bootReadyTime once: to the current time if the map has been drawn, otherwise to -1.
     * logOnceSummary later treats any value <= 0 as unset and replaces it with mapReadyTime.
     */
    public static void logBootTime() {
        if (Build.VERSION.SDK_INT >= 18) {
            return;
        }
        if (!Config.performanceCheck.isEnabled()) {
            return;
        }
        LoadingPerformanceMonitor monitor = Adapter.getManager().getPluginManager().getPlugin(LoadingPerformanceMonitor.class);
        if (monitor != null && monitor.bootReadyTime == 0) {
            if (monitor.mapReadyTime > 0) {
                long now = System.currentTimeMillis();
                monitor.bootReadyTime = now;
                monitor.debugLog("Loading(ms) Boot:" + (now - monitor.activityCreatedTime));
            } else {
                monitor.bootReadyTime = -1;
                monitor.debugLog("Loading(ms) Boot: map not ready");
            }
        }
    }

    @Override
    public void onVisibleChange(boolean b) {
        PluginDispatcher.onVisibleChange(this, b);
    }

    @Override
    public View getHostView() {
        return SurfaceAccessor.getHostView(this);
    }

    @Override
    public void onActiveChange(boolean b) {
        PluginDispatcher.onActiveChange(this, b);
    }

    @Override
    public Handler getMainHandler() {
        return SurfaceAccessor.getMainHandler(this);
    }

    @Override
    public void onLoadingFinished(boolean b) {
        logOnceSummary();
    }

    @Override
    public PluginStatus getSurfaceManager() {
        return SurfaceAccessor.getSurfaceManager(this);
    }

    @Override
    public void onForegroundChange(boolean b) {
        PluginDispatcher.onForegroundChange(this, b);
    }

    @Override
    public void debugLog(String msg) {
        SurfaceAccessor.logDebug(this, msg);
    }

    @Override
    public void onSurfaceReady() {
        PluginDispatcher.onSurfaceReady(this);
    }

    @Override
    public void onSurfaceReleased() {
        PluginDispatcher.onSurfaceReleased(this);
    }

    @Override
    public String getPluginName() {
        return "SurfaceViewManagerPfm";
    }

    /**
     * Draws alternate. Call 1 arms, call 2 records (only if gFrameReadyTime is still 0) and
     * disarms, call 3 arms again, and call 4 records nothing because the time is already set.
     */
    @Override
    public void onGFrameDrawn() {
        // the first call only arms the check, the next one records the frame
        if (!gFrameArmed) {
            gFrameArmed = true;
            return;
        }
        long now;
        if (0 == gFrameReadyTime) {
            now = System.currentTimeMillis();
            gFrameReadyTime = now;
            debugLog("Loading(ms) GFrame:" + (now - activityCreatedTime));
        }
        gFrameArmed = false;
    }

    @Override
    public Lifecycle getSurfaceConfig() {
        return SurfaceAccessor.getSurfaceConfig(this);
    }

    @Override
    public MapSurface getSurfaceHolder() {
        return SurfaceAccessor.getSurfaceHolder(this);
    }

    /**
     * The first draw sets the Map milestone and logs it. Later draws overwrite mapReadyTime and,
     * while the window has focus, count as the first frame after a resume.
     */
    @Override
    public void onMapDrawn() {
        long now = System.currentTimeMillis();
        if (mapReadyTime == 0) {
            mapReadyTime = now;
            debugLog("Loading(ms) Map:" + (now - activityCreatedTime));
        } else {
            mapReadyTime = now;
            if (hasWindowFocus) {
                recordFrameInterval(now);
            }
        }
    }

    @Override
    public void onPluginReset() {
        PluginDispatcher.onPluginReset(this);
    }

    @Override
    public ActivityState getSurfaceCallback() {
        return SurfaceAccessor.getSurfaceCallback(this);
    }

    /**
     * Runs at most once per activity creation, because it requires activityCreatedTime > 0 and
     * clears it at the end. Boot and Focused add dexLoadTime. Example: appCreated 1000,
     * activityCreated 1400, mapReady 2600, bootReady unset, dexLoad 150 gives Boot
     * 2600-1400+150=1350, Map 1200 and so-Load 400.
     */
    public final void logOnceSummary() {
        if (activityCreatedTime > 0) {
            if (bootReadyTime <= 0) {
                bootReadyTime = mapReadyTime;
            }
            long sBootTs = bootReadyTime - activityCreatedTime + dexLoadTime;
            long sMapTs = mapReadyTime - activityCreatedTime;
            long sGFrameTs = gFrameReadyTime - activityCreatedTime;
            long sFocusedTs = focusedTime - activityCreatedTime + dexLoadTime;
            long soLoadTime = activityCreatedTime - appCreatedTime;
            debugLog("Loading(ms) once: " + "Boot:" + sBootTs
                    + ", " + "Map:" + sMapTs
                    + ", " + "GFrame:" + sGFrameTs
                    + ", " + "Focused:" + sFocusedTs
                    + ", " + "dex-Load:" + dexLoadTime
                    + ", " + "so-Load:" + soLoadTime
            );

            // n counts earlier summaries. The first run only logs; later runs fold into the stats.
            // The counter is then incremented and setVarIntoHmi persists the variables.
            int n = ConfigHmiVar.LoadingVars.loadCount.getInt();
            if (n > 0) {
                logStageSummary(bootStage, sBootTs, n);
                logStageSummary(mapStage, sMapTs, n);
                logStageSummary(gFrameStage, sGFrameTs, n);
            }
            ConfigHmiVar.LoadingVars.loadCount.putValue(String.valueOf(n + 1));
            ConfigHmiVar.setVarIntoHmi();
            activityCreatedTime = 0;
        }
    }

    /**
     * Only the first creation time is kept until a summary or destroy clears it back to 0.
     */
    @Override
    public void onActivityCreated() {
        if (activityCreatedTime == 0L) {
            activityCreatedTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityDestroyed() {
        // Clearing this drops any summary not yet logged and lets the next creation start timing
        // afresh.
        activityCreatedTime = 0L;
    }

    @Override
    public void onActivityPaused() {
        LifecycleDispatcher.onActivityPaused(this);
    }

    @Override
    public void onActivityResumed() {
        resumedTime = System.currentTimeMillis();
        ++resumeCount;
    }

    @Override
    public void onActivityStarted() {
        LifecycleDispatcher.onActivityStarted(this);
    }

    @Override
    public void onActivityStopped() {
        LifecycleDispatcher.onActivityStopped(this);
    }

    @Override
    public void onApplicationCreated(Context context) {
        // currentThreadTimeMillis is CPU time used by the calling thread, not wall-clock time; it
        // is added to the Boot and Focused offsets.
        dexLoadTime = SystemClock.currentThreadTimeMillis();
        appCreatedTime = System.currentTimeMillis();
    }

    @Override
    public void onCoverVisibleChange(boolean b) {
        PluginDispatcher.onCoverVisibleChange(this, b);
    }

    @Override
    public void onMapCreated() {
        MapEventDispatcher.onMapCreated(this);
    }

    @Override
    public void onMapDestroyed() {
        MapEventDispatcher.onMapDestroyed(this);
    }

    @Override
    public void onMapRedrawNeeded() {
        MapEventDispatcher.onMapRedrawNeeded(this);
    }

    @Override
    public void onMapSizeChanged(int w, int h) {
        MapEventDispatcher.onMapSizeChanged(this, w, h);
    }

    @Override
    public void onUICreated() {
        MapEventDispatcher.onUICreated(this);
    }

    @Override
    public void onUIDestroyed() {
        MapEventDispatcher.onUIDestroyed(this);
    }

    @Override
    public void onUISizeChanged(int w, int h) {
        MapEventDispatcher.onUISizeChanged(this, w, h);
    }

    @Override
    public void onUiTouched(View view, MotionEvent motionEvent) {
        LifecycleDispatcher.onUiTouched(this, view, motionEvent);
    }

    @Override
    public void onViewInflated() {
        LifecycleDispatcher.onViewInflated(this);
    }

    /**
     * hasWindowFocus is updated first because onMapDrawn reads it. The first focus sets the
     * Focused milestone, and with sync or wndReuse enabled it also defines boot. Later focus
     * changes record an interval unless rendering is Destroyed.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus, Lifecycle.RenderStatus renderStatus) {
        hasWindowFocus = hasFocus;
        long now = System.currentTimeMillis();
        if (0 == focusedTime) {
            focusedTime = now;
            debugLog("Loading(ms) Focused:" + (now - activityCreatedTime));
            if (Config.sync.isEnabled() || Config.wndReuse.isEnabled()) {
                bootReadyTime = focusedTime;
            }
        } else {
            focusedTime = now;
            if (renderStatus != Lifecycle.RenderStatus.Destroyed) {
                recordFrameInterval(now);
            }
        }
    }


    /**
     * The monitor attaches only on the OnApplicationInitiated event and only while
     * performanceCheck is enabled.
     */
    @Override
    public void tryAttachPlugin(ActivityState.ActivityEvent event) {
        boolean attachCond1 = Config.performanceCheck.isEnabled();
        boolean attachCond2 = ActivityState.ActivityEvent.OnApplicationInitiated == event;
        if (attachCond2 && attachCond1) {
            getSurfaceDelegate().attachPlugin(this);
        }
    }

    @Override
    public CoverPresenter getSurfaceDelegate() {
        return SurfaceAccessor.getSurfaceDelegate(this);
    }

    public final void logStageSummary(LoadStage stage, long loadingMs, int n) {
        long maxMs = updateMax(stage.getMaxVar(), loadingMs);
        long minMs = updateMin(stage.getMinVar(), loadingMs);
        long avgMs = updateAverage(stage.getAvgVar(), loadingMs);

        debugLog("Loading(ms) " + stage.getName() + ": "
                + "avg:" + avgMs
                + ", " + "Max:" + maxMs
                + ", " + "Min:" + minMs
                + ", " + "tick:" + n
        );
    }

    /**
     * Unset values read as Integer.MAX_VALUE, so the first sample is always stored. The method
     * returns the smaller of the stored and current values, and stores the current one on a tie or
     * a new low.
     */
    public final long updateMin(ConfigHmiVar.HmiVar varName, long curMs) {
        long oldMin = varName.getValueOr(Integer.MAX_VALUE);
        if (oldMin >= curMs) {
            varName.setValue(String.valueOf(curMs));
        } else {
            curMs = oldMin;
        }
        return curMs;
    }

    /**
     * Stores the current value when it is greater than or equal to the stored one, and returns the
     * larger of the two.
     */
    public final long updateMax(ConfigHmiVar.HmiVar varName, long curMs) {
        long oldMax = varName.getValue();
        if (oldMax <= curMs) {
            varName.setValue(String.valueOf(curMs));
        } else {
            curMs = oldMax;
        }
        return curMs;
    }

    /**
     * The running mean divides by loadCount. Example: n=3, stored 1200, current 1500 gives
     * (1200*2+1500)/3=1300; with n=1 the current value simply replaces the stored one.
     */
    public final long updateAverage(ConfigHmiVar.HmiVar varAvg, long curMs) {
        int n = ConfigHmiVar.LoadingVars.loadCount.getInt();
        long newAvg = (varAvg.getValue() * (n - 1) + curMs) / n;
        varAvg.setValue(String.valueOf(newAvg));
        return newAvg;
    }

    /**
     * Example: resumedTime 5000, now 5320, resumeCount 2 gives delta 320, clears resumedTime and
     * logs every=320 after the first interval. Further calls skip until the next resume.
     */
    public final void recordFrameInterval(long nowMs) {
        long deltaMs = nowMs - resumedTime;
        if (resumeCount >= 2 && resumedTime > 0 && deltaMs > 0) {
            resumedTime = 0;
            if (maxIntervalMs < deltaMs) {
                maxIntervalMs = deltaMs;
            }
            if (minIntervalMs > deltaMs) {
                minIntervalMs = deltaMs;
            }
            totalIntervalMs += deltaMs;
            ++intervalCount;
            debugLog("this= " + deltaMs + ", every=" + totalIntervalMs / intervalCount + ", max=" + maxIntervalMs + ", min=" + minIntervalMs);
        }
    }

    public interface LoadStage {
        String getName();

        ConfigHmiVar.HmiVar getMaxVar();

        ConfigHmiVar.HmiVar getMinVar();

        ConfigHmiVar.HmiVar getAvgVar();
    }
}
