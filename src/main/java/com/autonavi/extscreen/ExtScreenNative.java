/*
 * Static entry points through which the vehicle side creates, destroys and toggles external map
 * screens and changes screen mode. Each Java method logs its arguments and then forwards them
 * unchanged: screen creation, destruction and surface visibility go to the MultiScreenManager
 * singleton, and mode changes go to ChannelManager. The three native methods are implemented in a
 * loaded native library, not in Java.
 */
package com.autonavi.extscreen;

import androidx.annotation.Keep;

import com.autonavi.extscreen.dto.PresentationConfig;

import unnamed.ChannelManager;
import unnamed.Logger;
import unnamed.MultiScreenManager;

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
public class ExtScreenNative {
    public static final String TAG = "ExtScreenNative";

    public static final int MAP_SURFACE_TYPE = 0;
    public static final int UI_SURFACE_TYPE = 1;

    /**
     * 提供给车机创建相应的地图画面
     *
     * @param presentationConfig PresentationConfig配置
     */
    public static void createExternalScreen(PresentationConfig presentationConfig) {
        // presentationConfig.toString() runs before delegation, so a null config throws
        // NullPointerException here and MultiScreenManager is never called.
        Logger.log(TAG, "createExternalScreen presentationConfig:{?}",
                presentationConfig.toString());

        MultiScreenManager.getInstance().createExtScreen(presentationConfig);
    }

    /**
     * 提供给车机销毁相应的地图画面
     *
     * @param windowId 地图画面ID
     */
    public static void destoryExternalScreen(int windowId) {
        Logger.log(TAG, "destoryExternalScreen id={?}", windowId);

        // Destruction is forwarded as stopExtScreen for the same window id that the screen was
        // created under.
        MultiScreenManager.getInstance().stopExtScreen(windowId);
    }

    public static void controlSurfaceVisibility(int windowId, int surfaceType, boolean show){
        Logger.log(TAG, "controlSurfaceVisivility windowId={?},surfaceType={?},show={?}", windowId, surfaceType, show);
        MultiScreenManager.getInstance().updateExtScreen(windowId, surfaceType, show);
    }

    public static void changeScreenMode(int mode){
        Logger.log(TAG, "changeScreenMode mode={?}", mode);
        ChannelManager.getInstance().changeScreenMode(mode);
    }

    /**
     * These natives are bound at runtime; calling one before its library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native boolean accquirePresentationConfig(
            PresentationConfig presentationConfig);

    public static native void notifyProjectionSizeChange(int orientation);

    public static native void notifyUIstyleChange(int style);
}
