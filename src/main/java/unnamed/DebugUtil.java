package unnamed;

/**
 * Debug tracing is on when the trace flag file is in the app's debug directory.
 */
public class DebugUtil {
    public static volatile Boolean enabled;

    public static boolean isEnabled() {
        Boolean value = enabled;
        if (value == null) {
            android.content.Context context = JniContext.getInstance().getContext();
            value = context != null && NativeServerLauncher.hasDebugFlag(context, "systrace");
            enabled = value;
        }
        return value;
    }
}
