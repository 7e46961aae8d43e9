package unnamed;

/**
 * Level of the app's file log, as set at start.
 */
public class LogConfig {
    public static volatile int level = 0;

    public static void setLevel(int newLevel) {
        level = newLevel;
    }
}
