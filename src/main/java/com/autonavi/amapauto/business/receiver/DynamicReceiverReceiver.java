/*
 * Runs a broadcast receiver whose actions are chosen at run time. register builds an IntentFilter
 * from the action list of the ChannelManager delegate and registers this instance on the
 * JniContext context. onReceive forwards each non-null context and intent pair to ChannelManager.
 * unregister removes the registration from that same context, so register has to come first;
 * otherwise the framework throws IllegalArgumentException, which unregister catches and logs.
 */
package com.autonavi.amapauto.business.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

import unnamed.JniContext;
import unnamed.ChannelService;
import unnamed.AssembleDelegateImpl;
import unnamed.Logger;
import unnamed.ChannelManager;

/**
 * Receives the actions listed in the screen-mode config and hands every intent it gets to
 * ChannelManager.
 */
public class DynamicReceiverReceiver extends BroadcastReceiver {
    private static final String sTAG = "ChannelCustomReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // ChannelManager needs both values, so a missing one is logged and the broadcast is
        // dropped.
        if (context == null || intent == null) {
            Logger.log(sTAG, "[onReceive] context== null || intent == null.");
            return;
        }
        Logger.log(sTAG, "intent:{?}", intent.getExtras());
        ChannelManager.getInstance().onReceive(context, intent);
    }

    public void unregister() {
        // The catch covers Throwable, so calling this twice or before register only logs.
        try {
            JniContext.getInstance().getContext().unregisterReceiver(this);
        } catch (Throwable t) {
            Logger.log(sTAG, "[destroy]unregisterReceiver", t, new Object[0]);
        }
    }

    public void register() {
        IntentFilter intentFilter = new IntentFilter();
        ChannelService config = ChannelManager.getInstance().getDelegate();
        // Only an AssembleDelegateImpl supplies actions; with any other config the filter is
        // registered with no actions.
        if (config instanceof AssembleDelegateImpl) {
            List<String> dynamicReceiverActionList = ((AssembleDelegateImpl) config).getDynamicReceiverActionList();
            // Null or empty lists add nothing, and empty action strings are skipped one by one.
            if (dynamicReceiverActionList != null && dynamicReceiverActionList.size() > 0) {
                for (String action : dynamicReceiverActionList) {
                    if (!TextUtils.isEmpty(action)) {
                        intentFilter.addAction(action);
                    }
                }
            }
        }
        // With priority 1000 this receiver gets ordered broadcasts for these actions before
        // receivers with lower priority.
        intentFilter.setPriority(1000);
        // A registration failure is logged, not thrown, so the caller cannot tell whether the
        // receiver is active.
        try {
            // The actions come from the head unit, so the receiver is exported (flag from API 33).
            if (Build.VERSION.SDK_INT >= 33) {
                JniContext.getInstance().getContext().registerReceiver(this, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                JniContext.getInstance().getContext().registerReceiver(this, intentFilter);
            }
        } catch (Exception e) {
            Logger.log(sTAG, "Exception", new Object[]{e});

        }

    }
}
