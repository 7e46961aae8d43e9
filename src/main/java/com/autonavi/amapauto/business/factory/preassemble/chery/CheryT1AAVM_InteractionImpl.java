/*
 * Adapter chosen by the factory for three product names: T1A_AVM, M1DFL2 and T1A_2021. Key 10001
 * opens wireless settings with a Wi-Fi fallback, and key 15111 returns a fixed code. Key 40003
 * returns the id stored in system settings under navi_tuid. The maximum system volume is 10.
 */
package com.autonavi.amapauto.business.factory.preassemble.chery;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import unnamed.Logger;

/**
 * T1A 的 UUID 取自系统设置 navi_tuid
 *
 */

public class CheryT1AAVM_InteractionImpl extends CheryBaseInteractionImpl {

    public static final String TAG = "CheryT1AAVM_InteractionImpl";

    public static final String TYPE_UUID = "navi_tuid";
    public static final String CAR_TYPE = "T1A_AVM";

    public static final String CAR_TYPE2 = "M1DFL2";
    public static final String CAR_TYPE3 = "T1A_2021";

    public CheryT1AAVM_InteractionImpl(Context context) {
        super(context);
        Logger.log(TAG, "TianBao T1A_AVM impl");
    }

    @Override
    public boolean getBooleanValue(int key) {
        switch (key) {
            case 10001:
                // Wireless settings is tried first, and Wi-Fi settings only if that start throws.
                // The outcome is only logged, and true is returned regardless.
                try {
                    Logger.log(TAG, "T1A AVM SHOW_NETWORK_SETTING");
                    Intent intent=new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);

                } catch (Exception e1) {
                    e1.printStackTrace();
                    Intent intent1 = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        mContext.startActivity(intent1);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    Logger.log(TAG, "T1A AVM SHOW_NETWORK_SETTING error");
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
                Logger.log(TAG, "C04010241020");
                return "C04010241020";
            case 40003:
                // Read straight from Settings.System rather than through getUUID. If the setting
                // has never been written, the platform returns null, and that null is passed on to
                // the caller unchanged.
                String uuid = Settings.System.getString(mContext.getContentResolver(), TYPE_UUID);
                Logger.log(TAG, "uuid ={?}", uuid);
                return uuid;
        }
        return super.getStringValue(key);
    }

    @Override
    public int getSystemMaxVolume() {
        return 10;
    }
}
