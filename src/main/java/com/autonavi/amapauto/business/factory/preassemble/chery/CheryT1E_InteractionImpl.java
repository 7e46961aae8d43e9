/*
 * Adapter for the T1E device. It answers key 10002 with true and opens wireless settings for key
 * 10001, falling back to Wi-Fi settings. It returns a fixed code for key 15111 and the inherited
 * getUUID result for key 40003, and reports a maximum system volume of 10.
 */
package com.autonavi.amapauto.business.factory.preassemble.chery;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import unnamed.Logger;

public class CheryT1E_InteractionImpl extends CheryBaseInteractionImpl {

    public static final String TAG = "CheryT1E_InteractionImpl";

    public static final String CAR_TYPE = "T1E";

    public CheryT1E_InteractionImpl(Context context) {
        super(context);
        Logger.log(TAG, "T1E impl");
    }

    @Override
    public boolean getBooleanValue(int key) {
        switch (key) {
            // Answered directly with no side effect.
            case 10002:
                return true;
            case 10001:
                // If starting the wireless settings screen throws, the Wi-Fi screen is tried.
                // Failures are only printed, and both paths return true.
                try {
                    Intent intent1=new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent1);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    Intent intent2 = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        mContext.startActivity(intent2);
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
                return "C04010241016";
            case 40003:
                // Uses the inherited getUUID, unlike the T1A adapter, which reads system settings.
                return getUUID();
            default:
                break;
        }
        return super.getStringValue(key);
    }

    @Override
    public int getSystemMaxVolume() {
        return 10;
    }
}
