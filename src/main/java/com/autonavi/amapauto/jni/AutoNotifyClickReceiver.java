/*
 * Receives body and button clicks from system notices and forwards the clicked notice id to native
 * code. In any process other than the main one it only logs and returns.
 */
package com.autonavi.amapauto.jni;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger;
import unnamed.AutoLogger;

public class AutoNotifyClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AutoLogger.isMainProcess()) {
            Logger.log("AutoNotifyClickReceiver", "child over", new Object[0]);
            return;
        }
        // The request code is read only for the log, and -1 marks a missing extra.
        int intExtra = intent.getIntExtra(AndroidNotificationNative.PARAM_REQUEST_CODE, -1);
        int intExtra2 = intent.getIntExtra(AndroidNotificationNative.PARAM_NOTICE_ID, -1);
        Logger.log("AutoNotifyClickReceiver", "request code " + intExtra + " noticeId " + intExtra2, new Object[0]);
        AndroidNotificationNative.nativeNoticeIntentReceive(intExtra2);
    }
}
