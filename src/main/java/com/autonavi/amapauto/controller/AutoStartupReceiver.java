/*
 * Starts the background service on boot complete, on locked boot complete or on the
 * AUTONAVI_START_BACKGROUND action. onReceive filters the action and calls startAutoService. When
 * the isNeedFrontMemory config is true (its default), startAutoService first requires the storage
 * write permission and only then asks BackgroundServiceManager to start the service.
 */
package com.autonavi.amapauto.controller;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ConfigManager;
import unnamed.Logger;
import unnamed.PermissionUtils;
import unnamed.BackgroundServiceManager;

public class AutoStartupReceiver extends BroadcastReceiver {

    public final void startAutoService(Context context) {
        // 根据 isNeedFrontMemory 决定是否检查存储权限，有权限才能拉起
        if (ConfigManager.getInstance().getBoolean("isNeedFrontMemory",true)){
            // Without the permission nothing is started; when the config value is false this check
            // is skipped entirely.
            if (!PermissionUtils.checkPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Logger.log("AutoStartupReceiver", "startAutoService checkPermissions fail");
                return;
            }
        }

        // SecurityException and IllegalStateException from the start are logged, so a refused
        // start does not crash the receiver.
        try {
            Logger.log("AutoStartupReceiver", "startAutoService success");
            BackgroundServiceManager.getInstance().startService(context, true);
        } catch (SecurityException e) {
            Logger.log("AutoStartupReceiver", "StartupReceiver startService catch Exception e = {?}.", new Object[]{e});
        } catch (IllegalStateException e) {
            Logger.log("AutoStartupReceiver", "StartupReceiver startService catch Exception e = {?}.", new Object[]{e});
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent does nothing.
        if (intent != null) {
            Logger.log("AutoStartupReceiver", "StartupReceiver onReceive() action = {?}", intent.getAction());
            if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
                    || "AUTONAVI_START_BACKGROUND".equals(intent.getAction())
                    || "android.intent.action.LOCKED_BOOT_COMPLETED".equals(intent.getAction())) {

                startAutoService(context);

            }
        }
    }
}
