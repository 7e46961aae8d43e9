/*
 * Adapter for the S51 vehicle. Key 10001 opens a vendor Wi-Fi settings screen, with a fallback.
 * Key 15111 returns a fixed code. Key 40003 returns a device id read from a system property. Other
 * keys go to the base class.
 */
package com.autonavi.amapauto.business.factory.preassemble.chery;

import android.content.Context;
import android.content.Intent;

import unnamed.Logger;
import unnamed.SystemPropertiesHelper;

/**
 * S51
 *
 */

public class CheryS51EV_InteractionImpl extends CheryBaseInteractionImpl {

    public static final String TAG = "CheryS51EV_InteractionImpl";

    public static final String CAR_TYPE = "S51";

    public CheryS51EV_InteractionImpl(Context context) {
        super(context);
        Logger.log(TAG, "Simba S51EV impl");
    }

    @Override
    public boolean getBooleanValue(int key) {
        switch (key) {
            case 10001:
                // The vendor action is tried first. If starting it throws, the standard Wi-Fi
                // settings action is tried, and any failure there is only printed. True is
                // returned in every case.
                try {
                    Logger.log(TAG, "S51EV SHOW_NETWORK_SETTING");
                    Intent intent = new Intent();
                    intent.setAction("com.simba.intent.action.SETTINGS_WIFI");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        mContext.startActivity(intent);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    Logger.log(TAG, "S51EV SHOW_NETWORK_SETTING error");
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
                Logger.log(TAG, "C04010241041");
                return "C04010241041";
            case 40003:
                return getUUID();
        }
        return super.getStringValue(key);
    }

    /**
     * Overrides the inherited getUUID, so key 40003 and any inherited code that calls getUUID get
     * this value. A missing property becomes an empty string rather than null, and a present one
     * is upper-cased; for example, "ab12cd" becomes "AB12CD".
     */
    @Override
    public String getUUID() {
        String deviceId = SystemPropertiesHelper.getStringProperty("ro.co.system.uuid");
        if (deviceId != null) {
            deviceId = deviceId.toUpperCase();
        } else {
            deviceId = "";
        }
        Logger.log(TAG, "deviceId is {?}", deviceId);
        return deviceId;
    }
}
