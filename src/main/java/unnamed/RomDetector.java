/*
 * Each check looks for a vendor system property or a manufacturer name, and either one is enough.
 * Manufacturer names are compared ignoring case, except in the 360 check.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

/**
 * Tells the vendor ROMs that have their own overlay-permission settings from the build fields
 * and system properties.
 */
public class RomDetector {
    public static boolean isXiaomi() {
        // An empty or missing MIUI version name falls back to the manufacturer check.
        return !TextUtils.isEmpty(SystemPropertiesHelper.getStringProperty("ro.miui.ui.version.name"))
                || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isMeizu() {
        String displayId = SystemPropertiesHelper.getStringProperty("ro.build.display.id");
        return (displayId != null && displayId.toLowerCase().contains("flyme"))
                || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHuawei() {
        return !TextUtils.isEmpty(SystemPropertiesHelper.getStringProperty("ro.build.version.emui"))
                || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean is360() {
        // Because && binds tighter than ||, each null check guards only its own side. The "qiku"
        // match is made on the lower-cased name, while "360" is matched as it stands.
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("qiku")
                || Build.MANUFACTURER != null && Build.MANUFACTURER.contains("360");
    }
}
