/*
 * Receives slice-notice clicks. Outside the main process it stops. Id 1000 becomes a bundle
 * dispatched through EventDispatcher, and every other id, including -1 for a missing extra, goes
 * to nativeSliceNoticeIntentReceive.
 */
package com.autonavi.amapauto.jni;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.EventDispatcher;
import unnamed.Logger;
import unnamed.AutoLogger;

public class AutoNotifySliceClickReceiver extends BroadcastReceiver {
    private static final String TAG = "AutoNotifySliceClickReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AutoLogger.isMainProcess()) {
            Logger.log(TAG, "child over", new Object[0]);
            return;
        }
        int intExtra = intent.getIntExtra(AndroidNotificationNative.PARAM_REQUEST_CODE, -1);
        int intExtra2 = intent.getIntExtra(AndroidNotificationNative.PARAM_NOTICE_ID, -1);
        Logger.log(TAG, "request code " + intExtra + " noticeId " + intExtra2, new Object[0]);
        // The bundle stores 1000 under a key equal to the event name, and native code is not told
        // about this click.
        if (intExtra2 == 1000) {
            Logger.log(TAG, "slcie 4 third app is clicked noticeId:{?}", new Object[]{Integer.valueOf(intExtra2)});
            Bundle bundle = new Bundle();
            bundle.putInt("com.autonavi.amapauto.slice.thirdapp.action_slice_third_app_clicked", 1000);
            EventDispatcher.dispatch("com.autonavi.amapauto.slice.thirdapp.action_slice_third_app_clicked", (Object) bundle);
            return;
        }
        AndroidNotificationNative.nativeSliceNoticeIntentReceive(intExtra2);
    }
}
