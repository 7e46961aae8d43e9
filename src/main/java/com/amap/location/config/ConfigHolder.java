/*
 * Holds the process-wide configuration as static fields: settings, a ConfigSource, a
 * DeviceInfoSource and an OfflineConfig. Setters replace the references, and getters return
 * whatever was last set, or null. The OfflineConfig is a FallbackConfig that forwards each call to
 * the current ConfigSource, so it follows later setConfig calls and returns built-in defaults
 * while none is set.
 */
package com.amap.location.config;

import com.amap.location.offline.OfflineConfig;

public class ConfigHolder {

    /**
     * volatile, so a value written by setSettings is seen by later reads on any thread.
     */
    public static volatile LocationSettings settings;

    public static ConfigSource config;

    public static DeviceInfoSource DeviceInfo;

    public static OfflineConfig offlineConfig = new FallbackConfig();

    public static void setConfig(ConfigSource configSource) {
        config = configSource;
    }

    public static LocationSettings getSettings() {
        return settings;
    }

    public static void setSettings(LocationSettings settings) {
        ConfigHolder.settings = settings;
    }

    public static ConfigSource getConfig() {
        return config;
    }

    /**
     * Reads the same field as getConfig; FallbackConfig goes through this method.
     */
    public static ConfigSource getCurrentConfig() {
        return config;
    }

    public static DeviceInfoSource getDeviceInfo() {
        return DeviceInfo;
    }

    public static void setDeviceInfo(DeviceInfoSource DeviceInfo) {
        ConfigHolder.DeviceInfo = DeviceInfo;
    }
    
    public static OfflineConfig getOfflineConfig() {
    	return offlineConfig;
    }

    /**
     * see {@link ConfigSource}.
     */
    public static class FallbackConfig implements OfflineConfig {
        /**
         * Private, so only ConfigHolder code creates instances, such as the one held in
         * offlineConfig.
         */
        private FallbackConfig() {
        }

        /**
         * Like each method below, it forwards when a ConfigSource is set and otherwise returns a
         * fixed default; here the default is true, so the feature counts as enabled without any
         * config.
         */
        @Override
        public boolean isEnabled() {
            return getCurrentConfig() != null ? getCurrentConfig().isEnabled() : true;
        }

        @Override
        public long getUpdateInterval() {
            return getCurrentConfig() != null ? getCurrentConfig().getUpdateInterval() : 0;
        }

        @Override
        public boolean isCacheEnabled() {
            return getCurrentConfig() != null ? getCurrentConfig().isCacheEnabled() : false;
        }

        @Override
        public int getRetryCount() {
            return getCurrentConfig() != null ? getCurrentConfig().getRetryCount() : 6;
        }

        @Override
        public int getMaxThreads() {
            return getCurrentConfig() != null ? getCurrentConfig().getMaxThreads() : 8;
        }

        @Override
        public String[] getServerUrls() {
            // Without a ConfigSource there are no server URLs, and callers get null.
            return getCurrentConfig() != null ? getCurrentConfig().getServerUrls() : null;
        }

        @Override
        public int getMaxBatchSize() {
            return getCurrentConfig() != null ? getCurrentConfig().getMaxBatchSize() : 10;
        }

        @Override
        public int getSampleCount() {
            return getCurrentConfig() != null ? getCurrentConfig().getSampleCount() : 5;
        }

        @Override
        public int getCacheSize() {
            return getCurrentConfig() != null ? getCurrentConfig().getCacheSize() : 100;
        }

        @Override
        public boolean isOfflineFallback() {
            return getCurrentConfig() != null ? getCurrentConfig().isOfflineFallback() : false;
        }

        @Override
        public float getConfidenceRatio() {
            return getCurrentConfig() != null ? getCurrentConfig().getConfidenceRatio() : 0.95f;
        }

        @Override
        public int getMaxWifiCount() {
            return getCurrentConfig() != null ? getCurrentConfig().getMaxWifiCount() : 100;
        }

        @Override
        public float getDistanceThreshold() {
            return getCurrentConfig() != null ? getCurrentConfig().getDistanceThreshold() : 1000f;
        }

        @Override
        public int getUploadIntervalSec() {
            return getCurrentConfig() != null ? getCurrentConfig().getUploadIntervalSec() : 60;
        }

        @Override
        public int getRequestTimeoutSec() {
            return getCurrentConfig() != null ? getCurrentConfig().getRequestTimeoutSec() : 10;
        }
    }
}
