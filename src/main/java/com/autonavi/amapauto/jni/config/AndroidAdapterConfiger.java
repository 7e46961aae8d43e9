package com.autonavi.amapauto.jni.config;

import android.text.TextUtils;

import unnamed.AudioFocusHelper;
import unnamed.ConfigManager;
import unnamed.Logger;
import unnamed.ScreenModeController;
import unnamed.SwitchManager;

/**
 * The native* methods read configuration from native code. The jni* methods answer native lookups
 * with Java-side values.
 */
public class AndroidAdapterConfiger {
    public static final String TAG = "AndroidAdapterConfiger";

    /**
     * Reads the native value, not the Java-side answer that jniGetIntValue gives.
     */
    public static int getIntValue(int keyId) {
        return nativeGetIntValue(keyId);
    }

    public static native boolean nativeGetBooleanValue(int keyId);

    public static native float nativeGetFloatValue(int keyId);

    public static native int nativeGetIntValue(int keyId);

    public static native String nativeGetStringValue(int keyId);

    public static boolean jniGetBooleanValue(int keyId) {
        boolean value = ScreenModeController.getInstance().getBooleanValue(keyId);
        Logger.debug(TAG, "jniGetBooleanValue key:{?} value:{?}", Integer.valueOf(keyId), Boolean.valueOf(value));
        return value;
    }

    public static float jniGetFloatValue(int keyId) {
        float value = ScreenModeController.getInstance().getFloatValue(keyId);
        Logger.debug(TAG, "jniGetFloatValue key:{?} value:{?}", Integer.valueOf(keyId), Float.valueOf(value));
        return value;
    }

    public static int jniGetIntValue(int keyId) {
        int value;
        // Keys 30001 to 30004 map in order to the first through fourth SwitchManager params. Every
        // other key goes to ScreenModeController.
        switch (keyId) {
            case 30001:
                value = SwitchManager.getInstance().getParams().getFirstParam();
                break;
            case 30002:
                value = SwitchManager.getInstance().getParams().getSecondParam();
                break;
            case 30003:
                value = SwitchManager.getInstance().getParams().getThirdParam();
                break;
            case 30004:
                value = SwitchManager.getInstance().getParams().getFourthParam();
                break;
            default:
                value = ScreenModeController.getInstance().getIntValue(keyId);
                break;
        }
        Logger.debug(TAG, "jniGetIntValue key:{?} value:{?}", Integer.valueOf(keyId), Integer.valueOf(value));
        return value;
    }

    public static String jniGetStringValue(int keyId) {
        String value = ScreenModeController.getInstance().getStringValue(keyId);
        Logger.debug(TAG, "jniGetStringValue key:{?} value:{?}", Integer.valueOf(keyId), value);
        return value;
    }

    /**
     * hmiChannelId is only logged. The channel comes from ConfigManager, falling back to its
     * default id when that one is null or empty, and is then resolved by ScreenModeController.
     */
    public static String jniInitChannelValue(String hmiChannelId) {
        Logger.debug(TAG, "jniInitChannelValue HMI channelId:{?} ", hmiChannelId);
        String defaultChannelId = ConfigManager.getInstance().getChannelId();
        if (TextUtils.isEmpty(defaultChannelId)) {
            defaultChannelId = ConfigManager.getInstance().getDefaultChannelId();
        }
        String realChannelId = ScreenModeController.getInstance().resolveChannelId(defaultChannelId);
        Logger.debug(TAG, "jniInitChannelValue channelId:{?} realChannelId:{?}", defaultChannelId, realChannelId);
        // Startup runs on every call, after the channel is resolved.
        ScreenModeController.getInstance().startup();
        return realChannelId;
    }

    public static void jniNotifyAudioConfiger(AudioConfigData data) {
        AudioFocusHelper.getInstance().setAudioConfig(data);
    }

    public static native byte[] nativeConfigDecrypt(byte[] data, int length, String key);

    public static native byte[] nativeConfigEncrypt(byte[] data, int length, String key);

    public static native AudioConfigData nativeVoiceConfiger();
}
