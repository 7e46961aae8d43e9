/*
 * Counts the app's task entries through ActivityManager.getAppTasks, giving 0 when the context or
 * service is absent.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Counts the app's tasks (the recent-task entries it owns).
 */
public class TaskCounter {
    public final Context context;

    public TaskCounter(Context context) {
        this.context = context;
    }

    public int count() {
        if (this.context == null) {
            return 0;
        }
        ActivityManager am = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        return am == null ? 0 : am.getAppTasks().size();
    }
}
