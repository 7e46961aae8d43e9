/*
 * Relays audio events between native code and the AudioScene singleton. onAudioStateChanged maps
 * state codes 0 to 3 onto file-level or overall state changes and logs any exception instead of
 * throwing. notifyPlayeStatus sends a playback status to native code and, for statuses 3, 8, 10 or
 * 11, also dispatches a status message with code 3008.
 */
package com.autonavi.amapauto.jni.agroup;

import com.autonavi.amapauto.jni.AndroidAudioControl;

import unnamed.AudioScene;
import unnamed.AutoStatusMessage;
import unnamed.Logger;
import unnamed.NewProtocolManager;

public class AIMGroupMediaNative {
    public static final int AIM_PARAM_AUDIO_INCREASE = 2;
    public static final String TAG = "AIMGroupMediaPlayer";

    public static void onAudioStateChanged(int state, String fileName) {
        Logger.debug(TAG, "onAudioStateChanged state:{?} filename:{?}", Integer.valueOf(state), fileName);
        try {
            // 0 passes true and 1 passes false to onFileStateChanged for the named file; 2 calls
            // stopAudioTrack(false) before passing true to onStateChanged; 3 passes false. Any
            // other state only gets the log line above.
            switch (state) {
                case 0:
                    AudioScene.getInstance().onFileStateChanged(true, fileName);
                    break;
                case 1:
                    AudioScene.getInstance().onFileStateChanged(false, fileName);
                    break;
                case 2:
                    AndroidAudioControl.stopAudioTrack(false);
                    AudioScene.getInstance().onStateChanged(true);
                    break;
                case 3:
                    AudioScene.getInstance().onStateChanged(false);
                    break;
            }
        } catch (Exception e) {
            Logger.error(TAG, "onAudioStateChanged: ", e, new Object[0]);
        }
    }

    public static void init(String dirPath) {
        Logger.debug(TAG, "init fileDirPath:{?}", dirPath);
        AudioScene.getInstance().init(dirPath);
    }

    public static void setMixMode(int arg) {
        Logger.debug(TAG, "setMixMode durationHint:{?}", Integer.valueOf(arg));
        AudioScene.getInstance().setMixMode(arg);
    }

    public static int getPlayStatus() {
        // Always stores 1 in AudioScene and returns 1, whatever the actual playback state.
        int result = 1;
        Logger.debug(TAG, "getPlayStatus state:{?}", 1);
        AudioScene.getInstance().setPlayStatus(1);
        return result;
    }

    public static void notifyPlayeStatus(int status) {
        // Passes a null file name and, unlike the two-argument form, never dispatches the 3008
        // message.
        nativePlayeStatus(status, null);
    }

    public static void notifyPlayeStatus(int status, String fileName) {
        nativePlayeStatus(status, fileName);
        if (status == 3 || status == 8 || status == 10 || status == 11) {
            AutoStatusMessage message = new AutoStatusMessage(3008);
            NewProtocolManager.getInstance().dispatchAction(message);
        }
    }

    public static boolean setAIMAudioParam(int paramID, int paramValue) {
        Logger.debug(TAG, "setAIMAudioParam paramID:{?} paramValue:{?}", Integer.valueOf(paramID), Integer.valueOf(paramValue));
        // Returns whatever AudioScene reports; paramID and paramValue are not range-checked here.
        return AudioScene.getInstance().setAudioParam(paramID, paramValue);
    }

    public static native void nativePlayeStatus(int status, String fileName);
}
