/*
 * Connects native app-focus requests to ChannelManager and reports the outcomes back through two
 * native methods. A request registers sOnAutoAppFocusOwnershipCallback, which turns a grant into
 * notifyRequestAppFocus with true and a loss into the same call with false. A listener add
 * registers the single shared sOnAppFocusChangeListener and stores the request id that every later
 * focus change reports.
 */
package com.autonavi.amapauto.jni;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;
import unnamed.ChannelManager;

public class AutoCarAppFocusManager {
    public static final int APP_FOCUS_TYPE_NAVIGATION = 1;
    public static final int APP_FOCUS_TYPE_VOICE_COMMAND = 2;
    public static String TAG = "AutoCarAppFocusManager";
    public static AutoCarAppFocusManager.OnAutoAppFocusOwnershipCallback sOnAutoAppFocusOwnershipCallback = new OnAutoAppFocusOwnershipCallback() {
        @Override
        public void onAppFocusGranted(int i) {
            notifyRequestAppFocus(i, true);
        }

        @Override
        public void onAppFocusLost(int i) {
            notifyRequestAppFocus(i, false);
        }
    };
    public static List<AutoCarAppFocusManager.OnAppFocusChangeListener> sOnAppFocusChangeListeners = new ArrayList<>(5);
    /**
     * Request id from the latest add call. After two adds, changes report the second id whichever
     * app type changed.
     */
    public static int sCacheRequestId = 0;
    public static OnAppFocusChangeListener sOnAppFocusChangeListener = new OnAppFocusChangeListener() {
        @Override
        public void onAppFocusChanged(int i, boolean z) {
            AutoCarAppFocusManager.notifyAppFocusChange(i, AutoCarAppFocusManager.sCacheRequestId, z);
        }
    };

    public static void jniAbandonAppFocus(int i) {
        Logger.log(TAG, "jniAbandonAppFocus appType " + i, new Object[0]);
        ChannelManager.getInstance().abandonAppFocus(i);
    }

    public static void jniAddAppFocusChangeListener(int i, int i2) {
        Logger.log(TAG, "jniAddAppFocusChangeListener appType " + i + " requestId " + i2, new Object[0]);
        ChannelManager.getInstance().addAppFocusChange(i, sOnAppFocusChangeListener);
        // Stored after registering, and it overwrites any earlier id.
        sCacheRequestId = i2;
    }

    public static void jniRemoveAppFocusChangeListener(int i, int i2) {
        Logger.log(TAG, "jniRemoveAppFocusChangeListener appType " + i + " requestId " + i2, new Object[0]);
        // Removes the one shared listener; appType and requestId are only logged.
        ChannelManager.getInstance().removeAppFocusChange(sOnAppFocusChangeListener);
    }

    public static void jniRequestAppFocus(int i) {
        Logger.log(TAG, "jniRequestAppFocus appType " + i, new Object[0]);
        ChannelManager.getInstance().requestAppFocus(i, sOnAutoAppFocusOwnershipCallback);
    }

    public static native void notifyAppFocusChange(int i, int i2, boolean z);

    public static native void notifyRequestAppFocus(int i, boolean z);

    public interface OnAppFocusChangeListener {
        void onAppFocusChanged(int i, boolean z);
    }

    public interface OnAutoAppFocusOwnershipCallback {
        void onAppFocusGranted(int i);

        void onAppFocusLost(int i);
    }
}
