package unnamed;

/**
 * App-wide switches. isDebug turns on extra debug logging; off unless a debug build sets it.
 */
public class AppConfig2 {
    public static boolean isDebug = false;
}
