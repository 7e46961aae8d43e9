/*
 * Checks whether each of a fixed set of adapter-configured storage paths passes
 * StoragePaths.isValidPath, then logs and uploads each result. scheduleCheck posts a task to the
 * main looper and, if adaptive mode is active when it runs, calls checkAllPaths through runCheck.
 * checkAllPaths maps each key to its config id and reads that id's path from the adapter's extra
 * info. It hands each non-empty path to reportPathValidity, which may prefix the storage root
 * before validating and reporting.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

public class AdapterValidationChecker {
    /**
     * Keys are checked in this order, and each must appear as a value in
     * AdapterConfigKeys.configMap.
     */
    public static final String[] pathKeys = new String[]{"AutoNaviRoot", "MapDataPath",
            "AudioPath", "UserDataPath", "activateSpecifiedPath"};

    public final void checkAllPaths() {
        boolean isDynamicPath = FuncConfig.getInstance().getBoolean("isDynamicStoragePath", false);
        for (String key : pathKeys) {
            // Reverse lookup by value, since the map is keyed by config id; a negative index means
            // the key is absent and is logged.
            int index = AdapterConfigKeys.configMap.indexOfValue(key);
            if (index >= 0) {
                int config = AdapterConfigKeys.configMap.keyAt(index);
                // The empty default makes a missing path fall through the isEmpty check, so it is
                // skipped without a report.
                String path = AdapterManager.getInstance().getExtraInfo().getString(config, "");
                if (!TextUtils.isEmpty(path)) {
                    String name = "AdapterValidationChecker";
                    String tag = "checkPath, key:{?},adapterConfig:{?}, path:{?}";
                    Object[] objArr = new Object[3];
                    objArr[0] = key;
                    objArr[1] = Integer.valueOf(config);
                    objArr[2] = path;
                    Logger.log(name, tag, objArr);
                    // Config 46 is always checked without the dynamic storage prefix
                    if (config != 46) {
                        reportPathValidity(config, key, path, isDynamicPath);
                    } else {
                        reportPathValidity(config, key, path, false);
                    }
                }
            } else {
                Logger.log("AdapterValidationChecker", "checkPath error, not found config[{?}] in the AdapterConfigMap", new Object[]{key});
            }
        }
    }

    public final void reportPathValidity(int config, String key, String path, boolean isDynamicPath) {
        if (isDynamicPath) {
            // The path is treated as relative to the root, so root /sdcard and path maps give
            // /sdcard/maps.
            path = StorageUtils.getRootDir().getAbsolutePath() + File.separator + path;
        }
        boolean validate = StoragePaths.isValidPath(path);
        Logger.log("AdapterValidationChecker", "checkPathIsValid, isValidate={?}, isDynamicPath={?}, adapterKey={?}, funcKey={?}, path={?}", new Object[]{Boolean.valueOf(validate), Boolean.valueOf(isDynamicPath), Integer.valueOf(config), key, path});

        // Validity is sent as 1 or 0, and the reported path is the prefixed one when the dynamic
        // flag is set.
        ApkNameUploader.report(1000, config, 2, validate ? 1 : 0, AdapterManager.getInstance().getVersion(), "key=" + key + ",path=" + path);
    }

    public void scheduleCheck() {
        // Posted to the main thread with a 3000 ms delay before checking.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Adaptive mode is checked only when the delayed task runs, so if it is inactive
                // then, no path is checked.
                if (AdapterManager.getInstance().isAdaptiveActive()) {
                    AdapterValidationChecker.runCheck(AdapterValidationChecker.this);
                }
            }
        }, 3000);
    }

    public static void runCheck(AdapterValidationChecker target) {
        target.checkAllPaths();
    }
}
