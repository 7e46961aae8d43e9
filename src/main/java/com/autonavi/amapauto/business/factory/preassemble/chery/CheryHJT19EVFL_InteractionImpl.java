/*
 * Adapter for the T19EVFL vehicle. It asks for the Wi-Fi screen by broadcast instead of starting
 * an activity, reports its own constant for key 15111, and gives 10 as the maximum system volume.
 */
package com.autonavi.amapauto.business.factory.preassemble.chery;

import android.content.Context;
import android.content.Intent;

import unnamed.Logger;

public class CheryHJT19EVFL_InteractionImpl extends CheryBaseInteractionImpl {

    public static final String TAG = "CheryHJT19EVFL_InteractionImpl";

    public static final String CAR_TYPE = "T19EVFL";

    public static final String ACTION_OPEN_WIFI_SETTINGS = "com.carocean.action.open_wifi_settings";

    public CheryHJT19EVFL_InteractionImpl(Context context) {
        super(context);
        Logger.log(TAG, "HongJing T19_EVFL impl");
    }

    @Override
    public boolean getBooleanValue(int key) {
        switch (key) {
            case 10001:
                Logger.log(TAG, "T19_EVFL show network setting");
                // The intent carries only the action and goes through this object's sendBroadcast,
                // so any override in the class chain applies. There is no try block here, so an
                // exception from the send reaches the caller instead of true.
                Intent intent = new Intent();
                intent.setAction(ACTION_OPEN_WIFI_SETTINGS);
                sendBroadcast(intent);
                return true;
        }
        return super.getBooleanValue(key);
    }

    @Override
    public String getStringValue(int key) {
        switch (key) {
            case 15111:
                Logger.log(TAG, "C04010241019");
                return "C04010241019";
        }
        return super.getStringValue(key);
    }

    @Override
    public int getSystemMaxVolume() {
        return 10;
    }
}
