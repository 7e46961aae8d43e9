/*
 * Returns an optional device UUID picked by an integer mode read from FuncConfig under
 * "getUUIDMode". getDefaultUuid checks the major version and the mode, then getUuidByMethod sends
 * the request to one source: a Settings.System string, a system property or the IMEI. Each source
 * logs what it read. The single instance sits in a nested holder class's static field, so it is
 * created when that class is first initialized.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.provider.Settings;

public class DeviceIdMethods {

    public String getDefaultUuid() {
        // Below major version 470 no UUID is resolved at all, whatever the configured mode.
        if (VersionChecker.getMajorVersion() < 470) {
            return null;
        }
        // The default of 0 applies when the key is absent, and mode 0 means no UUID.
        int uuidMethod = FuncConfig.getInstance().getInt("getUUIDMode", 0);
        Logger.log("DeviceIdMethods", "getDefaultUUID: uuidMethod = {?}", uuidMethod);
        // Example: a mode of 3 reads the system property, while a mode of 0 returns null without
        // calling getUuidByMethod.
        return uuidMethod == 0 ? null : getUuidByMethod(uuidMethod);
    }

    public final String getUuidByMethod(int uuidMethod) {
        switch (uuidMethod) {
            case 1:
                return getUuidFromSettings();
            case 2:
                return getUuidMethod2();
            case 3:
                return getUuidFromProperty();
            case 4:
                return getUuidFromImei();
            // Any mode outside 1 to 4 yields null, the same as mode 0.
            default:
                return null;
        }
    }

    public final String getUuidFromSettings() {
        // Settings.System.getString returns null when "key_uuid" has no entry, and that null is
        // passed on to the caller.
        String uuid = Settings.System.getString(JniContext.getInstance().getContext().getContentResolver(), "key_uuid");
        Logger.log("DeviceIdMethods", "getUUIDMethod1: uuid = {?}", uuid);
        return uuid;
    }

    public final String getUuidFromProperty() {
        String uuid = SystemPropertiesHelper.getStringProperty("sys.special.uuid");
        Logger.log("DeviceIdMethods", "getUUIDMethod3 uuid:{?}", uuid);
        return uuid;
    }

    public final String getUuidMethod2() {
        // Mode 2 always yields null.
        return null;
    }

    @SuppressLint("MissingPermission")
    public final String getUuidFromImei() {
        String imei = DeviceInfo.getImei();
        Logger.log("DeviceIdMethods", "getUUIDMethod4 imei={?}", imei);
        return imei;
    }

    public static class InstanceHolder{
        public static final DeviceIdMethods INSTANCE = new DeviceIdMethods();
        public static DeviceIdMethods getInstance(){
            return INSTANCE;
        }
    }

    public static DeviceIdMethods getInstance(){
        return InstanceHolder.getInstance();
    }
}
