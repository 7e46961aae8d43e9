package unnamed;

import android.os.Build;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Device verification for channels that run only on registered head units: the package must be
 * one built for such a channel, and the unit's serial number (SHA-256, upper-case hex) must be
 * registered. This build holds no registered package or serial number, so no device verifies.
 */
public class DeviceChecker {
    public static final Set<String> REGISTERED_PACKAGES = Collections.unmodifiableSet(new HashSet<String>());
    public static final Set<String> REGISTERED_SERIALS = Collections.unmodifiableSet(new HashSet<String>());

    /**
     * True when the package is built for a channel that needs a registered unit.
     */
    public static boolean matchesPackage(String packageName) {
        return packageName != null && REGISTERED_PACKAGES.contains(packageName);
    }

    public static boolean isVerified() {
        String serial = readSerial();
        if (serial == null || serial.isEmpty() || Build.UNKNOWN.equals(serial)) {
            return false;
        }
        String fingerprint = SignChecker.sha256(serial.getBytes());
        return fingerprint != null && REGISTERED_SERIALS.contains(fingerprint);
    }

    @SuppressWarnings("deprecation")
    public static String readSerial() {
        try {
            return Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL;
        } catch (SecurityException e) {
            return null;
        }
    }
}
