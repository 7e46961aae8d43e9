/*
 * Follows the lifecycle of one allowed Activity and relays each stage to the surface plugin
 * manager. When Config.isSupport() holds, the constructor registers this object for
 * application-wide activity callbacks. The first allowed activity created is kept through a weak
 * reference, and every later callback is ignored unless it is for that same activity. Lifecycle
 * events update flags that the IActivityState getters report. Window focus is tracked through a
 * listener added in onViewInflated and removed on destroy. Destroying the tracked activity clears
 * it and resets the shared manager, so a new activity can be captured.
 */
package com.autonavi.eaglet.surfacemng;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.annotation.Keep;

import com.autonavi.eaglet.surfacemng.cfg.Config;

import java.lang.ref.WeakReference;

import unnamed.ActivityStateDefaults;
import unnamed.CoverPresenter;
import unnamed.IActivityState;

@Keep
public class ActivityStateManager implements IActivityState, Application.ActivityLifecycleCallbacks, ViewTreeObserver.OnWindowFocusChangeListener {
    /**
     * Set from the launching intent on each start and cleared on stop; see checkWidgetJump.
     */
    public boolean isWidgetJumpIntent;
    /**
     * Set when the tracked activity is created and cleared only on stop, so it stays true through
     * the first start and resume.
     */
    public boolean mIsActivityCreating;
    public boolean mIsActivityStarting;
    public boolean mIsResumed;
    /**
     * Weak so this long-lived callback object does not keep the activity reachable; null means no
     * activity is tracked.
     */
    public WeakReference<Activity> mActivity;
    /**
     * Starts true, so hasFocus reports focus until the first window focus callback arrives.
     */
    public boolean mIsFocused = true;
    public static final String TAG = "SurfaceViewManagerAty";

    /**
     * Without Config support no callbacks are registered, so no activity is ever tracked and the
     * lifecycle handlers never run.
     */
    public ActivityStateManager() {
        if (Config.isSupport()) {
            Adapter.getApplication().registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public boolean isActivityAllowed(Activity activity) {
        return ActivityStateDefaults.isActivityAllowed(this, activity);
    }

    public boolean checkWidgetJump(Intent intent) {
        debugLog("checkWidgetJump=" + intent);
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }
        String data = uri.toString().toLowerCase();
        if (!data.contains("search") && !data.contains("set") && !data.contains("home") && !data.contains("company")) {
            return false;
        }
        debugLog("checkWidgetJump=true");
        return true;
    }

    public void debugLog(String msg) {
        Config.debugLog(TAG, msg);
    }

    @Override
    public Activity getActivity() {
        return mActivity != null ? mActivity.get() : null;
    }

    public CoverPresenter getPluginManager() {
        return Adapter.getManager().getPluginManager();
    }

    public boolean hasFocus() {
        return mIsFocused;
    }

    @Override
    public boolean isActivityCreating() {
        return mIsActivityCreating;
    }

    public boolean isActivityStarting() {
        return mIsActivityStarting;
    }

    @Override
    public boolean isInMultiWindowMode() {
        boolean inMultiWindowMode = false;
        if (Build.VERSION.SDK_INT >= 24 && mActivity != null) {
            inMultiWindowMode = mActivity.get().isInMultiWindowMode();
        }
        return inMultiWindowMode;
    }

    @Override
    public boolean isResumed() {
        return mIsResumed;
    }

    @Override
    public boolean isWidgetJumpIntent() {
        return isWidgetJumpIntent;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only one activity is tracked at a time: once one is captured, further creations are
        // ignored until onActivityDestroyed sets mActivity back to null.
        if (mActivity != null) {
            return;
        }
        if (!isActivityAllowed(activity)) {
            return;
        }
        mIsActivityCreating = true;
        mActivity = new WeakReference<>(activity);
        getPluginManager().onActivityCreated();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The identity check filters out every other activity in the application; while none is
        // tracked, getActivity returns null, which no real activity equals.
        if (getActivity() != activity) {
            return;
        }
        debugLog("onActivityDestroyed: ");
        if (mActivity != null) {
            mActivity.get().getWindow().getDecorView().getViewTreeObserver().removeOnWindowFocusChangeListener(this);
            mActivity = null;
        }
        getPluginManager().onActivityDestroyed();
        // Plugins hear about the destruction before the shared manager is reset.
        Adapter.getManager().reset();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (getActivity() != activity) {
            return;
        }
        debugLog("onActivityPaused: ");
        mIsResumed = false;
        getPluginManager().onActivityPaused();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (getActivity() != activity) {
            return;
        }
        mIsResumed = true;
        getPluginManager().onActivityResumed();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (getActivity() != activity) {
            return;
        }
        debugLog("onActivityStarted");
        mIsActivityStarting = true;
        // Re-evaluated on each start from the activity's current intent.
        isWidgetJumpIntent = checkWidgetJump(activity.getIntent());
        getPluginManager().onActivityStarted();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (getActivity() != activity) {
            return;
        }
        debugLog("onActivityStopped: ");
        mIsActivityCreating = false;
        mIsActivityStarting = false;
        isWidgetJumpIntent = false;
        getPluginManager().onActivityStopped();
    }

    @Override
    public void onViewInflated() {
        // Needs a tracked activity, because getActivity is dereferenced; the listener added here
        // is the one removed in onActivityDestroyed.
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnWindowFocusChangeListener(this);
        getPluginManager().onViewInflated();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        debugLog("onWindowFocusChanged: " + hasFocus);
        mIsFocused = hasFocus;
        // Forwards the current map render status from the navigation state alongside the new focus
        // flag.
        getPluginManager().onWindowFocusChanged(hasFocus, Adapter.getManager().getNavigationState().getMapRenderStatus());
    }
}
