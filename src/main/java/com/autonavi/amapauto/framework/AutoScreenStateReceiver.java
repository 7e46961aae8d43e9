package com.autonavi.amapauto.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ChannelManager;
import unnamed.Logger;

/**
 * Screen on/off while the app runs; the last state is kept and the broadcast goes on to the channel.
 */
public class AutoScreenStateReceiver extends BroadcastReceiver {
    public static final String TAG = "AutoScreenStateReceiver";
    public static volatile boolean screenOn = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            screenOn = true;
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            screenOn = false;
        }
        Logger.log(TAG, "onReceive action:{?} screenOn:{?}", action, screenOn);
        ChannelManager.getInstance().onReceive(context, intent);
    }
}
