/*
 * Decides whether the app opted into direct boot through a boolean manifest meta-data entry. From
 * Android N on, it swaps a Context for its device-protected storage context when that entry is
 * true. The answer is cached in directBootAware on the shared singleton after the first lookup.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public class DirectBootUtil {
    /**
     * Null means the flag has not been read yet. Any lookup result is kept for later calls,
     * including the false stored on NameNotFoundException.
     */
    public Boolean directBootAware = null;

    public static DirectBootUtil getInstance() {
        return Holder.getInstance();
    }

    public Context getProtectedContext(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return context;
        }
        // Before N, and for a null context or an app that did not opt in, the caller's context
        // comes back unchanged.
        return (context == null || !isDirectBootAware(context)) ? context : context.createDeviceProtectedStorageContext();
    }

    public boolean isDirectBootAware(Context context) {
        try {
            if (directBootAware == null) {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo
                        = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

                if (applicationInfo == null || (applicationInfo.metaData == null)) {
                    directBootAware = false;
                } else {
                    // getBoolean yields false when the key is absent.
                    directBootAware = applicationInfo.metaData.getBoolean("autonavi_directBootAware");
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            directBootAware = false;
            Log.e("DirectBootContextUtil", "isDirectAware occur a NameNotFoundException e:{?}", e);
        }
        return (directBootAware != null) && directBootAware;
    }

    public static class Holder {
        public final static DirectBootUtil INSTANCE;

        static {
            // Created during Holder's class initialization, which the JVM runs once, on first use.
            INSTANCE = new DirectBootUtil();
        }

        public static DirectBootUtil getInstance() {
            return INSTANCE;
        }
    }
}
