package unnamed;

/**
 * Stand-in for the statistics upload of device adapter events (the reporting service is not
 * here): each record is written to the log only.
 */
public class ApkNameUploader {

    /** The report's module type for an adapter module position (the same number). */
    public static int toModuleType(int modulePosition) {
        return modulePosition;
    }

    public static void report(int moduleType, int featureType, int event, int result, String version, String remark) {
        Logger.log("ApkNameUploader", "report module:{?} feature:{?} event:{?} result:{?} version:{?} remark:{?}",
                moduleType, featureType, event, result, version, remark);
    }

    public static void upload(String remark) {
        Logger.log("ApkNameUploader", "upload remark:{?}", remark);
    }
}
