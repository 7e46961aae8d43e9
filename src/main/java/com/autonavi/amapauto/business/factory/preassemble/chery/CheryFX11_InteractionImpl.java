/*
 * Adapts the shared base adapter to the FX11 unit by answering key-based queries with fixed values
 * or actions, and by filtering outgoing broadcasts. Keys it does not handle fall through to the
 * superclass. The lifecycle callback and the broadcast filter share one flag. A MainMapActivity
 * event with lifecycle 1 clears it, and the first broadcast with key type 10019 and state 46 sets
 * it, so later copies are dropped until the map activity is created again.
 */
package com.autonavi.amapauto.business.factory.preassemble.chery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger;
import unnamed.MainMapActivity;

public class CheryFX11_InteractionImpl extends CheryBNTboxBaseAdapterImpl {

    public static final String TAG = "CheryFX11_InteractionImpl";

    public static final int G_NAVI_INFO_ENTER_MAIN_PAGE = 46;
    public static final String CAR_TYPE = "FX11";

    /**
     * Shared by onActivityLifecycleChanged and shouldSendBroadcast; subclasses inherit the same
     * once-only gating.
     */
    public boolean mEnterMainPageStatusHasSent = false;

    public CheryFX11_InteractionImpl(Context context) {
        super(context);
    }

    @Override
    public boolean getBooleanValue(int key) {
        switch (key) {
            // Answers true without doing anything.
            case 10002:
                break;
            // NEW_TASK lets the settings screen start from a non-Activity context. A failure is
            // only logged, and the method still returns true, so callers cannot tell whether the
            // screen opened.
            case 10001:
                try {
                    Intent intent = new Intent("android.intent.action.autoai.settings");
                    intent.putExtra("gosettings", "wifi");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);

                } catch (Exception e) {
                    Logger.log(TAG, "SHOW_NETWORK_SETTING Exception ", e);
                }
                break;
            default:
                return super.getBooleanValue(key);
        }
        return true;
    }

    @Override
    public int getIntValue(int key) {
        switch (key) {
            case 30002:
                return 70;
        }
        return super.getIntValue(key);
    }

    @Override
    public String getStringValue(int key) {
        switch (key) {
            case 15111:
                return "C04010241014";
            case 40003:
                return getUUID();
        }
        return super.getStringValue(key);
    }

    @Override
    public boolean isNeedImmersiveMode() {
        return true;
    }

    @Override
    public boolean isDayNightModeFollowAuto() {
        return true;
    }

    @Override
    public void onActivityLifecycleChanged(Activity activity, int lifecycle) {
        // The parent handling runs first; clearing the flag afterwards lets the next main-map
        // entry be broadcast again.
        super.onActivityLifecycleChanged(activity, lifecycle);
        if (activity instanceof MainMapActivity && lifecycle == 1) {
            Logger.log(TAG, "main map activity created");
            mEnterMainPageStatusHasSent = false;
        }
    }

    @Override
    public void sendBroadcast(Intent intent) {
        if (!shouldSendBroadcast(intent)) {
            Logger.log(TAG, "broadcast won't send");
            return;
        }
        super.sendBroadcast(intent);
    }

    private boolean shouldSendBroadcast(Intent intent) {
        boolean result = true;
        int keyType = intent.getIntExtra("KEY_TYPE", -1);
        // Example: the first intent with KEY_TYPE 10019 and EXTRA_STATE 46 finds the flag false,
        // sets it and is sent, while a second such intent is dropped. Intents with other values,
        // or with the extras missing (read as -1), pass.
        if (keyType == 10019) {
            int state = intent.getIntExtra("EXTRA_STATE", -1);
            if (state == G_NAVI_INFO_ENTER_MAIN_PAGE) {
                // the enter-main-page state is sent only once per main map activity
                if (mEnterMainPageStatusHasSent) {
                    Logger.log(TAG, "10019:46 already send before");
                    result = false;
                } else {
                    Logger.log(TAG, "10019:46 can be sent");
                    mEnterMainPageStatusHasSent = true;
                }

            }
        }
        return result;
    }
}
