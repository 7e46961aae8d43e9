/*
 * Adapter for the k23x3-ba440 device. It answers two boolean keys itself and one string key with a
 * constant, and passes every other key to the common base class.
 */
package com.autonavi.amapauto.business.factory.preassemble.chery;

import android.content.Context;
import android.content.Intent;

import unnamed.Logger;

public class CheryHJS61_InteractionImpl extends CheryBaseInteractionImpl {

    public static final String TAG = "CheryHJS61_InteractionImpl";

    public static final String CAR_TYPE = "k23x3-ba440";

    public CheryHJS61_InteractionImpl(Context context) {
        super(context);
        Logger.log(TAG, "HongJing s61 impl");
    }

    @Override
    public boolean getBooleanValue(int key) {
        switch (key) {
            // Answers true with no side effect.
            case 10002:
                return true;
            case 10001:
                // The Wi-Fi settings screen is tried first. If that start throws, the general
                // settings screen is tried instead. A second failure is only printed, and true is
                // returned either way, so callers cannot tell whether any screen opened.
                try {
                    Logger.log(TAG, "HongJing s61 SHOW_NETWORK_SETTING");
                    Intent intent1 = new Intent("android.settings.WIFI_SETTINGS");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent1);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent("android.settings.SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        mContext.startActivity(intent);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return true;
            default:
                break;
        }
        return super.getBooleanValue(key);
    }

    @Override
    public String getStringValue(int key) {
        switch (key) {
            case 15111:
                return "C04010241017";
        }
        return super.getStringValue(key);
    }
}
