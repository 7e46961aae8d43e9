/*
 * Shows and updates a floating overlay window that holds either a navigation layout (window type
 * 1) or a cruise layout (any other type), fed by guide, lane, camera-light, traffic and GPS
 * callbacks. addFloatWindow must run first: it builds the layout, adds it to the WindowManager and
 * sets mWindowAdded, which the guide, traffic and removal paths check before touching the view.
 * Updates from other threads are posted through MainThreadExecutor, and their runnables read
 * mFloatLayout again when they run. Timed removal is posted on mHandler with mLock as the token,
 * so adding or removing the window cancels any removal still pending. One shared instance is
 * reached through getInstance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.WindowManager;

import com.autonavi.amapauto.CameraLightInfo.CameraLightInfoWrapper;
import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;
import com.autonavi.amapauto.jni.protocol.data.TmcInfoData;
import com.autonavi.amapauto.jni.protocol.data.TmcSegmentData;
import com.autonavi.amapauto.widget.jni.LaneInfo;
import com.autonavi.amapauto.widget.jni.LightBarItem;
import com.autonavi.autofloat.FloatWindowManagerNative;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FloatWindowManager {
    /**
     * Handler for timed window removal; its messages are tagged with mLock, so
     * removeCallbacksAndMessages(mLock) cancels only those.
     */
    public Handler mHandler = HandlerUtils.getMainHandler();
    /**
     * Used only as the message token for mHandler, not as a monitor; addFloatWindow and
     * removeFloatWindow synchronize on this object instead.
     */
    public final Object mLock = new Object();
    public BaseFloatLayoutStyle mFloatLayout;
    /**
     * Counts traffic updates since the last forwarded one; the modulo in onTmcUpdate keeps it
     * within 0 to 6.
     */
    public int mTmcCounter = 0;
    public static boolean sDebugEnabled = true;
    /**
     * Set when a window is added so that the first traffic update afterwards is forwarded whatever
     * the counter holds.
     */
    public boolean mTmcPending = false;
    /**
     * Last GPS state passed to setGpsLocated; it is kept while no window exists, so a new layout
     * starts with it.
     */
    public boolean mGpsLocated;
    public WindowManager.LayoutParams mLayoutParams;
    public WindowManager mWindowManager;
    /**
     * True from a successful addView until removeFloatWindow; isShown returns it.
     */
    public boolean mWindowAdded;
    /**
     * Value 1 selects the navigation layout in addFloatWindow and enables traffic forwarding; any
     * other value selects the cruise layout.
     */
    public int mWindowType;

    public FloatWindowManager() {}

    /**
     * These static accessors let the anonymous runnables read the fields at run time, so they
     * update the layout current then, not the one present when they were posted.
     */
    public static BaseFloatLayoutStyle getFloatLayout(FloatWindowManager manager) {
        return manager.mFloatLayout;
    }

    public static Object getLock(FloatWindowManager manager) {
        return manager.mLock;
    }

    public static Handler getHandler(FloatWindowManager manager) {
        return manager.mHandler;
    }

    /**
     * Backed by InstanceHolder, so the instance is built the first time the holder is used.
     */
    public static FloatWindowManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Looks up the window service on first use and caches it; contexts passed on later calls are
     * ignored.
     */
    public final WindowManager getWindowManager(Context context)
    {
        if (mWindowManager == null)
        {
            mWindowManager = (WindowManager)context.getSystemService("window");
        }
        return mWindowManager;
    }

    /**
     * Reports one stat line whose third bracketed field is the argument; for example 1 gives
     * [100000263][4][1][0][0][0].
     */
    public final void logStatistic(int param1Int)
    {
        Object[] objs = {Integer.valueOf(param1Int), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0)};
        String str = String.format("[100000263][4][%d][%d][%d][%d]", objs);
        StatLogger.report("AUTO_BASE", 100000263, str, 10);
    }

    /**
     * Replaces any current window with a new layout chosen by paramInt and adds it as a
     * non-focusable overlay sized to its content.
     */
    public synchronized void addFloatWindow(Context paramContext, int paramInt) {
        this.mLayoutParams = new WindowManager.LayoutParams();
        // From API 26 apps can only use TYPE_APPLICATION_OVERLAY for overlays; older releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            this.mLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // FLAG_NOT_FOCUSABLE keeps key input with the window behind. With TOP|LEFT gravity, x and
        // y count from the top-left corner.
        this.mLayoutParams.format = PixelFormat.RGBA_8888;
        this.mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        this.mLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        this.mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        this.mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.mWindowType = paramInt;
        Logger.log("FloatWindowManager", "createFloatWindow  mWindowType:{?}", new Object[] { Integer.valueOf(paramInt) });
        // Removing first keeps at most one layout attached; when no layout has been built yet the
        // call does nothing.
        removeFloatWindow();
        try {
            // Type 1 builds the navigation layout and logs 0; any other type builds the cruise
            // layout and logs 1.
            if (this.mWindowType != 1) {
                this.mFloatLayout = new CruiseFloatLayout(paramContext);
                logStatistic(1);
            } else {
                this.mFloatLayout = new FloatLayoutNavi(paramContext);
                logStatistic(0);
            }
        } catch (Resources.NotFoundException notFoundException) {
            // Missing layout resources end the call before anything is added, and mWindowAdded
            // stays false from the removal above.
            Logger.logException("FloatWindowManager", "createFloatWindow res not found exception", notFoundException, new Object[0]);
            return;
        }
        this.mFloatLayout.setGpsLocated(isGpsLocated());
        // The position comes from the layout's saved left and top, counted from the top-left
        // corner set by the gravity.
        this.mLayoutParams.x = this.mFloatLayout.getSavedWindowLeft();
        this.mLayoutParams.y = this.mFloatLayout.getSavedWindowTop();
        Logger.log("FloatWindowManager", "createFloatWindow  getSavedWindowLeft:{?} getSavedWindowTop:{?}", new Object[] { Integer.valueOf(this.mLayoutParams.x), Integer.valueOf(this.mLayoutParams.y) });
        this.mFloatLayout.setmWmParams(this.mLayoutParams);
        this.mWindowManager = getWindowManager(paramContext);
        if (this.mFloatLayout instanceof CruiseFloatLayout)
            this.mFloatLayout.refreshGpsState(getInstance().isGpsLocated());
        // Cancels a removal scheduled for an earlier window, which would otherwise take down this
        // new one.
        this.mHandler.removeCallbacksAndMessages(this.mLock);
        try {
            // The added-state fields change only after addView returns; resetting the counter and
            // setting the pending flag let the next traffic update go straight through.
            if (this.mWindowManager != null) {
                this.mWindowManager.addView(this.mFloatLayout, this.mLayoutParams);
                this.mFloatLayout.setHadAdd2Window(true);
                this.mWindowAdded = true;
                this.mTmcCounter = 0;
                this.mTmcPending = true;
            }
            try {
                // The native side is asked for guide info even when no WindowManager was found; a
                // missing native library is logged and is not treated as a failed add.
                FloatWindowManagerNative.floatGuideInfoAcquire(this.mWindowType);
            } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                Logger.logException("FloatWindowManager", "FloatWindowManagerNative.floatGuideInfoAcquire ouccr UnsatisfiedLinkError", unsatisfiedLinkError, new Object[0]);
            }
            // Clears the failure flag after a clean pass; an exception from addView sets the flag
            // instead and leaves mWindowAdded false.
            FloatPermissionManager.getInstance().setCrashForPermissions(false);
        } catch (Exception exception) {
            // Record that adding the window failed
            FloatPermissionManager.getInstance().setCrashForPermissions(true);
        }
    }

    /**
     * Passes camera and light data straight to the current layout on the calling thread; nothing
     * happens until a layout has been built.
     */
    public void onCameraLightInfoChange(CameraLightInfoWrapper paramCameraLightInfoWrapper)
    {
        BaseFloatLayoutStyle floatLayout = this.mFloatLayout;
        if (floatLayout != null)
            floatLayout.updateCameraLightInfo(paramCameraLightInfoWrapper);
    }

    /**
     * Logs the update, then applies it on the main thread according to its guide type, but only
     * while the window is added.
     */
    public void onGuideInfoChange(final GuideInfoProtocolData paramGuideInfoProtocolData) {
        if (paramGuideInfoProtocolData != null) {
            Logger.log("FloatWindowManager", "onGuideInfoChange :{?} isHasShown:{?} type:{?} tid:{?}", new Object[] { Integer.valueOf(paramGuideInfoProtocolData.getCurSpeed()), Boolean.valueOf(isShown()), Integer.valueOf(paramGuideInfoProtocolData.getType()), Integer.valueOf(Process.myTid()) });
        } else {
            Logger.log("FloatWindowManager", "onGuideInfoChange :data is null isHasShown:{?} tid:{?}", new Object[] { Boolean.valueOf(isShown()), Integer.valueOf(Process.myTid()) });
        }
        if (paramGuideInfoProtocolData != null && isShown())
            MainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Type values with no matching GuideType give null and the update is
                        // dropped.
                        GuideInfoProtocolData.GuideType guideType = GuideInfoProtocolData.GuideType.fromValue(paramGuideInfoProtocolData.getType());
                        if (guideType == null) {
                            return;
                        }
                        switch (guideType)
                        {
                            // Navigation and simulation data refresh the navigation layout; if a
                            // cruise layout is shown at that moment it gets the same data in
                            // cruise form.
                            case SIMULATION:
                            case NAVIGATION:
                                if (FloatWindowManager.getFloatLayout(FloatWindowManager.this) instanceof FloatLayoutNavi) {
                                    GuideInfoDTO guideInfoDTO = GuideInfoDTO.fromProtocolData(paramGuideInfoProtocolData);
                                    ((FloatLayoutNavi)FloatWindowManager.getFloatLayout(FloatWindowManager.this)).setGuideState(FloatLayoutNavi.GuideState.GUIDE_REFRESH);
                                    ((FloatLayoutNavi)FloatWindowManager.getFloatLayout(FloatWindowManager.this)).updateGuideInfo(guideInfoDTO);
                                } else if (FloatWindowManager.getFloatLayout(FloatWindowManager.this) instanceof CruiseFloatLayout) {
                                    CruiseInfoDTO cruiseInfoDTO = CruiseInfoDTO.fromProtocol(paramGuideInfoProtocolData);
                                    ((CruiseFloatLayout)FloatWindowManager.getFloatLayout(FloatWindowManager.this)).updateGuideInfo(cruiseInfoDTO);
                                }
                                break;
                            // Cruise data is converted even while the navigation layout is shown,
                            // but only a cruise layout receives it.
                            case CRUISE:
                                CruiseInfoDTO cruiseInfo = CruiseInfoDTO.fromProtocol(paramGuideInfoProtocolData);
                                if (FloatWindowManager.getFloatLayout(FloatWindowManager.this) instanceof CruiseFloatLayout) {
                                    ((CruiseFloatLayout)FloatWindowManager.getFloatLayout(FloatWindowManager.this)).updateGuideInfo(cruiseInfo);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Turns a traffic segment update into light bar items for the navigation window, forwarding
     * only some of the updates.
     */
    public void onTmcUpdate(TmcSegmentData paramTmcSegmentData) {
        int b1;
        boolean b;
        // Reads the window type under the same monitor that addFloatWindow holds while setting it.
        synchronized (this) {
            b1 = this.mWindowType;
        }

        // Forwarding needs an added window of type 1, which holds the navigation layout.
        if (this.mWindowAdded && b1 == 1) {
            b = true;
        } else {
            b = false;
        }
        // Forward only every sixth update, or the first one after the window was added
        boolean bool = false;
        // Example: after addFloatWindow the counter is 0 and pending is true, so update 1 is
        // forwarded and leaves the counter at 1; updates 2 to 6 raise it to 6 without forwarding;
        // update 7 sees 6 % 6 = 0 and is forwarded.
        this.mTmcCounter %= 6;
        if (this.mTmcCounter == 0 || this.mTmcPending) {
            bool = true;
        }
        // The pending flag is used up by this update whether or not it is forwarded.
        this.mTmcPending = false;
        if (paramTmcSegmentData == null) {
            Logger.log("FloatWindowManager", "onTmcUpdate items==null", new Object[0]);
            // A null update resets the counter, so the next non-null update is forwarded.
            this.mTmcCounter = 0;
        } else {
            this.mTmcCounter++;
        }
        SystemClock.elapsedRealtime();
        // The counter has already advanced, so a skipped update still counts toward the next
        // forward.
        if (paramTmcSegmentData == null || !b || !bool)
            return;
        Logger.log("FloatWindowManager", "sendTmcSegment segmentData:{?}", new Object[] { paramTmcSegmentData });
        int i = paramTmcSegmentData.totalDistance;
        int j = paramTmcSegmentData.resiDistance;
        List<TmcInfoData> list = paramTmcSegmentData.getTmcinfos();
        ArrayList<LightBarItem> arrayList = new ArrayList<>();
        // Each TmcInfoData becomes one item carrying its distance and status, in list order; a
        // null or empty list sends an empty bar.
        if (list != null && list.size() > 0) {
            Iterator<TmcInfoData> iterator = list.iterator();
            while (iterator.hasNext()) {
                TmcInfoData tmcInfoData = iterator.next();
                LightBarItem lightBarItem = new LightBarItem();
                lightBarItem.length = tmcInfoData.distance;
                lightBarItem.status = tmcInfoData.status;
                arrayList.add(lightBarItem);
            }
        }
        // bool is always true at this point, so the bar is made visible.
        sendTmcSegments(arrayList, i, j, bool);
    }

    /**
     * Shows lanes only when paramBoolean matches the layout kind, for example true with the
     * navigation layout; a mismatch or null lane info is dropped.
     */
    public void showLaneInfo(final LaneInfo paramLaneInfo, boolean paramBoolean) {
        if (this.mFloatLayout == null)
            return;
        if (paramLaneInfo != null && (this.mFloatLayout instanceof FloatLayoutNavi) == paramBoolean) {
            Logger.log("FloatWindowManager", "floatTest onShowNaviLaneInfo navi={?} laneInfo={?}", new Object[] { Boolean.valueOf(paramBoolean), paramLaneInfo });
            MainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        FloatWindowManager.getFloatLayout(FloatWindowManager.this).showLaneInfo(paramLaneInfo);
                    }
                });
        }
    }

    /**
     * Posts a bar update when the window is added and visible is true; on the main thread only a
     * navigation layout is updated, getting the total distance and the items measured against the
     * remaining distance.
     */
    public void sendTmcSegments(final List<LightBarItem> paramList, final int totalDistance, final int resiDistance, final boolean visible)
    {
        Logger.log("FloatWindowManager", "mFloatLayout :{?} mFloatLayout:{?}", new Object[] { Boolean.valueOf(this.mFloatLayout == null), Boolean.valueOf(this.mFloatLayout instanceof FloatLayoutNavi) });
        if (this.mWindowAdded && visible) {
            MainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (FloatWindowManager.getFloatLayout(FloatWindowManager.this) != null && FloatWindowManager.getFloatLayout(FloatWindowManager.this) instanceof FloatLayoutNavi) {
                            ((FloatLayoutNavi)FloatWindowManager.getFloatLayout(FloatWindowManager.this)).setTmcVisibility(true);
                            ((FloatLayoutNavi)FloatWindowManager.getFloatLayout(FloatWindowManager.this)).setTotalDistance(totalDistance);
                            ((FloatLayoutNavi)FloatWindowManager.getFloatLayout(FloatWindowManager.this)).updateTmcBar(paramList, resiDistance, visible);
                        }
                    }
                });
        }
    }

    /**
     * Stores the GPS state, then refreshes an added cruise layout with it; true and false take the
     * same path.
     */
    public void setAutoStatus(boolean paramBoolean) {
        setGpsLocated(paramBoolean);
        if (!this.mWindowAdded)
            return;
        if (paramBoolean) {
            if (this.mFloatLayout != null && this.mFloatLayout instanceof CruiseFloatLayout)
                this.mFloatLayout.refreshGpsState(paramBoolean);
        } else if (this.mFloatLayout != null && this.mFloatLayout instanceof CruiseFloatLayout) {
            this.mFloatLayout.refreshGpsState(paramBoolean);
        }
    }

    /**
     * When the window is added and a layout exists, paramBoolean true schedules removal ten
     * seconds later, and false forwards non-null data to onGuideInfoChange.
     */
    public void onSyncGuideInfoChange(boolean paramBoolean, GuideInfoProtocolData paramGuideInfoProtocolData) {
        if (paramGuideInfoProtocolData != null) {
            Logger.log("FloatWindowManager", "onSyncGuideInfoChange :{?} arrived:{?} isHasShown:{?} type:{?} tid:{?} ", new Object[] { Integer.valueOf(paramGuideInfoProtocolData.getCurSpeed()), Boolean.valueOf(paramBoolean), Boolean.valueOf(isShown()), Integer.valueOf(paramGuideInfoProtocolData.getType()), Long.valueOf(Thread.currentThread().getId()) });
        } else {
            Logger.log("FloatWindowManager", "onSyncGuideInfoChange data is null arrived:{?} isHasShown:{?} tid:{?} ", new Object[] { Boolean.valueOf(paramBoolean), Boolean.valueOf(isShown()), Long.valueOf(Thread.currentThread().getId()) });
        }
        if (isShown() && this.mFloatLayout != null)
            if (paramBoolean) {
                scheduleRemoveWindow(10);
            } else if (paramGuideInfoProtocolData != null) {
                onGuideInfoChange(paramGuideInfoProtocolData);
            }
    }

    public boolean isGpsLocated() {
        return this.mGpsLocated;
    }

    // Shows the arrival state and removes the window after the given number of seconds
    public void scheduleRemoveWindow(final int delay) {
        // Negative delays and calls without an added window do nothing; only the navigation layout
        // shows the arrival state and gets a timed removal.
        if (this.mWindowAdded && delay >= 0)
            MainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (FloatWindowManager.getFloatLayout(FloatWindowManager.this) != null && FloatWindowManager.getFloatLayout(FloatWindowManager.this) instanceof FloatLayoutNavi) {
                            ((FloatLayoutNavi)FloatWindowManager.getFloatLayout(FloatWindowManager.this)).setGuideState(FloatLayoutNavi.GuideState.ARRIVAL_DESTINATION);
                            // Clearing the token first keeps a single removal pending, so a later
                            // call restarts the countdown.
                            FloatWindowManager.getHandler(FloatWindowManager.this).removeCallbacksAndMessages(FloatWindowManager.getLock(FloatWindowManager.this));
                            // Tagged with mLock so that addFloatWindow and removeFloatWindow can
                            // cancel it; delay 10 gives a run time of uptimeMillis() + 10000.
                            FloatWindowManager.getHandler(FloatWindowManager.this).postAtTime(new Runnable() {
                                        @Override
                                        public void run() {
                                            FloatWindowManager.this.removeFloatWindow();
                                        }
                                    },
                                    FloatWindowManager.getLock(FloatWindowManager.this), SystemClock.uptimeMillis() + delay * 1000);
                        }
                    }
                });
    }

    public void setNaviMode(boolean paramBoolean) {}

    /**
     * Hides lanes on the main thread whatever the layout kind; the flag is only logged.
     */
    public void onLaneInfoHide(boolean paramBoolean) {
        Logger.log("FloatWindowManager", "floatTest onLaneInfoHide navi={?}", new Object[] { Boolean.valueOf(paramBoolean) });
        if (this.mFloatLayout == null) {
            Logger.log("FloatWindowManager", "floatTest onLaneInfoHide navi={?} null condition catch !!!", new Object[] { Boolean.valueOf(paramBoolean) });
            return;
        }
        MainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        FloatWindowManager.getFloatLayout(FloatWindowManager.this).hideLaneInfo();
                    }
                });
    }

    public boolean isShown() {
        return this.mWindowAdded;
    }

    /**
     * Logs whether the window is currently added, as a yes or no string.
     */
    public void logWindowState() {
        Logger.log("FloatWindowManager", "导航途中偏航重算开始-悬浮窗是否显示？{?}", new Object[] { this.mWindowAdded ? "是" : "否" });
    }

    /**
     * Detaches the layout if it was added; the layout object stays in mFloatLayout, so runnables
     * posted earlier can still reach it.
     */
    public synchronized void removeFloatWindow() {
        if (this.mFloatLayout == null)
            return;
        if (this.mWindowAdded && this.mWindowManager != null)
            try {
                this.mWindowManager.removeView(this.mFloatLayout);
                this.mFloatLayout.setHadAdd2Window(false);
            } catch (Exception exception) {
                Logger.logException("FloatWindowManager", "移除悬浮窗出现异常: Exceptoion=", exception, new Object[0]);
            }
        // Timed removals are cancelled and the added flag cleared even when removeView failed.
        this.mHandler.removeCallbacksAndMessages(this.mLock);
        this.mWindowAdded = false;
    }

    /**
     * The state is stored even with no window, and addFloatWindow reads it through isGpsLocated;
     * an added cruise layout is refreshed at once.
     */
    public void setGpsLocated(boolean paramBoolean) {
        Logger.log("FloatWindowManager", " dispatchGuideInfo sendAutoStatus mGpsLocated     :{?}", new Object[] { Boolean.valueOf(paramBoolean) });
        this.mGpsLocated = paramBoolean;
        if (this.mWindowAdded && this.mFloatLayout != null && this.mFloatLayout instanceof CruiseFloatLayout)
            this.mFloatLayout.refreshGpsState(paramBoolean);
    }

    /**
     * Holder idiom: the JVM initializes this class, and so builds INSTANCE, once and on first use,
     * without explicit locking.
     */
    public static class InstanceHolder {
        public static final FloatWindowManager INSTANCE = new FloatWindowManager();

        public static FloatWindowManager get() {
            return INSTANCE;
        }
    }

}
