/*
 * Serves as the base adapter for the Chery classes, holding the Context they use to start settings
 * screens and read system settings. It opens wireless settings for key 10001 with a Wi-Fi
 * fallback, supplies a mount angle, derives light status-bar flags and reads a TUID. It also sets
 * immersive window flags on lifecycle types 1 and 3 and on focus gain. Both hooks
 * isDayNightModeFollowAuto and isNeedImmersiveMode return false here, so light flags and immersive
 * mode work only in subclasses that override them.
 */
package com.autonavi.amapauto.business.factory.preassemble.chery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.autonavi.amapauto.location.model.LocMountAngle;

import unnamed.Logger;
import unnamed.PreassembleDelegateImpl;

public class CheryBaseInteractionImpl extends PreassembleDelegateImpl {
    public static final String TAG = "CheryBaseInteractionImpl";
    public Context mContext;

    public CheryBaseInteractionImpl(Context context) {
        this.mContext = context;
    }

    /**
     * Expects a non-null activity; the decor view ends up hiding the navigation bar and laying out
     * under the status bar.
     */
    private void setImmersiveMode(Activity activity) {
        Logger.log(TAG, "setImmersiveMode, activity=0x{?}", new Object[]{Integer.toHexString(activity.hashCode())});
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // ORs into the existing flags, keeping any already set.
        decorView.setSystemUiVisibility(((decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= 19) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // Integer.MIN_VALUE is bit 0x80000000, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which
            // setStatusBarColor needs to take effect; colour 0 is fully transparent.
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(0);
        }
    }

    /**
     * Returns false only when both the wireless and the fallback Wi-Fi launch throw.
     */
    @Override
    public boolean getBooleanValue(int key) {
        if (key != 10001) {
            return super.getBooleanValue(key);
        }
        try {
            Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.mContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.log(TAG, "SHOW_NETWORK_SETTING Exception ", new Object[]{e});
            try {
                Intent intent2 = new Intent("android.settings.WIFI_SETTINGS");
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.mContext.startActivity(intent2);
                return true;
            } catch (Exception e2) {
                Logger.log(TAG, "SHOW_NETWORK_SETTING Exception ", new Object[]{e2});
                return false;
            }
        }
    }

    @Override
    public LocMountAngle getMountAngleInfo() {
        // Falls back to a fixed default angle only when the config has none.
        LocMountAngle mountAngle = getMountAngleInfoFromNvwa();
        if (mountAngle == null) {
            LocMountAngle locMountAngle = new LocMountAngle();
            locMountAngle.isValid = true;
            locMountAngle.yaw = 60.8d;
            locMountAngle.pitch = 0.0d;
            locMountAngle.roll = 90.0d;
            return locMountAngle;
        }
        return mountAngle;
    }

    /**
     * Returns -1 unless isDayNightModeFollowAuto is true. Then modes 0 and 1 set or clear bit 8192
     * (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) on API 23 and above, or bit 8 below, and other modes
     * return flags unchanged. On API 23, flags 0 with light true give 8192.
     */
    @Override
    public int getSystemUiLightFlag(int flags, int mode, boolean light) {
        if (isDayNightModeFollowAuto()) {
            if (mode != 0 && mode != 1) {
                return flags;
            }
            if (Build.VERSION.SDK_INT >= 23) {
                if (light) {
                    return flags | 8192;
                }
                return flags & (-8193);
            } else if (light) {
                return flags | 8;
            } else {
                return flags & (-9);
            }
        }
        return -1;
    }

    /**
     * An absent navi_tuid gives an empty string rather than null; otherwise "ab12" becomes "AB12".
     */
    public String getUUID() {
        String string = Settings.System.getString(this.mContext.getContentResolver(), "navi_tuid");
        Logger.log(TAG, "Settings.System.getString navi_tuid ret={?}", new Object[]{string});
        String result;
        if (string != null) {
            result = string.toUpperCase();
        } else {
            result = "";
        }
        Logger.log(TAG, "Settings.System.getString navi_tuid deal after ret={?}", new Object[]{result});
        return result;
    }

    /**
     * Applies immersive mode only for lifecycle types 1 and 3, and then only when the subclass
     * opts in.
     */
    @Override
    public void onActivityLifecycleChanged(Activity activity, int type) {
        super.onActivityLifecycleChanged(activity, type);
        if (type == 1 || type == 3) {
            if (isNeedImmersiveMode()) {
                setImmersiveMode(activity);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        super.onWindowFocusChanged(activity, hasFocus);
        if (isNeedImmersiveMode()) {
            if (hasFocus) {
                setImmersiveMode(activity);
            }
        }
    }

    /**
     * While false, getSystemUiLightFlag returns -1 for any input.
     */
    public boolean isDayNightModeFollowAuto() {
        return false;
    }

    public boolean isNeedImmersiveMode() {
        return false;
    }
}
