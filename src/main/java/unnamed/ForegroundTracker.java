/*
 * Records which activity last gained window focus and when, holding it through a weak reference so
 * that a destroyed activity can still be garbage-collected.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity that last got the window focus.
 */
public class ForegroundTracker {
    public static final ForegroundTracker instance = new ForegroundTracker();
    public WeakReference<Activity> focused;
    public long focusedTime;

    public static ForegroundTracker getInstance() {
        return instance;
    }

    public void onFocused(Activity activity) {
        // Each call replaces the previous reference, and the time is wall-clock milliseconds.
        this.focused = new WeakReference<Activity>(activity);
        this.focusedTime = System.currentTimeMillis();
    }
}
