/*
 * Keeps bitmap snapshots of the map's main and child surfaces and shows the current top snapshot
 * as the cover view's background. A pause or a focus loss, depending on the configured trigger,
 * calls refreshCover, which posts runCopyCache on the main handler. That runnable issues PixelCopy
 * requests whose listeners record the result in blendStatus and, in the foreground, blend the main
 * copy under the child copy with RenderScript. makeCoverVisible shows the cover only after a
 * successful copy. initRenderScript must run before any copy finishes, and onActivityDestroyed
 * cancels pending tasks and drops the caches.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlend;
import android.view.MotionEvent;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.View;

import com.autonavi.eaglet.surfacemng.cfg.Config;

public class SurfaceViewBlendManager implements SurfaceContext {

    @Override
    public CoverPresenter getCoverPresenter() {
        return SurfaceContextDefaults.getSurfaceDelegate(this);
    }

    public enum CoverTrigger {
        onPause, onFocusChanged
    }

    /**
     * mainCache and childCache are sized to their surfaces by createCache; topCache points at one
     * of them, whichever updateCaches picks.
     */
    public BitmapDrawable mainCache;
    public BitmapDrawable childCache;
    public BitmapDrawable topCache;
    /**
     * The surface whose pixels feed topCache: the child surface unless isMainOnly is true.
     */
    public SurfaceViewHost baseView;
    /**
     * Set while a delayed cover hide is pending, so onActivityResumed can hide the cover at once.
     */
    public boolean waitTranslucentGone;
    /**
     * Holds the result of the most recent pixel copy, from any listener. Starting at ERROR_UNKNOWN
     * keeps makeCoverVisible(true) from showing an empty cache before the first copy succeeds.
     */
    public int blendStatus = PixelCopy.ERROR_UNKNOWN;

    public final void requestPixelCopy(Surface surface, Bitmap bitmap, PixelCopy.OnPixelCopyFinishedListener listener) {
        // When a request throws, blendStatus keeps its earlier value because no listener runs.
        try {
            if (listener == null) {
                // A null listener falls back to mainAllocListener, which only records the status.
                PixelCopy.request(surface, bitmap, mainAllocListener, getHandler());
            } else {
                PixelCopy.request(surface, bitmap, listener, getHandler());
            }
        } catch (Exception e) {
            debugLog("copyPixel: fail");
        }
    }

    /**
     * Chosen once in initRenderScript. While it is null, neither the pause path nor the focus path
     * refreshes the cover.
     */
    public CoverTrigger trigger;
    public RenderScript renderScript;

    public ScriptIntrinsicBlend blendScript;

    /**
     * mainAlloc is rebuilt by pixelCopyListener from each main copy and read as the source by
     * blendFinishListener; blendAlloc is replaced on every blend.
     */
    public Allocation mainAlloc;
    public Allocation blendAlloc;

    public void makeCoverVisible(boolean visible) {
        if (getCoverView() == null) {
            return;
        }
        debugLog("makeCoverVisible: mBlendStatus=" + blendStatus);
        // Asking for the state the plugin already has does nothing, so repeated calls do not reset
        // the background.
        if (getCoverPlugin().isCoverVisible() == visible) {
            debugLog("makeCoverVisible: ignore the same visible= " + visible);
            return;
        }

        if (visible) {
            // Showing needs a base view and a successful last copy; hiding below has no such
            // condition.
            if (baseView != null && blendStatus == PixelCopy.SUCCESS) {
                getCoverView().setBackground(topCache);
                getCoverPlugin().makeCoverVisible(true);
            }
        } else {
            debugLog("Cover gone");
            getCoverPlugin().makeCoverVisible(false);
        }

    }

    public final void setTranslucentGone(boolean isGone) {
        debugLog("setTranslucentGone  mIsWaitTranslucentGone=" + waitTranslucentGone + ", gone=" + isGone);
        // The flag is cleared in both cases, so calling with false just drops a pending wait
        // without hiding the cover.
        waitTranslucentGone = false;
        if(isGone){
            getCoverPlugin().postDelayCoverGone("setTranslucentGone",0);
        }
    }

    public final Runnable runCopyCache = new Runnable() {
        @Override
        public void run() {
            debugLog("mRunCopyCache");
            boolean isForeground = isIndexFragmentForeground2();
            // isMainOnly returns false in this class, so this branch runs only when it is
            // overridden to return true.
            if (isForeground && isMainOnly()) {
                // Caches are created lazily; if a surface still has zero size the cache stays null
                // and the copy is skipped with a log.
                if (mainCache == null) {
                    updateCaches();
                }
                if (mainCache != null) {
                    copyMainCache(SurfaceViewBlendManager.getMainSurface(SurfaceViewBlendManager.this), mainCache.getBitmap());
                } else {
                    debugLog("mRunCopyCache mBitmapMainCache is NULL");
                }
            } else if (!isForeground) {
                // In the background only baseView is copied into topCache. blendFinishListener
                // sees the index fragment is not in the foreground and keeps the plain copy.
                if (topCache == null) {
                    updateCaches();
                }
                if (topCache != null) {
                    copyBlendCache(baseView, topCache.getBitmap());
                } else {
                    debugLog("mRunCopyCache mTopBitmapCache is NULL");
                }
            } else {
                if (mainCache == null || childCache == null) {
                    updateCaches();
                }
                if (mainCache != null && childCache != null) {
                    // The main copy is requested before the child copy so that its listener can
                    // rebuild mainAlloc. If mainAlloc is still null when the child copy finishes,
                    // the blend is skipped.
                    copyMainCache(SurfaceViewBlendManager.getMainSurface(SurfaceViewBlendManager.this), mainCache.getBitmap());
                    copyBlendCache(SurfaceViewBlendManager.getChildSurface(SurfaceViewBlendManager.this), childCache.getBitmap());
                } else {
                    debugLog("mRunCopyCache fail");
                }
            }
        }
    };

    /**
     * Wrapped in a Runnable so it can be posted and then removed again; updateCaches removes
     * pending instances first, so several posts collapse into one run.
     */
    public final Runnable updateCacheTask = () -> updateCaches();

    // Composites the copied child surface with the copied main surface into the child cache
    public final PixelCopy.OnPixelCopyFinishedListener blendFinishListener = new PixelCopy.OnPixelCopyFinishedListener() {
        @Override
        public void onPixelCopyFinished(int copyResult) {
            blendStatus = copyResult;
            if (copyResult == PixelCopy.SUCCESS) {
                debugLog("cbBlendOnFinish: top");
                // The blend only makes sense when a main copy sits under the child, which means
                // foreground and not main-only.
                if (isMainOnly() || !isIndexFragmentForeground2()) {
                    debugLog(String.format("error isIndexFragmentForeground=%b",
                            isIndexFragmentForeground2()));
                    return;
                }
                if (mainAlloc == null) {
                    debugLog("mMainAlloc is not ready ");
                    return;
                }
                debugLog("blend begin");
                if (blendAlloc != null) {
                    // The previous allocation is destroyed before a new one is made from the same
                    // bitmap, so a single blend allocation is held at a time.
                    blendAlloc.destroy();
                }
                blendAlloc = Allocation.createFromBitmap(renderScript, childCache.getBitmap());

                // Dst-over keeps the child pixels on top and lets the main pixels show only where
                // the child is transparent. Example: a child pixel with alpha 0 becomes the main
                // pixel; one with alpha 255 stays unchanged.
                blendScript.forEachDstOver(mainAlloc, blendAlloc);
                // Writing back into childCache changes topCache as well, because updateCaches made
                // them the same drawable.
                blendAlloc.copyTo(childCache.getBitmap());
                debugLog("blend end");
            } else {
                debugLog("cbBlendOnFinish: fail");
            }
        }
    };

    public final PixelCopy.OnPixelCopyFinishedListener pixelCopyListener = new PixelCopy.OnPixelCopyFinishedListener() {
        @Override
        public void onPixelCopyFinished(int copyResult) {
            blendStatus = copyResult;
            if (copyResult == PixelCopy.SUCCESS) {
                debugLog("cbMainAllocOnFinish: finish");
                // A main-only layout never blends, so no allocation is built for it.
                if (!isMainOnly()) {
                    if (mainAlloc != null) {
                        mainAlloc.destroy();
                    }
                    // mainCache is non-null here, because runCopyCache copies into it only after
                    // checking that it exists.
                    mainAlloc = Allocation.createFromBitmap(renderScript,
                            mainCache.getBitmap());
                }
            } else {
                debugLog("cbMainAllocOnFinish: fail");
            }
        }
    };

    public final PixelCopy.OnPixelCopyFinishedListener mainAllocListener = new PixelCopy.OnPixelCopyFinishedListener() {
        @Override
        public void onPixelCopyFinished(int copyResult) {
            blendStatus = copyResult;
            if (copyResult == PixelCopy.SUCCESS) {
                debugLog("onPixelCopyFinished: true");
            } else {
                debugLog("onPixelCopyFinished: fail");
            }
        }
    };

    @Override
    public void onApplicationCreated(Context context) {
        ActivityLifecycleDefaults.dispatchApplicationCreated(this, context);
    }

    @Override
    public void onActivityCreated() {
        ActivityLifecycleDefaults.dispatchActivityCreated(this);
    }

    @Override
    public void onViewInflated() {
        ActivityLifecycleDefaults.dispatchViewInflated(this);
    }

    /**
     * The focus callback is also used to create caches once the surfaces may have a size.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus, Lifecycle.RenderStatus status) {
        if (mainCache == null) {
            updateCaches();
        }
        // Only losing focus refreshes the cover, and only when the configured trigger is
        // onFocusChanged.
        if (!hasFocus && CoverTrigger.onFocusChanged == trigger) {
            refreshCover();
        }
    }

    @Override
    public void onActivityResumed() {
        debugLog("onActivityResume");
        // If a delayed hide was still pending on resume, the cover is hidden right away with a
        // zero delay.
        if (waitTranslucentGone) {
            setTranslucentGone(true);
        }
    }

    @Override
    public void onActivityPaused() {
        // No snapshot is taken while the activity is finishing.
        if (isActivityFinishing()) {
            debugLog("Activity is finishing");
            return;
        }
        if (mainCache == null) {
            updateCaches();
        }
        if (CoverTrigger.onPause == trigger) {
            refreshCover();
        }
    }

    @Override
    public void onActivityStopped() {
        ActivityLifecycleDefaults.dispatchActivityStopped(this);
    }

    @Override
    public void onActivityStarted() {
        ActivityLifecycleDefaults.dispatchActivityStarted(this);
    }

    @Override
    public void onActivityDestroyed() {
        // Pending copy and cache tasks are removed before the caches are cleared.
        getHandler().removeCallbacks(runCopyCache);
        getHandler().removeCallbacks(updateCacheTask);
        waitTranslucentGone = false;
        // Resetting the status stops makeCoverVisible from showing a cover until a new copy
        // succeeds.
        blendStatus = PixelCopy.ERROR_UNKNOWN;
        baseView = null;
        mainCache = null;
        childCache = null;
        topCache = null;
        getCoverPresenter().detachPlugin(this);
    }

    @Override
    public void onPageChanged(boolean to) {
        // The page change itself is not inspected; a cache update is queued so missing caches can
        // be created.
        getHandler().post(updateCacheTask);
    }

    @Override
    public void onPageVisibleChanged(boolean isVisible) {
        CoverPluginDefaults.dispatchPageVisibleChanged(this, isVisible);
    }

    @Override
    public void onMapCreated() {
    }

    @Override
    public void onMapSizeChanged(int width, int height) {
        MapLifecycleDefaults.dispatchMapSizeChanged(this, width, height);
    }

    @Override
    public void onMapFinish() {
        CoverPluginDefaults.dispatchMapFinish(this);
    }

    @Override
    public void onMapRedrawNeeded() {
        MapLifecycleDefaults.dispatchMapRedrawNeeded(this);
    }

    @Override
    public void onUICreated() {
        MapLifecycleDefaults.dispatchUICreated(this);
    }

    @Override
    public void onUISizeChanged(int width, int height) {
        MapLifecycleDefaults.dispatchUISizeChanged(this, width, height);
    }

    @Override
    public void onUiTouched(View view, MotionEvent event) {
        ActivityLifecycleDefaults.dispatchUiTouched(this, view, event);
    }

    @Override
    public void onUIDestroyed() {
        MapLifecycleDefaults.dispatchUIDestroyed(this);
    }

    @Override
    public void onMapDestroyed() {
        getHandler().removeCallbacks(runCopyCache);
        getHandler().removeCallbacks(updateCacheTask);
        // Passing false clears the pending flag without posting a hide, since the cover is about
        // to be shown.
        if (waitTranslucentGone) {
            setTranslucentGone(false);
        }
        if (!isActivityFinishing()) {
            // This shows the cover only if the last copy succeeded and a base view exists, as
            // checked in makeCoverVisible.
            makeCoverVisible(true);
        }
    }

    @Override
    public void onDayNightChanged(boolean isNightMode) {
        CoverPluginDefaults.dispatchDayNightChanged(this, isNightMode);
    }

    @Override
    public void onCoverVisibleChange(boolean isCoverVisible) {
        CoverPluginDefaults.dispatchCoverVisibleChange(this, isCoverVisible);
    }

    @Override
    public void onIndexForegroundChanged(boolean isForeground) {
        if (isForeground) {
            getHandler().post(updateCacheTask);
        }
    }

    @Override
    public void tryAttachPlugin(ActivityState.ActivityEvent event) {
        // Attaching needs API level 24 (Build.VERSION_CODES.N), where PixelCopy is available, and
        // the cover switch on in Config.
        final boolean requestLoad = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                Config.cover.getBooleanValue();
        // Only the first-draw event attaches the plugin; every other event is ignored.
        if (ActivityState.ActivityEvent.OnGFrameFirstDraw == event && requestLoad) {
            getCoverPresenter().attachPlugin(this);
        }
    }

    @Override
    public Handler getHandler() {
        return SurfaceContextDefaults.getMainHandler(this);
    }

    @Override
    public void debugLog(String log) {
        SurfaceContextDefaults.logDebug(this, log);
    }

    @Override
    public String getPluginName() {
        return "SurfaceViewManagerBlend";
    }

    @Override
    public PluginStatus getPluginStatus() {
        return SurfaceContextDefaults.getSurfaceHolder(this);
    }

    @Override
    public void onPluginInit() {
        CoverPluginDefaults.dispatchPluginInit(this);
    }

    @Override
    public void onPluginAttached() {
        CoverPluginDefaults.dispatchPluginAttached(this);
    }

    @Override
    public void onPluginDetached() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return SurfaceContextDefaults.getSurfaceConfig(this);
    }

    @Override
    public ActivityState getActivityState() {
        return SurfaceContextDefaults.getSurfaceCallback(this);
    }

    @Override
    public MapSurface getMapSurface() {
        return SurfaceContextDefaults.getSurfaceManager(this);
    }

    public final CoverController2 getCoverPlugin() {
        return getCoverPresenter().getPlugin(CoverController2.class);
    }

    public final SurfaceViewHost findChildSurface() {
        return getPluginStatus().getChildSurfaceView();
    }

    public final SurfaceViewHost findMainSurface() {
        return getPluginStatus().getMainSurfaceView();
    }

    public final int getTranslucentDelay() {
        // A fixed delay of 1000 passed to postDelayCoverGone by waitTranslucentGoneAnimate.
        return 1000;
    }

    public final boolean isActivityFinishing() {
        return getActivityState().getActivity().isFinishing();
    }

    public boolean isIndexFragmentForeground2() {
        return getLifecycle().isIndexFragmentForeground();
    }

    /**
     * In the foreground readiness follows the main surface, otherwise the child surface. A missing
     * child view counts as not ready.
     */
    public final boolean isSurfaceNotReady() {
        boolean isSurfaceDestroy = false;
        if (getPluginStatus().getMainSurfaceView() == null) {
            // Without a main view the surfaces count as ready, so refreshCover goes on.
            return false;
        }
        boolean isMainDestroy = getPluginStatus().getMainSurfaceView().getStatus() == ActivityState.ActivityStatus.Destroyed;
        SurfaceViewHost childView = getPluginStatus().getChildSurfaceView();
        if (childView == null || childView.getStatus() == ActivityState.ActivityStatus.Destroyed) {
            isSurfaceDestroy = true;
        }
        // Example: in the foreground with a destroyed main view this returns true; in the
        // background with a live child view it returns false.
        if (isIndexFragmentForeground2()) {
            return isMainDestroy;
        } else {
            return isSurfaceDestroy;
        }
    }

    public void copyMainCache(SurfaceViewHost mainView, Bitmap mainBitmap) {
        copyPixels(mainView, mainBitmap, pixelCopyListener);
    }

    public void copyBlendCache(SurfaceViewHost baseView, Bitmap topBitmap) {
        copyPixels(baseView, topBitmap, blendFinishListener);
    }

    public final void copyPixels(SurfaceViewHost main, Bitmap bitmap, PixelCopy.OnPixelCopyFinishedListener listener) {
        // The view must be non-null here, since its surface is read directly.
        requestPixelCopy(main.getSurface2(), bitmap, listener);
    }

    public void updateCaches() {
        // Any queued update is dropped because this call already does the work.
        getHandler().removeCallbacks(updateCacheTask);
        Resources resources = getActivityState().getActivity().getResources();
        if (mainCache == null) {
            createCache(findMainSurface(), true, resources);
        }
        if (childCache == null) {
            createCache(findChildSurface(), false, resources);
        }
        // With isMainOnly false, as in this class, the child surface and childCache become the
        // base view and top cache. If childCache could not be created, topCache is null and
        // runCopyCache logs and skips the copy.
        if (isMainOnly()) {
            debugLog("getBaseView: main");
            baseView = findMainSurface();
            topCache = mainCache;
        } else {
            debugLog("getBaseView: child isIndexFragmentForeground=" +
                    isIndexFragmentForeground2() + ", isPageBlend=" + !isMainOnly());
            baseView = findChildSurface();
            topCache = childCache;
        }
    }

    @Override
    public void initRenderScript() {
        // Runs only once: the trigger and the scripts stay fixed once renderScript exists.
        if (renderScript == null) {
            final String value = Config.coverCopyProxy.getStringValue();
            // Any config value other than the onFocusChanged name, including null, selects
            // onPause.
            if (CoverTrigger.onFocusChanged.toString().equals(value)) {
                trigger = CoverTrigger.onFocusChanged;
            } else {
                trigger = CoverTrigger.onPause;
            }
            renderScript = RenderScript.create(getActivityState().getActivity());
            // U8_4 elements match the ARGB_8888 bitmaps made in createCache, so allocations can be
            // built from them.
            blendScript = ScriptIntrinsicBlend.create(renderScript, Element.U8_4(renderScript));
        }
    }

    public boolean isMainOnly() {
        return false;
    }

    public final void createCache(SurfaceViewHost view, boolean isMain, Resources resources) {
        // A null view or a zero width or height leaves the cache null, so a later call can try
        // again.
        if (view != null && view.getWidth2() != 0 && view.getHeight2() != 0) {
            debugLog(String.format("create mBitmapChildCache, isMain=%b", isMain));
            // ARGB_8888 uses 4 bytes per pixel; a 1080 by 720 surface gives 1080 × 720 × 4 =
            // 3,110,400 bytes.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth2(), view.getHeight2(), Bitmap.Config.ARGB_8888);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
            if (isMain) {
                mainCache = bitmapDrawable;
            } else {
                childCache = bitmapDrawable;
            }
        } else {
            debugLog(String.format("view is invalid, isMain=%b", isMain));
        }
    }

    public final void refreshCover() {
        if (isSurfaceNotReady()) {
            debugLog("Surface is not ready");
            return;
        }
        // The copy is only posted, so when exitAnimate shows the cover below, makeCoverVisible
        // judges it by blendStatus from an earlier copy.
        getHandler().post(runCopyCache);
        if (Config.exitAnimate.getBooleanValue()) {
            makeCoverVisible(true);
            // The delayed hide is only scheduled while the index fragment is in the foreground.
            if (isIndexFragmentForeground2()) {
                waitTranslucentGoneAnimate();
            }
        }
    }

    public final void waitTranslucentGoneAnimate() {
        int delay = getTranslucentDelay();
        debugLog("waitTranslucentGone " + delay);
        // Setting the flag lets onActivityResumed end the wait early.
        waitTranslucentGone = true;
        // Cancelling first means only the newest delay applies when this runs more than once.
        getCoverPlugin().delayedGoneTask.cancel();
        getCoverPlugin().postDelayCoverGone("waitTranslucentGone",delay);
    }

    /**
     * Static helpers let the anonymous runCopyCache reach the instance's surface lookups.
     */
    public static SurfaceViewHost getMainSurface(SurfaceViewBlendManager ctx) {
        return ctx.findMainSurface();
    }

    public static SurfaceViewHost getChildSurface(SurfaceViewBlendManager ctx) {
        return ctx.findChildSurface();
    }

    @Override
    public View getCoverView() {
        return SurfaceContextDefaults.getHostView(this);
    }
}
