package com.autonavi.amapauto.adapter.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger;
import unnamed.ProtocolCenter;
import unnamed.ScreenModeController;

public class AmapAutoBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing context or intent is logged and ignored.
        if (context == null || intent == null) {
            Logger.log("[standardReceiver] AmapAutoBroadcastReceiver", "[onReceive] context== null || intent == null.");
            return;
        }
        context.getApplicationContext();
        Logger.log("[standardReceiver] AmapAutoBroadcastReceiver", "AmapAutoBroadcastReceiver receiveClientRequest " +
                "intent:{?}", intent.getExtras());

        String intentAction = intent.getAction();
        // Only the receiver_test action goes to protocol 333. Every other action, of any kind, is
        // handed to ScreenModeController.
        if ("com.autonavi.amapauto.receiver_test".equals(intentAction) || "com.autonavi.amapauto.receiver_test"
                .equals(intentAction)) {
            ProtocolCenter.getInstance().getProtocol(333).handleIntent(intent);
        } else {
            ScreenModeController.getInstance().onReceive(context, intent);
        }
    }
}
