/*
 * Prepares the shared LocationCore with an HTTP client, a mode chosen from the product name and a
 * version string. It then forwards the data string of each location result to the caller's
 * InitCallback. The constructor must run first, because it calls init on the core; start() then
 * begins location on the core.
 */
package com.amap.location.sdk.init;

import android.content.Context;

import com.amap.api.service.ServiceSettings;
import com.amap.location.app.LocationCore;
import com.amap.location.app.LocationResult;
import com.amap.location.app.app.CoreConfig;
import com.amap.location.app.listener.LocationListener;
import com.amap.location.common.log.ExceptionLogger;
import com.amap.location.sdk.report.HttpClientImpl;

/**
 * sdk初始化
 */
public class SdkInitializer {
    public LocationCore core;
    public InitCallback callback;
    public LocationListener listener = new LocationListener() {
        @Override
        public void onResult(LocationResult result) {
            // Any exception thrown by the caller's callback is logged here, so it does not
            // propagate back into the core's result delivery.
            try {
                if (callback != null) {
                    callback.onResult(result.getData());
                }
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        }

        @Override
        public void onStart() {
        }

    };

    public SdkInitializer(Context context, InitCallback callback) {
        this.callback = callback;
        this.core = LocationCore.getInstance();
        CoreConfig coreConfig = new CoreConfig();
        coreConfig.setHttpClient(HttpClientImpl.getInstance());
        // The comparison ignores case, and a null product name also gives false, so every name
        // other than "amap_auto" selects mode 0.
        if ("amap_auto".equalsIgnoreCase((ServiceSettings.getProductName()))) {
            coreConfig.setMode((byte) 3);
        } else {
            coreConfig.setMode((byte) 0);
        }
        coreConfig.setVersion("8.9.08.29");
        core.init(context, coreConfig);
        // The listener is registered only after init has run on the core.
        core.setListener(listener);
    }

    public void start() {
        // Call start() only after construction, because the constructor is where init on the core
        // happens.
        LocationCore.getInstance().start();
    }

    public interface InitCallback {
        void onResult(String deviceJson);
    }

}
