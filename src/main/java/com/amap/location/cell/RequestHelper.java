/*
 * Supplies request parameters and device data to the protocol layer. buildProtocolParams exposes a
 * LocationRequest as ProtocolParams, and the static helpers read the device info and config
 * sources registered in ConfigHolder, falling back to null or a default when none is set.
 */
package com.amap.location.cell;

import com.amap.location.common.network.IAsyncHttpClient;
import com.amap.location.core.LocationRequest;
import com.amap.location.config.ConfigHolder;
import com.amap.location.config.ConfigSource;
import com.amap.location.config.DeviceInfoSource;
import com.amap.location.protocol.ProtocolParams;

import org.json.JSONObject;

public class RequestHelper {

    public static ProtocolParams buildProtocolParams(final LocationRequest request) {
        // Each getter reads the request field when it is called, so later changes to the request
        // are seen. Device info comes from ConfigHolder on each call, not from the request.
        return new ProtocolParams() {
            @Override
            public String getProduct() {
                return request.product;
            }

            @Override
            public String getVersion() {
                return request.version;
            }

            @Override
            public String getLicense() {
                return request.license;
            }

            @Override
            public String getChannel() {
                return request.channel;
            }

            @Override
            public String getDeviceInfo() {
                return RequestHelper.getDeviceInfo();
            }

            @Override
            public String getPackageName() {
                return request.packageName;
            }

            @Override
            public String getAppName() {
                return request.appName;
            }

            @Override
            public boolean useHttps() {
                return request.useHttps;
            }

            @Override
            public boolean useGzip() {
                return request.useGzip;
            }

            @Override
            public IAsyncHttpClient getHttpClient() {
                return request.httpClient;
            }

            @Override
            public boolean useEncryption() {
                return request.useEncryption;
            }
        };
    }

    /**
     * Null when no DeviceInfoSource has been set.
     */
    public static String getDeviceInfo() {
        DeviceInfoSource DeviceInfo = ConfigHolder.getDeviceInfo();
        return DeviceInfo != null ? DeviceInfo.getDeviceInfo() : null;
    }

    public static void putExtraInfo(JSONObject jsonObject) {
        DeviceInfoSource DeviceInfo = ConfigHolder.getDeviceInfo();
        if (DeviceInfo != null) {
            DeviceInfo.putExtraInfo(jsonObject);
        }
    }

    /**
     * Returns bytes only when the flag is false and a source is registered; in every other case it
     * returns null.
     */
    public static byte[] getExtraBytes(boolean fetchNewCellInfoInline) {
        if (!fetchNewCellInfoInline) {
            DeviceInfoSource DeviceInfo = ConfigHolder.getDeviceInfo();
            if (DeviceInfo != null) {
                return DeviceInfo.getExtraBytes();
            }
        }
        return null;
    }

    /**
     * 3 when no ConfigSource is registered.
     */
    public static int getSamplingCount() {
        ConfigSource config = ConfigHolder.getConfig();
        return config != null ? config.getSamplingCount() : 3;
    }
}
