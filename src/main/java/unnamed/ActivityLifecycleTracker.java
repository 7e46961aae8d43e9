/*
 * Tracks the application's activities through Application.ActivityLifecycleCallbacks, keeping one
 * ActivityRecord per live activity with a weak reference and its last lifecycle code (1 created
 * through 6 destroyed). Each callback first updates the matching record through onActivityState,
 * which then forwards the code to every registered LifecycleListener. Records are added on
 * creation and removed on destruction. The record list answers whether some activity is started,
 * resumed or visible, and drives finishAllActivities and exitApp. register attaches the callbacks
 * to the Application, except in ALTestTools.testMode.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.autonavi.amapauto.jni.GAdaAndroid;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityLifecycleTracker {
    /**
     * Maps each callback to a state code. In onActivityCreated the code is dispatched before the
     * record is added, so updateState normally finds no match and listeners see code 1 first. The
     * new record starts at 1 from its constructor and goes to index 0, which keeps the list newest
     * first.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityLifecycleTracker.this.onActivityState(activity, 1);
            activities.add(0, new ActivityRecord(activity));
        }

        // Code 6 is dispatched while the record is still listed. The search then runs from the
        // oldest end and removes only the first record whose hash matches.
        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityLifecycleTracker.this.onActivityState(activity, 6);
            for (int i = ActivityLifecycleTracker.this.activities.size() - 1; i >= 0; i--) {
                if (ActivityLifecycleTracker.this.activities.get(i).matches(activity)) {
                    ActivityLifecycleTracker.this.activities.remove(i);
                    return;
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            ActivityLifecycleTracker.this.onActivityState(activity, 4);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ActivityLifecycleTracker.this.onActivityState(activity, 3);
        }

        // Saving instance state has no state code, so no record changes and no listener is told.
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            ActivityLifecycleTracker.this.onActivityState(activity, 2);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            ActivityLifecycleTracker.this.onActivityState(activity, 5);
        }
    };
    /**
     * Newest-first list of records, matched by activity hashCode. Entries leave only through
     * onActivityDestroyed, so a finished activity stays listed until its destroy callback arrives.
     */
    public List<ActivityRecord> activities = new ArrayList<>();
    /**
     * Kept free of duplicates by addListener, and read only through a copy in
     * dispatchActivityState.
     */
    public List<LifecycleListener> listeners = new ArrayList<>();

    public ActivityLifecycleTracker() {
    }

    /**
     * Returns the single instance held by InstanceHolder, which the JVM creates when that holder
     * class is first initialized.
     */
    public static ActivityLifecycleTracker getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 结束所有Activity
     */
    public final void finishAllActivities() {
        // Records are not removed here. A record whose activity was already collected is skipped,
        // and finish is called only on activities not yet finishing, so a second call does not
        // finish the same activity again.
        for (ActivityRecord activityRecord : this.activities) {
            Activity activity = activityRecord.activityRef.get();
            if (activity != null) {
                Logger.log("AutoActivityLifecycle", "exitApp, activity = {?}, isFinishing = {?}", Integer.toHexString(activityRecord.activityHash), Boolean.valueOf(activity.isFinishing()));
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Synchronized on the tracker, the same lock addListener takes. It iterates a snapshot, so a
     * listener that adds another listener during dispatch does not disturb the loop; the added
     * listener is first called on the next state change.
     */
    public final synchronized void dispatchActivityState(Activity activity, int state) {
        for (LifecycleListener listener : new ArrayList<>(this.listeners)) {
            listener.onActivityLifecycleChanged(activity, state);
        }
    }

    /**
     * Unregistering first keeps repeated calls harmless, because the callbacks object stays
     * registered once instead of receiving every event twice.
     */
    public void register(Application application) {
        if (!ALTestTools.testMode) {
            application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
            application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        }
    }

    public synchronized void addListener(LifecycleListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /**
     * Same as exitApp(isRestart, true), so a restart relaunches the app's UI by default.
     */
    public void exitApp(boolean isRestart) {
        exitApp(isRestart, true);
    }

    /**
     * Without isRestart, only the activities are finished and the process keeps running. With it,
     * ChannelManager is cleaned up and the activities are finished first. Then either the launch
     * intent is started (skipped and only logged when channel flag 10053 is true), or the
     * background service is started if isLaunchAuto is false. Finally the process end is requested
     * through GAdaAndroid.killProcess when the killProcessInterface config is true, and otherwise
     * through System.exit(0).
     */
    public void exitApp(boolean isRestart, boolean isLaunchAuto) {
        Logger.log("AutoActivityLifecycle", "exitApp isRestart = {?}, isLaunchAuto={?}", Boolean.valueOf(isRestart), Boolean.valueOf(isLaunchAuto));
        if (isRestart) {
            ChannelManager.getInstance().cleanup();
            finishAllActivities();
            Context baseContext = JniContext.getInstance().getContext();
            if (isLaunchAuto) {
                if (ChannelManager.getInstance().getBooleanValue(10053)) {
                    Logger.log("AutoActivityLifecycle", "channel disposed exit with launch auto", new Object[0]);
                } else {
                    // The package's own launcher intent is preferred. If the package has none, a
                    // restart-task intent for a fixed component of the same package is used, and
                    // FLAG_ACTIVITY_CLEAR_TOP is added either way.
                    Intent intent = baseContext.getPackageManager().getLaunchIntentForPackage(baseContext.getPackageName());
                    if (intent == null) {
                        Logger.log("AutoActivityLifecycle", "exitApp intent is null", new Object[0]);
                        intent = Intent.makeRestartActivityTask(new ComponentName(baseContext.getPackageName(), "com.autonavi.auto.remote.fill.UsbFillActivity"));
                    }
                    Logger.log("AutoActivityLifecycle", "exitApp intent={?}", intent);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    baseContext.startActivity(intent);
                }
            } else {
                BackgroundServiceManager.getInstance().startService(JniContext.getInstance().getApplication(), true);
            }
            boolean killProcessInterface = FuncConfig.getInstance().getBoolean(FuncConfig.killProcessInterfaceKey, false);
            Logger.log("AutoActivityLifecycle", "exitApp killProcessInterface={?}", Boolean.valueOf(killProcessInterface));
            if (killProcessInterface) {
                GAdaAndroid.killProcess();
            } else {
                System.exit(0);
            }
        } else {
            finishAllActivities();
        }
    }

    /**
     * 是否有Activity在指定屏幕上处于started/resumed/paused状态
     */
    public boolean isStarted(int displayId) {
        // Returns true at the first record in state 2, 3 or 4 whose activity has been collected or
        // whose window is on displayId. Records in other states, and started ones on other
        // displays, are logged and skipped. Example: a resumed activity on display 0 gives true
        // for isStarted(0) and, if it is the only one, false for isStarted(1).
        Logger.log("AutoActivityLifecycle", "in isStarted displayId:{?}", Integer.valueOf(displayId));
        for (ActivityRecord activityRecord : this.activities) {
            if (activityRecord.getLifecycleState() != 2 && activityRecord.getLifecycleState() != 3 && activityRecord.getLifecycleState() != 4) {
                Logger.log("AutoActivityLifecycle", "not in isStarted lifecycleType:{?} displayId:{?}", Integer.valueOf(activityRecord.getLifecycleState()), Integer.valueOf(displayId));
            } else {
                Activity activity = activityRecord.activityRef.get();
                Logger.log("AutoActivityLifecycle", "in isStarted activity:{?} displayId:{?}", activity, Integer.valueOf(displayId));
                if (activity == null || activity.getWindowManager().getDefaultDisplay().getDisplayId() == displayId) {
                    return true;
                }
                Logger.log("AutoActivityLifecycle", "in isStarted clazzName:{?}", activity.getClass().getName());
            }
        }
        return false;
    }

    public void onDisplayChanged(int displayId) {
    }

    public final void onActivityState(Activity activity, int state) {
        // The empty loop advances until updateState succeeds, so only the first (newest) record
        // with the activity's hash changes state. Logging and dispatch happen whether or not any
        // record matched.
        Iterator<ActivityRecord> it = this.activities.iterator();
        while (it.hasNext() && !it.next().updateState(activity, state)) {
        }
        Logger.log("AutoActivityLifecycle", "{?}-->{?}@{?}", activity, stateName(state), Integer.valueOf(state));
        Log.i("AutoActivityLifecycle", activity.toString() + "-->" + stateName(state));
        dispatchActivityState(activity, state);
    }

    public boolean isVisible() {
        return hasVisibleActivity();
    }

    /**
     * 生命周期状态的可读名称，用于日志
     */
    public final String stateName(int state) {
        // The lifecycle callbacks pass only codes 1 to 6; any other value prints as "unknown".
        switch (state) {
            case 1:
                return "created";
            case 2:
                return "started";
            case 3:
                return "resumed";
            case 4:
                return "paused";
            case 5:
                return "stopped";
            case 6:
                return "destroyed";
            default:
                return "unknown";
        }
    }

    /**
     * Looks only at records in state 3 and returns true at the first one whose activity has been
     * collected or whose class name does not contain the DIMActivity class name. A resumed
     * DIMActivity on its own therefore gives false.
     */
    public boolean hasResumedActivity() {
        String name;
        for (ActivityRecord activityRecord : this.activities) {
            if (activityRecord.getLifecycleState() != 3) {
                continue;
            } else {
                Activity activity = activityRecord.activityRef.get();
                Logger.log("AutoActivityLifecycle", "in resumed actvity:{?}", activity);
                if (activity == null || !(name = activity.getClass().getName()).contains("com.autonavi.amapauto.business.activity.DIMActivity")) {
                    return true;
                }
                Logger.log("AutoActivityLifecycle", "in resumed clazzName:{?}", name);
            }
        }
        return false;
    }

    /**
     * Same test as hasResumedActivity but for states 2, 3 and 4, so a started or paused activity
     * also counts; isVisible returns this result.
     */
    public boolean hasVisibleActivity() {
        String name;
        for (ActivityRecord activityRecord : this.activities) {
            if (activityRecord.getLifecycleState() == 2 || activityRecord.getLifecycleState() == 3 || activityRecord.getLifecycleState() == 4) {
                Activity activity = activityRecord.activityRef.get();
                Logger.log("AutoActivityLifecycle", "in resumed actvity:{?}", activity);
                if (activity == null || !(name = activity.getClass().getName()).contains("com.autonavi.amapauto.business.activity.DIMActivity")) {
                    return true;
                }
                Logger.log("AutoActivityLifecycle", "in resumed clazzName:{?}", name);
            }
        }
        return false;
    }

    /**
     * Receives the raw state code, 1 to 6, after the matching record has been updated.
     */
    public interface LifecycleListener {
        void onActivityLifecycleChanged(Activity activity, int state);
    }

    /**
     * 保存管理Activity状态的内部类
     */
    public static class ActivityRecord {
        /**
         * Identity is the activity's hashCode captured at creation; matches compares only this
         * value, not the reference.
         */
        public final int activityHash;
        /**
         * Weak, so a record does not keep its activity from being garbage collected. After
         * collection get() returns null, which isStarted, hasResumedActivity and
         * hasVisibleActivity count as a positive result.
         */
        public final WeakReference<Activity> activityRef;
        /**
         * Last state code, starting at 1 and written only by updateState.
         */
        public int lifecycleState;

        public ActivityRecord(Activity activity) {
            this.activityHash = activity.hashCode();
            this.lifecycleState = 1;
            this.activityRef = new WeakReference<>(activity);
        }

        public int getLifecycleState() {
            return this.lifecycleState;
        }

        public boolean matches(Activity activity) {
            // A null activity never matches.
            return activity != null && this.activityHash == activity.hashCode();
        }

        /**
         * Synchronized per record. It returns false without any change when the activity does not
         * match, which tells onActivityState to try the next record.
         */
        public synchronized boolean updateState(Activity activity, int state) {
            if (!matches(activity)) {
                return false;
            }
            this.lifecycleState = state;
            return true;
        }
    }

    public static class InstanceHolder {
        /**
         * Created during InstanceHolder's class initialization, which the JVM runs once even with
         * several threads.
         */
        public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();

        public static ActivityLifecycleTracker getInstance() {
            return INSTANCE;
        }
    }
}
