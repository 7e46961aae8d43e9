package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Debug switches: isDebug for a debuggable build, enabled for debug output switched on at run time.
 */
public class DebugFlags {
    public static volatile boolean enabled;

    public static boolean isDebug() {
        Context context = JniContext.getInstance().getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
