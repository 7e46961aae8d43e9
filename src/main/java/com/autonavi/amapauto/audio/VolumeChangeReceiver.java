package com.autonavi.amapauto.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AutoAudioManager;
import unnamed.Logger;

/**
 * Receives android.media.VOLUME_CHANGED_ACTION and hands the new volume of the stream TTS plays on
 * to AutoAudioManager (and so to the engine). Changes of other streams are ignored.
 */
public class VolumeChangeReceiver extends BroadcastReceiver {
    public static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    public static final String EXTRA_VOLUME_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
            return;
        }
        AutoAudioManager manager = AutoAudioManager.getInstance();
        int streamType = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1);
        Logger.log("[Audio] VolumeChangeReceiver", "onReceive streamType:{?}", streamType);
        if (streamType == manager.getStreamType()) {
            manager.onVolumeChanged(intent.getIntExtra(EXTRA_VOLUME_STREAM_VALUE, manager.getStreamVolume()));
        }
    }
}
