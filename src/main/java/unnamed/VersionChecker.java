/*
 * Turns the app version name into a three-digit integer, caches it, and compares it against fixed
 * thresholds. Every named predicate returns true outright in ALTestTools test mode, so several "is
 * exactly x" checks can hold at once; isAtLeastVersion does not consult test mode. The feature
 * predicates at the end delegate to a threshold, tying a capability to a minimum version.
 */
package unnamed;

public class VersionChecker {
    /**
     * Zero means the version has not been read yet; until a parse succeeds, each call reads and
     * parses the name again.
     */
    public static int cachedMajorVersion = 0;

    /**
     * 读取版本号信息
     */
    public static int getMajorVersion() {
        // Returns early once cached, so after one success the version name is not read again in
        // this process.
        if (cachedMajorVersion != 0) {
            return cachedMajorVersion;
        }
        String versionName = JniContext.getInstance().getAppVersionName();
        if (versionName != null) {
            // split takes a regex, so the dot must be escaped.
            String[] versionNames = versionName.split("\\.");
            if(versionNames.length >= 3){
                try {
                    cachedMajorVersion = Integer.parseInt(versionNames[0] + versionNames[1] + versionNames[2]);
                } catch (Exception ex) {
                    Logger.logException("AutoVersion", "getMajorVersion exception:", ex);
                }
            }else{
                // Names with fewer than three parts, such as "4.6", are only logged here and then
                // fail below.
                Logger.debug("AutoVersion", "versionName:{?}", versionName);
            }
        }
        // This covers a null name, fewer than three parts and a parse failure; callers get a
        // RuntimeException instead of a default version.
        if (cachedMajorVersion == 0) {
            throw new RuntimeException("AutoVersion getMajorVersion Failed! versionName:" + versionName);
        } else {
            Logger.debug("AutoVersion", "getMajorVersion:{?}", cachedMajorVersion);
        }
        return cachedMajorVersion;
    }

    /**
     * 检查是否不低于指定版本号
     */
    public static boolean isAtLeastVersion(int version) {
        // There is no test-mode shortcut here, so this can throw while the named predicates return
        // true.
        int curVersion = getMajorVersion();
        return curVersion >= version;
    }

    /**
     * 检查是否为4.3.x版本
     */
    public static boolean isVersion43x() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        // The range covers 430 through 439, i.e. any 4.3.x patch version.
        if (curVersion >= 430 && curVersion < 440) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否为4.6.x版本
     */
    public static boolean isVersion46x() {
        // Test mode returns before the version is read, so no exception is possible in that mode.
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        // Each isVersion check uses a half-open range: 460 counts, 470 does not.
        if (curVersion >= 460 && curVersion < 470) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否为4.8.x版本
     */
    public static boolean isVersion48x() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        if (curVersion >= 480 && curVersion < 490) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否为5.0.x版本
     */
    public static boolean isVersion50x() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        if (curVersion >= 500 && curVersion < 510) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否为6.1.x版本
     */
    public static boolean isVersion61x() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        // For example, "6.1.3" gives 613, which is inside 610 to 619.
        if (curVersion >= 610 && curVersion < 620) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否为6.5.x版本
     */
    public static boolean isVersion65x() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        if (curVersion >= 650 && curVersion < 660) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否不低于4.6
     */
    public static boolean isAtLeast46() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        // The threshold is inclusive: 460 (4.6.0) and any later version pass.
        if (curVersion >= 460) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否不低于4.7
     */
    public static boolean isAtLeast47() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        if (curVersion >= 470) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否不低于4.8
     */
    public static boolean isAtLeast48() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        if (curVersion >= 480) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否不低于4.9
     */
    public static boolean isAtLeast49() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        if (curVersion >= 490) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否不低于5.0
     */
    public static boolean isAtLeast50() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        if (curVersion >= 500) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否不低于5.1
     */
    public static boolean isAtLeast51() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        if (curVersion >= 510) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否不低于5.2
     */
    public static boolean isAtLeast52() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        if (curVersion >= 520) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否不低于5.3
     */
    public static boolean isAtLeast53() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        if (curVersion >= 530) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否不低于5.5
     */
    public static boolean isAtLeast55() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        if (curVersion >= 550) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否不低于6.0
     */
    public static boolean isAtLeast60() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        if (curVersion >= 600) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否不低于7.1
     */
    public static boolean isAtLeast71() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        if (curVersion >= 710) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否不低于7.5
     */
    public static boolean isAtLeast75() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        if (curVersion >= 750) {
            return true;
        }
        return false;
    }

    /**
     * 检查是否不低于8.1
     */
    public static boolean isAtLeast81() {
        if(ALTestTools.testMode){
            return true;
        }
        int curVersion = getMajorVersion();
        if (curVersion >= 810) {
            return true;
        }
        return false;
    }

    /**
     * Requests go to the engine as protocol models (JSON) from 4.6 on.
     */
    public static boolean isProtocolModelSupported() {
        // This is pure delegation; changing the threshold here affects only this feature check.
        return isAtLeast46();
    }

    /**
     * The route overview request is sent as a model from 4.7 on.
     */
    public static boolean isRouteOverviewModelSupported() {
        // Because isAtLeast47 returns true in test mode, this feature is always reported as
        // supported there.
        return isAtLeast47();
    }

    /**
     * The car plate is set synchronously from 5.0 on.
     */
    public static boolean isCarPlateSyncSupported() {
        return isAtLeast50();
    }

    /**
     * From 5.0 on, a permission denied without a rationale is reported to the engine as -2
     * (denied for good) in the request results.
     */
    public static boolean isRationaleCheckNeeded() {
        return isAtLeast50();
    }

}
