package unnamed;

/**
 * Process-wide state of the map screen. The activity state starts at 1 (no map activity holds
 * the native side); onCreate sets 0 and the native destroy sets 1 again.
 */
public class ActivityStateStore {
    public static volatile long activityState = 1L;
    public static volatile boolean coverShowing = true;
    public static volatile boolean launcherStart = false;
    public static volatile boolean backgroundServiceStarted = false;
    public static volatile boolean firstRunUi = false;

    public static long getActivityState() {
        return activityState;
    }

    public static void setActivityState(long state) {
        activityState = state;
    }

    public static boolean isLauncherStart() {
        return launcherStart;
    }

    public static boolean isCoverShowing() {
        return coverShowing;
    }

    public static void setCoverShowing(boolean showing) {
        coverShowing = showing;
    }

    public static boolean isBackgroundServiceReady() {
        return backgroundServiceStarted;
    }

    public static void setBackgroundServiceStarted(boolean started) {
        backgroundServiceStarted = started;
    }

    public static boolean isFirstRunUi() {
        return firstRunUi;
    }
}
