package unnamed;

/**
 * The map's protocol test tools (AL CI runs, protocol checks). Nothing in this build turns them on.
 */
public class ALTestTools {
    public static final boolean IS_RUN_AL_CI = false;
    public static volatile boolean enabled;
    public static volatile boolean testMode;
    public static volatile boolean protocolCheck;

    /**
     * Returns whether the test tools are on.
     */
    public static boolean init() {
        return enabled;
    }

    public static boolean isRunProtocolCheck() {
        return protocolCheck;
    }
}
