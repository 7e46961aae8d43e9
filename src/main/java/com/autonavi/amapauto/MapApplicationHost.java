package com.autonavi.amapauto;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import telraro.AutoamapPluginManage;

/**
 * The Application the manifest names. It creates the MapApplication delegate once its own base
 * context is attached, and forwards the lifecycle to it. The delegate gets the manifest's
 * application meta-data, or an empty Bundle when there is none.
 */
public class MapApplicationHost extends Application {
    public MapApplication delegate;

    @Override
    protected void attachBaseContext(Context base) {
        // First, so the delegate can already ask this Application for its package and resources.
        super.attachBaseContext(base);
        this.delegate = new MapApplication(this, readMetaData());
        this.delegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.delegate.onCreate();
        AutoamapPluginManage.load(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.delegate.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        this.delegate.onTrimMemory(level);
    }

    public MapApplication getDelegate() {
        return this.delegate;
    }

    public final Bundle readMetaData() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                return info.metaData;
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // Falls through to an empty Bundle.
        }
        return new Bundle();
    }
}
