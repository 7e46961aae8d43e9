/*
 * Reports the host package name and version once: load() reads both from JniContext, skips two
 * fixed package names and a null version, and otherwise calls collectResult, which builds a remark
 * string, logs it and hands it to ApkNameUploader. A boolean in a PreferenceStore named after the
 * class is set after the first report, so later load() calls only log.
 */
package unnamed;

public class ApkNameExaminer {
    public String appVersion = "";
    public String appName = "";

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first touched, which the JVM does once under its
         * class-initialization lock.
         */
        public static final ApkNameExaminer INSTANCE = new ApkNameExaminer();

        public static ApkNameExaminer getInstance() {
            return INSTANCE;
        }
    }

    public void collectResult() {
        StringBuilder builder = new StringBuilder();
        // The finished string looks like "ApkNameExaminer=1,app_version=V,app_name=P".
        builder.append("ApkNameExaminer=" + 1);
        builder.append(",app_version=");
        builder.append(this.appVersion);
        builder.append(",app_name=");
        builder.append(this.appName);
        Logger.log("ApkNameExaminer", "collectionResult, remark:{?}", builder);
        ApkNameUploader.upload(builder.toString());
    }

    public ApkNameExaminer() {
    }

    public static ApkNameExaminer getInstance() {
        return ApkNameExaminer.InstanceHolder.getInstance();
    }

    public void load() {
        Logger.log("ApkNameExaminer", "load()", new Object[0]);
        this.appName = JniContext.getInstance().getPackageName2();
        this.appVersion = JniContext.getInstance().getAppVersion();
        if (!"com.autonavi.amapauto".equals(this.appName) && !"com.autonavi.amapautolite".equals(this.appName)) {
            if (this.appVersion == null) {
                Logger.log("ApkNameExaminer", "Can't get apk version!", new Object[0]);
            } else {
                // 仅上报一次
                PreferenceStore store = new PreferenceStore("ApkNameExaminer");
                if (!store.getBoolean("key_is_upload_apk_name", false)) {
                    this.collectResult();
                    // Written only after collectResult returns, so an exception from the upload
                    // leaves the flag false and the next load() tries again.
                    store.putBoolean("key_is_upload_apk_name", true);
                } else {
                    Logger.log("ApkNameExaminer", "Don't upload", new Object[0]);
                }
            }
        } else {
            Logger.log("ApkNameExaminer", "It's base channel pkg name", new Object[0]);
        }

    }
}
