/*
 * Customises the Chery base adapter in four ways. It returns a fixed mount angle and opens
 * wireless settings for key 10001, falling back to Wi-Fi settings. It answers string keys 15111
 * and 40003 itself. It hides the navigation bar when an activity reaches lifecycle type 1 or 3 or
 * gains window focus. Other keys go to CheryBaseInteractionImpl, whose own immersive mode stays
 * off here because isNeedImmersiveMode is not overridden.
 */
package com.autonavi.amapauto.business.factory.preassemble.chery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Window;

import com.autonavi.amapauto.location.model.LocMountAngle;

import unnamed.Logger;

public class CherryJTX70_InteractionImpl extends CheryBaseInteractionImpl {
    public static final String CAR_TYPE = "X70-M";
    public static final String CAR_TYPE1 = "X70-L";
    /**
     * The same settings key that getStringValue reads for key 40003.
     */
    public static final String KEY_TUID = "adayo_uuid_key";
    public static final String TAG = "CherryJTX70_InteractionImpl ChannelAdaptor";

    public CherryJTX70_InteractionImpl(Context context) {
        super(context);
        Logger.log(TAG, "JieTu X70 impl", new Object[0]);
    }

    /**
     * A fixed mount angle for this head unit. Unlike the base class, it never consults
     * the configured angle.
     */
    @Override
    public LocMountAngle getMountAngleInfo() {
        LocMountAngle locMountAngle = new LocMountAngle();
        locMountAngle.isValid = true;
        locMountAngle.yaw = -90.0d;
        locMountAngle.pitch = 37.4d;
        locMountAngle.roll = 0.0d;
        Logger.log(TAG, "location isVaild=true, yaw=0, pitch=37.4, roll=0", new Object[0]);
        return locMountAngle;
    }

    /**
     * Only key 10001 (logged as SHOW_NETWORK_SETTING) is handled here. It always returns true; an
     * exception from the fallback launch is caught.
     */
    @Override
    public boolean getBooleanValue(int key) {
        if (key != 10001) {
            return super.getBooleanValue(key);
        }
        try {
            Logger.log(TAG, "wifiPage SHOW_NETWORK_SETTING", new Object[0]);
            // FLAG_ACTIVITY_NEW_TASK is required when mContext is not an Activity.
            Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.mContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.log(TAG, "wifiPage SHOW_NETWORK_SETTING error!", new Object[0]);
            e.printStackTrace();
            // Second attempt with the generic Wi-Fi settings action; if it throws as well, the
            // exception is printed and dropped.
            Intent intent2 = new Intent("android.settings.WIFI_SETTINGS");
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                this.mContext.startActivity(intent2);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return true;
        }
    }

    /**
     * Key 15111 gives a fixed identifier. Key 40003 gives the system setting stored under
     * adayo_uuid_key, which is null when the setting is absent or there is no context. Other keys
     * go to the parent.
     */
    @Override
    public String getStringValue(int key) {
        String str;
        String string;
        if (key == 15111) {
            Logger.log(TAG, "GET_EXTENAL_CUSTOM_ID C04010241022", new Object[0]);
            string = "C04010241022";
        } else if (key == 40003) {
            if (this.mContext != null) {
                str = Settings.System.getString(this.mContext.getContentResolver(), "adayo_uuid_key");
            } else {
                str = null;
            }
            Object[] logArgs = {"adayo_uuid_key", str};
            Logger.log(TAG, "deviceId Settings.System.getString(context,{?}) = {?}", logArgs);
            string = str;
        } else {
            return super.getStringValue(key);
        }
        return string;
    }

    /**
     * The base handling runs first; only lifecycle types 1 and 3 then reapply the flag, and other
     * types leave the window alone.
     */
    @Override
    public void onActivityLifecycleChanged(Activity activity, int type) {
        Logger.log(TAG, "systemStautsBar onActivityLifecycleChanged", new Object[0]);
        super.onActivityLifecycleChanged(activity, type);
        // The base call above still receives a null activity; only this class's window work is
        // skipped.
        if (activity == null) {
            return;
        }
        if (type == 1 || type == 3) {
            Logger.log(TAG, "systemStautsBar LifecycleType.CREATED || type == LifecycleType.RESUMED", new Object[0]);
            enterImmersiveMode(activity.getWindow());
        }
    }

    /**
     * Losing focus only logs; each focus gain reapplies the flag.
     */
    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        super.onWindowFocusChanged(activity, hasFocus);
        Logger.log(TAG, "systemStautsBar hasFocus = {?}", new Object[]{Boolean.valueOf(hasFocus)});
        if (hasFocus) {
            enterImmersiveMode(activity.getWindow());
        }
    }

    /**
     * Sets the decor view's system UI visibility to 2 (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) alone,
     * clearing every other flag, whereas the base setImmersiveMode ORs its flags into the current
     * value.
     */
    private void enterImmersiveMode(Window window) {
        int uiFlags = 2;
        Logger.log(TAG, "systemStautsBar uiFlags = {?}", new Object[]{Integer.valueOf(uiFlags)});
        window.getDecorView().setSystemUiVisibility(uiFlags);
    }
}
