/*
 * Turns storage mount and removal broadcasts into native storage events: a mounted volume is
 * reported as 1 with its path, and any of four removal-style actions is reported as -1. Broadcasts
 * with no data URI or an empty path are ignored, and so are those for the primary external storage
 * directory. Removal reports are debounced through the static isValidUsbAction flag. It is cleared
 * on a report and set again by the handler 500 ms later, so a burst of removal actions yields one
 * native call.
 */
package com.autonavi.amapauto.adapter.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.autonavi.amapauto.jni.GAdaAndroid;

import java.io.File;

import unnamed.Logger;

/**
 * 接收存储设备挂载、移除的系统广播
 */
public class SystemBroadcastReceiver extends BroadcastReceiver {

    // 是否处理存储移除广播，处理后500ms内忽略重复广播
    public static boolean isValidUsbAction = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            Logger.log("SystemBroadcastReceiver", "[onReceive] intent == null");
            return;
        }
        Logger.log("SystemBroadcastReceiver", "SystemBroadcastReceiver receive broadcast action: {?}", intent.getAction());
        Uri uri = intent.getData();
        // For media broadcasts the data URI is the volume's mount point; intents without data are
        // ignored.
        if (uri != null) {
            String path = uri.getPath();
            Logger.log("SystemBroadcastReceiver", "SystemBroadcastReceiver receive broadcast path:{?}", uri.getPath());
            if (!TextUtils.isEmpty(path)) {
                File file = Environment.getExternalStorageDirectory();
                // The comparison is case-insensitive on the full absolute path.
                if (file != null && path.equalsIgnoreCase(file.getAbsolutePath())) {
                    // 系统SD卡的广播不处理
                } else if (Intent.ACTION_MEDIA_MOUNTED.equals(intent.getAction())) {
                    Logger.log("SystemBroadcastReceiver", "SystemBroadcastReceiver nativeStorageActionChange StorageAction.INSERT ");
                    try {
                        // Any Throwable is caught, so a native failure or link error is logged
                        // instead of crashing the receiver.
                        GAdaAndroid.nativeStorageActionChange(1, path);
                    } catch (Throwable throwable) {
                        Logger.logException("SystemBroadcastReceiver", "Throwable", throwable);
                    }
                } else if (Intent.ACTION_MEDIA_UNMOUNTED.equals(intent.getAction()) ||
                        Intent.ACTION_MEDIA_REMOVED.equals(intent.getAction()) ||
                        Intent.ACTION_MEDIA_BAD_REMOVAL.equals(intent.getAction()) ||
                        Intent.ACTION_MEDIA_EJECT.equals(intent.getAction())) {
                    Logger.log("SystemBroadcastReceiver", "SystemBroadcastReceiver isValidUsbAction={?} ", isValidUsbAction);
                    if (!isValidUsbAction) {
                        return;
                    }
                    // The flag is static, so the debounce window is shared by all receiver
                    // instances and all volumes: a second device removed within 500 ms is not
                    // reported.
                    setValidUsbAction(false);
                    // Message 153 is the only one the handler acts on, and it sets the flag back
                    // to true.
                    handler.sendEmptyMessageDelayed(153, 500);
                    Logger.log("SystemBroadcastReceiver", "SystemBroadcastReceiver nativeStorageActionChange StorageAction.REMOVE ");
                    try {
                        GAdaAndroid.nativeStorageActionChange(-1, path);
                    } catch (Throwable throwable) {
                        Logger.logException("SystemBroadcastReceiver", "Throwable", throwable);
                    }
                }
            }
        }
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setValidUsbAction(boolean isValidUsbAction) {
        SystemBroadcastReceiver.isValidUsbAction = isValidUsbAction;
        return isValidUsbAction;
    }

    /**
     * Created with no looper argument, so it binds to the looper of the thread that constructs the
     * receiver.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 153:
                    Logger.log("SystemBroadcastReceiver", "SystemBroadcastReceiver handleMessage isValidUsbAction=true ");
                    setValidUsbAction(true);
                    break;
            }
        }
    };
}
