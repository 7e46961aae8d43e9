package com.autonavi.amapauto.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import unnamed.ChannelManager;
import unnamed.Logger;

/**
 * Package installs, replacements and removals seen while the app runs. The last change is kept
 * and the broadcast goes on to the channel, which reacts to the packages it knows.
 */
public class PackageReceiver extends BroadcastReceiver {
    public static final String TAG = "PackageReceiver";
    public static volatile String lastAction;
    public static volatile String lastPackage;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        Uri data = intent.getData();
        lastAction = intent.getAction();
        lastPackage = data != null ? data.getSchemeSpecificPart() : null;
        Logger.log(TAG, "onReceive action:{?} package:{?}", lastAction, lastPackage);
        ChannelManager.getInstance().onReceive(context, intent);
    }
}
