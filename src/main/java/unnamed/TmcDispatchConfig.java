/*
 * Keeps the traffic-data dispatch switch in the auto_config preferences, caches it in a static
 * tri-state, and builds a device token from the device id.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 交通数据分发下发配置
 *
 */
public class TmcDispatchConfig {

    /**
     * -1 means not read yet; 0 and 1 cache the last known off or on value.
     */
    public static int tmcDispatchState = -1;

    /**
     * 由设备id生成，设备id为空时返回空串
     *
     */
    public static String getDeviceToken() {
        String did = DeviceInfo.getDeviceId();
        if (TextUtils.isEmpty(did)) {
            return "";
        }

        // The device id with ",23" appended is passed to IntParser.encode.
        return IntParser.encode(new StringBuilder().append(did).append(",23").toString());
    }

    public static synchronized void setTmcDispatchEnabled(boolean enable) {
        // The cache is updated along with the store, so later reads skip the preferences.
        tmcDispatchState = enable ? 1 : 0;

        PreferenceStore dataStore = new PreferenceStore("auto_config");
        dataStore.putBoolean("EXTRA_TMC_DISPATCH_ENABLE", enable);
   }

    /**
     * 获取交通数据分发开关，未缓存时从本地配置读取，默认开启
     */
    public static synchronized boolean isTmcDispatchEnabled() {
        if (tmcDispatchState < 0) {
            PreferenceStore dataStore = new PreferenceStore("auto_config");
            // Read from the store only on first use, defaulting to enabled when nothing is stored.
            tmcDispatchState = dataStore.getBoolean("EXTRA_TMC_DISPATCH_ENABLE", true) ? 1 : 0;
        }

        return tmcDispatchState == 1;
    }

}
