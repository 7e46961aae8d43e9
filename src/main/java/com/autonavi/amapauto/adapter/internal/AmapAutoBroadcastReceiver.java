/*
 * Entry point for broadcasts sent to the app, splitting them between the standard request protocol
 * in NewProtocolManager and channel-specific handling in ChannelManager. A null context or intent
 * is logged and dropped before any routing.
 */
package com.autonavi.amapauto.adapter.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger;
import unnamed.NewProtocolManager;
import unnamed.ChannelManager;

public class AmapAutoBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            Logger.log("[standardReceiver] AmapAutoBroadcastReceiver", "[onReceive] context== null || intent == null.");
            return;
        }
        context.getApplicationContext();
        // Logs the extras bundle only; the action is not logged here.
        Logger.log("[standardReceiver] AmapAutoBroadcastReceiver", "AmapAutoBroadcastReceiver receiveClientRequest " +
                "intent:{?}", intent.getExtras());

        // A null action fails both equals checks and so goes to ChannelManager.
        String intentAction = intent.getAction();
        // The standard request broadcast (either of its two action names) goes to protocol 333.
        // Every other action, of any kind, is handed to ChannelManager.
        if ("AUTONAVI_STANDARD_BROADCAST_RECV".equals(intentAction) || "com.autonavi.amapauto.receiver_test"
                .equals(intentAction)) {
            NewProtocolManager.getInstance().getConnection(333).receiveClientRequest(intent);
        } else {
            ChannelManager.getInstance().onReceive(context, intent);
        }
    }
}
