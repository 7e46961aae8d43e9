/*
 * Adapts the tbox base for one model, inheriting its network observers and adding fixed answers.
 * Key 10001 opens a vendor settings screen on its Wi-Fi page and 10002 is true. Int key 30002 is
 * 70, string key 15111 a fixed identifier, and 40003 the upper-cased TUID from getUUID. It opts
 * into both day/night light flags and immersive mode.
 */
package com.autonavi.amapauto.business.factory.preassemble.chery;

import android.content.Context;
import android.content.Intent;

import unnamed.Logger;

public class CheryFX11E_InteractionImpl extends CheryBNTboxBaseAdapterImpl {
    public static final String CAR_TYPE = "FX11E";
    public static final String TAG = "CheryFX11_InteractionImpl";

    public CheryFX11E_InteractionImpl(Context context) {
        super(context);
    }

    /**
     * Key 10001 returns true even when the launch throws, and unlike the base there is no fallback
     * screen.
     */
    @Override
    public boolean getBooleanValue(int key) {
        if (key != 10001) {
            if (key != 10002) {
                return super.getBooleanValue(key);
            }
            return true;
        }
        try {
            Intent intent = new Intent("android.intent.action.autoai.settings");
            intent.putExtra("gosettings", "wifi");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.mContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.log(TAG, "SHOW_NETWORK_SETTING Exception ", new Object[]{e});
            return true;
        }
    }

    @Override
    public int getIntValue(int key) {
        if (key != 30002) {
            return super.getIntValue(key);
        }
        return 70;
    }

    @Override
    public String getStringValue(int key) {
        if (key != 15111) {
            if (key != 40003) {
                return super.getStringValue(key);
            }
            return getUUID();
        }
        return "C04010241015";
    }

    @Override
    public boolean isDayNightModeFollowAuto() {
        return true;
    }

    @Override
    public boolean isNeedImmersiveMode() {
        return true;
    }
}
