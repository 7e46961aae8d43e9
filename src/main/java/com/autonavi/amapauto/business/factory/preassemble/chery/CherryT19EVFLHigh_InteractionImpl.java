/*
 * Adapts the Chery base for one further model. Key 10001 launches a vendor Wi-Fi settings action
 * and falls back to the generic one, and key 15111 returns a fixed identifier. Every other key
 * goes to the parent.
 */
package com.autonavi.amapauto.business.factory.preassemble.chery;

import android.content.Context;
import android.content.Intent;

import unnamed.Logger;

public class CherryT19EVFLHigh_InteractionImpl extends CheryBaseInteractionImpl {
    public static final String CAR_TYPE = "HJ-3QR27";
    public static final String TAG = "CherryT19EVFLHigh_InteractionImpl";

    public CherryT19EVFLHigh_InteractionImpl(Context context) {
        super(context);
        Logger.log(TAG, "HongJing T19EVFL-H impl", new Object[0]);
    }

    /**
     * Key 10001 always returns true, whether the vendor launch, the fallback or neither succeeds.
     */
    @Override
    public boolean getBooleanValue(int key) {
        if (key != 10001) {
            return super.getBooleanValue(key);
        }
        try {
            Logger.log(TAG, "T19EVFL-H SHOW_NETWORK_SETTING", new Object[0]);
            Intent intent = new Intent();
            intent.setAction("com.simba.intent.action.SETTINGS_WIFI");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.mContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback used when the vendor action throws, for example when no activity handles
            // it; its own failure is only printed.
            Intent intent2 = new Intent("android.settings.WIFI_SETTINGS");
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                this.mContext.startActivity(intent2);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            Logger.log(TAG, "T19EVFL-H SHOW_NETWORK_SETTING error", new Object[0]);
            return true;
        }
    }

    @Override
    public String getStringValue(int key) {
        if (key == 15111) {
            Logger.log(TAG, "C04010241024", new Object[0]);
            return "C04010241024";
        }
        return super.getStringValue(key);
    }
}
