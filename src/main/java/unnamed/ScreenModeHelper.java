package unnamed;

/**
 * Screen-mode switches read once at start: fixed-size surfaces (a square map on a wide screen)
 * and screen adaptation. Both come from the channel config.
 */
public class ScreenModeHelper {
    public static volatile boolean inited = false;
    public static volatile boolean fixedSize = false;
    public static volatile boolean screenAdapted = false;

    /**
     * Runs before the config can be read, so it only drops earlier values; they are read at first
     * use.
     */
    public static void init() {
        inited = false;
    }

    public static boolean isFixedSize() {
        load();
        return fixedSize;
    }

    public static boolean isScreenAdapted() {
        load();
        return screenAdapted;
    }

    public static void load() {
        if (inited) {
            return;
        }
        try {
            fixedSize = FuncConfig.getInstance().getBoolean("isFixedSize", false);
            screenAdapted = FuncConfig.getInstance().getBoolean("isScreenAdapted", false);
            inited = true;
        } catch (RuntimeException e) {
            Logger.logException("ScreenModeHelper", "load", e, new Object[0]);
        }
    }
}
