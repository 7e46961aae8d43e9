package unnamed;

/**
 * Lane info from the engine carries a scene (0 widget and float window, 1 the vendor screen) from
 * 6.2.0 on; older engines send one lane stream for every target.
 */
public class ModeHelper {
    public static boolean isSceneMode() {
        return VersionChecker.isAtLeastVersion(620);
    }
}
