package com.autonavi.amapauto.business.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import java.util.List;

import unnamed.AppHolder;
import unnamed.BaseConfig;
import unnamed.DynamicReceiverConfig;
import unnamed.Logger;
import unnamed.ScreenModeController;

/**
 * Receives the actions listed in the screen-mode config and hands every intent it gets to
 * ScreenModeController.
 */
public class DynamicReceiverReceiver extends BroadcastReceiver {
    private static final String sTAG = "ChannelCustomReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            Logger.log(sTAG, "[onReceive] context== null || intent == null.");
            return;
        }
        Logger.log(sTAG, "intent:{?}", intent.getExtras());
        ScreenModeController.getInstance().onReceive(context, intent);
    }

    /**
     * unregisterReceiver throws if this receiver is not registered, so the Throwable is caught and
     * logged and callers can unregister without tracking state.
     */
    public void unregister() {
        try {
            AppHolder.get().getContext().unregisterReceiver(this);
        } catch (Throwable t) {
            Logger.log(sTAG, "[destroy]unregisterReceiver", t, new Object[0]);
        }
    }

    public void register() {
        IntentFilter intentFilter = new IntentFilter();
        BaseConfig config = ScreenModeController.getInstance().getConfig();
        // Only a DynamicReceiverConfig supplies actions; with any other config the filter is
        // registered with no actions.
        if (config instanceof DynamicReceiverConfig) {
            List<String> dynamicReceiverActionList = ((DynamicReceiverConfig) config).getDynamicReceiverActionList();
            if (dynamicReceiverActionList != null && dynamicReceiverActionList.size() > 0) {
                for (String action : dynamicReceiverActionList) {
                    // Null and empty entries are skipped.
                    if (!TextUtils.isEmpty(action)) {
                        intentFilter.addAction(action);
                    }
                }
            }
        }
        intentFilter.setPriority(1000);
        try {
            AppHolder.get().getRegisterContext().registerReceiver(this,intentFilter);
        } catch (Exception e) {
            Logger.log(sTAG, "Exception", new Object[]{e});

        }

    }
}
