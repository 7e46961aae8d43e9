package unnamed;

/**
 * Override locations checked before the installed ones.
 */
public class PathUtils {
    /** Libraries placed in the storage root take priority over the installed ones. */
    public static String getLibPath() {
        return StoragePaths.getPluginLibRoot() + "/cpplibs/";
    }

    public static String getBaseDir() {
        return StoragePaths.getBaseDir();
    }
}
