/*
 * Hides a cover view over the map once lifecycle and render events show that the map is ready.
 * tryAttachPlugin reads wndReuse, firstStartup and coverDelay from config once, then attaches the
 * controller. Event callbacks each call postDelayCoverGone with a reason string and a delay built
 * from getCoverDelay and coverDelay. All hide requests go through one DelayGoneTask on the
 * handler, which keeps only the pending request with the smallest delay and finally calls
 * makeCoverVisible(false). The other callbacks forward to dispatcher or accessor helpers.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.autonavi.eaglet.surfacemng.cfg.Config;

public class CoverController2 implements SurfaceContext {
    /**
     * One task instance is reused for every hide request, so removeCallbacks in cancel can always
     * find the queued copy.
     */
    public final CoverController2.DelayGoneTask delayedGoneTask = new CoverController2.DelayGoneTask();
    /**
     * Captured at attach time; isCoverVisible also answers with it when no cover view exists.
     */
    public boolean wndReuse;
    /**
     * Extra milliseconds from config that are added to or used as the hide delays.
     */
    public int coverDelay;
    public boolean firstStartup;

    public CoverController2() {
    }

    /**
     * Overrides the default only on first startup while startup is unfinished: 10000 ms on the
     * main page, 18000 ms elsewhere. For example, getCoverDelay passes 2000, and on the main page
     * this returns 10000.
     */
    public final int adjustStartupDelay(int defaultDelay) {
        if (this.firstStartup && !this.isStartupFinished()) {
            if (getMapState().isMainPage()) {
                defaultDelay = 10000;
                this.debugLog("1st, wait GFrameFirstDrew, hide in " + defaultDelay);
            } else {
                defaultDelay = 18000;
                this.debugLog("1st, safeguard hide in " + defaultDelay);
            }
        }

        return defaultDelay;
    }

    @Override
    public void onActivityCreated() {
        LifecycleDispatcher.onActivityCreated(this);
    }

    @Override
    public void onActivityPaused() {
        LifecycleDispatcher.onActivityPaused(this);
    }

    @Override
    public void onActivityDestroyed() {
        // Removes any queued hide before detaching, so no hide runs after the plugin is detached.
        this.delayedGoneTask.cancel();
        this.getCoverPresenter().detachPlugin(this);
    }

    @Override
    public String getPluginName() {
        return "SurfaceViewManagerCover";
    }

    public boolean isCoverVisible() {
        View view = this.getCoverView();
        if (view == null) {
            // Without a cover view, visibility follows the window reuse setting
            return this.wndReuse;
        } else {
            // 0 is View.VISIBLE, so both INVISIBLE and GONE count as hidden.
            return this.getCoverView().getVisibility() == 0;
        }
    }

    @Override
    public Handler getHandler() {
        return SurfaceAccessor.getMainHandler(this);
    }

    @Override
    public void tryAttachPlugin(ActivityState.ActivityEvent event) {
        // Attaches only on the OnViewInflated event and only if firstStartup or cover is enabled.
        // The config values are captured here and not reread by the other callbacks.
        boolean cover = Config.firstStartup.getBoolean() || Config.cover.getBoolean();
        boolean attach = ActivityState.ActivityEvent.OnViewInflated == event && cover;
        if (attach) {
            this.wndReuse = Config.wndReuse.getBoolean();
            this.firstStartup = Config.firstStartup.getBoolean();
            this.coverDelay = (Config.coverDelay.getInt());
            this.getCoverPresenter().attachPlugin(this);
        }

    }

    @Override
    public PluginStatus getPluginStatus() {
        return SurfaceAccessor.getSurfaceHolder(this);
    }

    @Override
    public void onMapCreated() {
        MapEventDispatcher.onMapCreated(this);
    }

    @Override
    public void onMapFinish() {
        this.debugLog("onMapFinishMsg: isResumed=" + this.getActivityState().isResumed() + ", isStartupFinished=" + this.isStartupFinished() + ", isGFrameFirstDrew=" + this.isGFrameFirstDrawn());
        // A map finish schedules the hide, with coverDelay alone, only on first startup, after the
        // first GFrame draw, and while the activity is resumed.
        if (this.firstStartup && this.isGFrameFirstDrawn()) {
            if (this.getActivityState().isResumed()) {
                this.postDelayCoverGone("onMapFinishMsg", this.coverDelay);
            }

        }
    }

    @Override
    public void onMapDestroyed() {
        this.delayedGoneTask.cancel();
    }

    @Override
    public void onMapRedrawNeeded() {
        MapEventDispatcher.onMapRedrawNeeded(this);
    }

    @Override
    public void onMapSizeChanged(int width, int height) {
        MapEventDispatcher.onMapSizeChanged(this, width, height);
    }

    @Override
    public void onViewInflated() {

    }

    @Override
    public void onUICreated() {
        // Skipped while the activity is still being created. The two checks below can both post,
        // and because the task keeps the smaller pending delay, the second post with coverDelay
        // alone replaces the first.
        if (!this.getActivityState().isActivityCreating()) {
            boolean active = !this.getMapState().isInitFinished() && !this.getMapState().isMainPage();
            if (active) {
                this.debugLog("fore-back in Active Pager, postDelayCoverGone");
                this.postDelayCoverGone("onUICreated", this.getCoverDelay() + this.coverDelay);
            }

            if (this.getMapState().isMapBufferSwapped()) {
                this.debugLog("MapBufferSwapped yet,  hide cover");
                this.postDelayCoverGone("onUICreated", this.coverDelay);
            }

        }
    }

    @Override
    public void onUIDestroyed() {
        MapEventDispatcher.onUIDestroyed(this);
    }

    @Override
    public void onUISizeChanged(int width, int height) {
        MapEventDispatcher.onUISizeChanged(this, width, height);
    }

    @Override
    public ActivityState getActivityState() {
        return SurfaceAccessor.getSurfaceCallback(this);
    }

    @Override
    public Lifecycle getMapState() {
        return SurfaceAccessor.getSurfaceConfig(this);
    }

    @Override
    public MapSurface getMapSurfaceInfo() {
        return SurfaceAccessor.getSurfaceManager(this);
    }

    @Override
    public void debugLog(String content) {
        SurfaceAccessor.logDebug(this, content);
    }

    @Override
    public CoverPresenter getCoverPresenter() {
        return SurfaceAccessor.getSurfaceDelegate(this);
    }

    @Override
    public View getCoverView() {
        return SurfaceAccessor.getHostView(this);
    }

    @Override
    public void onCoverVisibleChange(boolean isVisible) {
        PluginDispatcher.onCoverVisibleChange(this, isVisible);
    }

    @Override
    public void onPluginInit() {
        PluginDispatcher.onPluginInit(this);
    }

    @Override
    public void onPluginAttached() {
        PluginDispatcher.onPluginAttached(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus, Lifecycle.RenderStatus status) {
    }

    @Override
    public void onActivityResumed() {
        // Fires on every resume when firstStartup is set, otherwise only when the activity is not
        // being created, using getCoverDelay plus coverDelay.
        if (this.firstStartup || !this.getActivityState().isActivityCreating()) {
            this.postDelayCoverGone("onWindowFocusChanged", this.getCoverDelay() + this.coverDelay);
        }

    }

    @Override
    public void onGFrameFirstDraw() {
        this.debugLog("onGFrameFirstDraw");
        if (this.firstStartup) {
            // An already hidden cover needs nothing; a destroyed surface or a non-resumed activity
            // also skips the hide.
            if (!this.isCoverVisible()) {
                return;
            }

            boolean isResume = this.getActivityState().isResumed();
            boolean isSurfaceDestroyed = this.isSurfaceDestroyed();
            if (isSurfaceDestroyed || !isResume) {
                this.debugLog("ignore hidden cover, isResume=" + isResume + ",isSurfaceDestroyed=" + isSurfaceDestroyed);
                return;
            }

            // Checked in order: buffer already swapped, hide after coverDelay; main page, leave it
            // to onMapFinish; render status Destroyed, hide after coverDelay; any other page,
            // leave it to onMapFinish.
            if (this.getMapState().isMapBufferSwapped()) {
                this.debugLog("MapBufferSwapped yet,  hide cover");
                this.postDelayCoverGone("onGFrameFirstDraw", this.coverDelay);
            } else if (this.getMapState().isMainPage()) {
                this.debugLog("wait mapFinish to hide cover");
            } else if (this.getMapState().getMapRenderStatus() == Lifecycle.RenderStatus.Destroyed) {
                this.debugLog("in Activating Page");
                this.postDelayCoverGone("onGFrameFirstDraw", this.coverDelay);
            } else {
                this.debugLog("In Warn Page/Boot, wait mapFinish to hide cover");
            }
        }

    }

    @Override
    public void onMapRenderSwapped() {
        // Off the main page the delay is 500 ms longer; for example, a coverDelay of 300 gives
        // 800.
        if (this.isStartupFinished() && this.isGFrameFirstDrawn() && !this.isSurfaceDestroyed()) {
            if (this.getMapState().isMainPage()) {
                this.postDelayCoverGone("onMapRenderSwapped", this.coverDelay);
            } else {
                this.postDelayCoverGone("onMapRenderSwapped", this.coverDelay + 500);
            }
        }

    }

    @Override
    public void onIndexForegroundChanged(boolean isForeground) {
        if (!isForeground && this.isGFrameFirstDrawn()) {
            if (!this.isSurfaceDestroyed()) {
                int delay = this.coverDelay;
                // Adds getCoverDelay while the buffer has not swapped yet. For example, with
                // coverDelay 0, startup finished, not creating and not guiding, the delay is 2000.
                if (!this.getMapState().isMapBufferSwapped()) {
                    delay += this.getCoverDelay();
                }

                this.postDelayCoverGone("onIndexFragmentForeground", delay);
            }
        }

    }

    @Override
    public void onDayNightChanged(boolean isNight) {
        this.debugLog("onDayNightChanged " + isNight);
        if (this.isStartupFinished() && this.isGFrameFirstDrawn()) {
            // A zero delay hides the cover at once when called on the main thread; on other
            // threads the task is posted with no delay.
            this.postDelayCoverGone("onDayNightChanged", 0);
        }

    }

    @Override
    public void onPageChanged(boolean isSilentNaviPage) {
        // Acts only while the activity is being created from a widget-jump intent, and only after
        // the first GFrame draw.
        if (this.getActivityState().isActivityCreating() && this.getActivityState().isWidgetJumpIntent()) {
            if (this.isGFrameFirstDrawn()) {
                this.postDelayCoverGone("onPageChanged-widgetJump", this.coverDelay);
            }

        }
    }

    @Override
    public void onPageVisibleChanged(boolean isPageVisible) {
        PluginDispatcher.onPageVisibleChanged(this, isPageVisible);
    }

    @Override
    public void onActivityStopped() {
    }

    @Override
    public void onActivityStarted() {
    }

    @Override
    public void onApplicationCreated(Context appContext) {
        LifecycleDispatcher.onApplicationCreated(this, appContext);
    }

    @Override
    public void onUiTouched(View view, MotionEvent event) {
        LifecycleDispatcher.onUiTouched(this, view, event);
    }

    public boolean isInitFinished2() {
        return this.getMapState().isInitFinished();
    }

    public final boolean isStartupFinished() {
        // Without first-startup support, startup counts as finished once the index fragment is in
        // the foreground; with it, once map init has finished.
        if (!this.firstStartup) {
            this.debugLog("isStartupFinished  isSupportFirstStartup=" + this.getMapState().isIndexFragmentForeground());
            return this.getMapState().isIndexFragmentForeground();
        } else {
            boolean isStartupFinished = this.isInitFinished2();
            if (!isStartupFinished) {
                this.debugLog("isStartupFinished=false");
            }

            return isStartupFinished;
        }
    }

    public final boolean isGFrameFirstDrawn() {
        return this.getMapState().isGFrameFirstDrew();
    }

    public final boolean isSurfaceDestroyed() {
        return this.getPluginStatus().getSurfaceState().getStatus() == ActivityState.ActivityStatus.Destroyed;
    }

    /**
     * Starts from 2000 ms, adjusted for the fore-back or startup phase, then doubled while guiding
     * now or guiding at the last foreground. For example, not creating, startup unfinished and off
     * the main page gives 500, or 1000 while guiding.
     */
    public final int getCoverDelay() {
        int delay;
        if (!this.getActivityState().isActivityCreating()) {
            delay = this.adjustForeBackDelay(2000);
        } else {
            delay = this.adjustStartupDelay(2000);
        }

        if (this.getMapState().isGuiding() || this.getMapState().isGuidingLastFore()) {
            delay *= 2;
        }

        return delay;
    }

    public final int adjustForeBackDelay(int defaultDelay) {
        // Drops to 500 ms only when startup is unfinished and the current page is not the main
        // page; otherwise the default is kept.
        if (!this.isStartupFinished() && !this.getMapState().isMainPage()) {
            defaultDelay = 500;
            this.debugLog("fore-back, in Active, hide in " + defaultDelay);
        }

        return defaultDelay;
    }

    public void makeCoverVisible(boolean visible) {
        // The presenter is told on every call, even when the view is missing or already in the
        // requested state; the view itself changes only on a real change.
        this.getCoverPresenter().onCoverVisibleChange(visible);
        View cover = this.getCoverView();
        if (cover != null) {
            if (this.isCoverVisible() == visible) {
                this.debugLog("makeCoverVisible: ignore the same visible= " + visible);
            } else if (visible) {
                this.debugLog("Cover start ");
                cover.setVisibility(View.VISIBLE);
            } else {
                this.debugLog("Cover gone");
                cover.setVisibility(View.GONE);
            }

        }
    }

    public void postDelayCoverGone(String startReason, int delayMs) {
        // An already hidden cover makes this a logged no-op.
        if (!this.isCoverVisible()) {
            this.debugLog("postDelayCoverGone " + startReason + ", cover visible= " + this.isCoverVisible());
        } else if (!this.delayedGoneTask.canIgnore(startReason, delayMs)) {
            // A zero delay on the main thread hides synchronously. Otherwise the old callback is
            // removed before posting, so the handler never holds two copies of the task.
            if (delayMs == 0 && Thread.currentThread() == Looper.getMainLooper().getThread()) {
                this.debugLog("postDelayCoverGone imd in main thread");
                this.delayedGoneTask.runImmediately(startReason);
            } else {
                this.delayedGoneTask.cancel();
                this.delayedGoneTask.schedule(startReason, delayMs);
                this.getHandler().postDelayed(this.delayedGoneTask, (long) delayMs);
            }
        }

    }

    /**
     * A non-null pendingTag marks a queued hide; canIgnore uses it together with pendingDelay to
     * decide whether a new request is needed.
     */
    public class DelayGoneTask implements Runnable {
        public String pendingTag;
        public int pendingDelay;

        /**
         * Clearing the fields after removing the callback lets the next request be scheduled
         * instead of ignored.
         */
        public void cancel() {
            CoverController2.this.getHandler().removeCallbacks(this);
            this.pendingTag = null;
            this.pendingDelay = 0;
        }

        public void runImmediately(String tag) {
            // Cancelling first removes any queued copy, so the hide does not run a second time
            // later.
            this.cancel();
            this.pendingTag = tag;
            this.pendingDelay = 0;
            this.run();
        }

        public boolean canIgnore(String newTag, int newDelay) {
            if (this.pendingTag != null && this.pendingDelay <= newDelay) {
                CoverController2.this.debugLog("canIgnore fore: " + this.pendingTag + ", delay=" + this.pendingDelay + ", back=" + newTag + ", delay=" + newDelay);
                return true;
            } else {
                return false;
            }
        }

        public void schedule(String tag, int delay) {
            this.pendingTag = tag;
            this.pendingDelay = delay;
        }

        @Override
        public void run() {
            CoverController2.this.debugLog("Make Cover GONE : " + this.pendingTag + ", delay=" + this.pendingDelay + ", visible=" + CoverController2.this.isCoverVisible());
            CoverController2.this.makeCoverVisible(false);
            // Pending state is cleared after hiding, so later requests are no longer ignored.
            this.pendingTag = null;
            this.pendingDelay = 0;
        }
    }
}
