/*
 * Configuration bridge keyed by integer ids. The nativeGet methods are native declarations queried
 * by key. The jniGet methods read values from ChannelManager and log them, except int keys 30001
 * to 30004, which come from DysmorphismInfoProvider. jniInitChannelValue picks a channel id,
 * resolves it through ChannelManager, starts ChannelManager and returns the resolved id.
 */
package com.autonavi.amapauto.jni.config;

import android.text.TextUtils;

import unnamed.AutoAudioManager;
import unnamed.ChannelManager;
import unnamed.ConfigManager;
import unnamed.DysmorphismInfoProvider;
import unnamed.Logger;

public class AndroidAdapterConfiger {
    public static final String TAG = "AndroidAdapterConfiger";

    /**
     * Only the int getter has a plain Java wrapper; it returns the native value unchanged.
     */
    public static int getIntValue(int keyId) {
        return nativeGetIntValue(keyId);
    }

    public static native boolean nativeGetBooleanValue(int keyId);

    public static native float nativeGetFloatValue(int keyId);

    public static native int nativeGetIntValue(int keyId);

    public static native String nativeGetStringValue(int keyId);

    public static boolean jniGetBooleanValue(int keyId) {
        boolean value = ChannelManager.getInstance().getBooleanValue(keyId);
        Logger.debug(TAG, "jniGetBooleanValue key:{?} value:{?}", Integer.valueOf(keyId), Boolean.valueOf(value));
        return value;
    }

    public static float jniGetFloatValue(int keyId) {
        float value = ChannelManager.getInstance().getFloatValue(keyId);
        Logger.debug(TAG, "jniGetFloatValue key:{?} value:{?}", Integer.valueOf(keyId), Float.valueOf(value));
        return value;
    }

    public static int jniGetIntValue(int keyId) {
        int value;
        // Keys 30001 to 30004 are the left, top, right and bottom screen insets as resolved by
        // DysmorphismInfoProvider (system, then config, then channel). Every other key goes to
        // ChannelManager.
        switch (keyId) {
            case 30001:
                value = DysmorphismInfoProvider.getInstance().getInfo().getLeftOffset();
                break;
            case 30002:
                value = DysmorphismInfoProvider.getInstance().getInfo().getTopOffset();
                break;
            case 30003:
                value = DysmorphismInfoProvider.getInstance().getInfo().getRightOffset();
                break;
            case 30004:
                value = DysmorphismInfoProvider.getInstance().getInfo().getBottomOffset();
                break;
            default:
                value = ChannelManager.getInstance().getIntValue(keyId);
                break;
        }
        // Logs for both branches, so inset keys and channel keys appear the same way in the log.
        Logger.debug(TAG, "jniGetIntValue key:{?} value:{?}", Integer.valueOf(keyId), Integer.valueOf(value));
        return value;
    }

    public static String jniGetStringValue(int keyId) {
        String value = ChannelManager.getInstance().getStringValue(keyId);
        Logger.debug(TAG, "jniGetStringValue key:{?} value:{?}", Integer.valueOf(keyId), value);
        return value;
    }

    /**
     * hmiChannelId is only logged. The channel comes from ConfigManager, falling back to its
     * default id when that one is null or empty, and is then resolved by ChannelManager.
     */
    public static String jniInitChannelValue(String hmiChannelId) {
        Logger.debug(TAG, "jniInitChannelValue HMI channelId:{?} ", hmiChannelId);
        String defaultChannelId = ConfigManager.getInstance().getChannelId();
        if (TextUtils.isEmpty(defaultChannelId)) {
            defaultChannelId = ConfigManager.getInstance().getDefaultChannelId();
        }
        // The returned id is whatever ChannelManager gives back, which the log line below shows
        // next to the id it was given.
        String realChannelId = ChannelManager.getInstance().initChannelId(defaultChannelId);
        Logger.debug(TAG, "jniInitChannelValue channelId:{?} realChannelId:{?}", defaultChannelId, realChannelId);
        // startup is called only after initChannelId has received the chosen id.
        ChannelManager.getInstance().startup();
        return realChannelId;
    }

    /**
     * data is passed straight to AutoAudioManager with no check, so a null would reach it as is.
     */
    public static void jniNotifyAudioConfiger(AudioConfigData data) {
        AutoAudioManager.getInstance().setAudioConfigData(data);
    }

    public static native byte[] nativeConfigDecrypt(byte[] data, int length, String key);

    public static native byte[] nativeConfigEncrypt(byte[] data, int length, String key);

    public static native AudioConfigData nativeVoiceConfiger();
}
