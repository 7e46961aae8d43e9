package com.autonavi.amapauto.business.deviceadapter.dynamicfunction;

import android.content.Context;

import java.util.List;

import unnamed.AudioFuncs;

/**
 * Stand-in for the head-unit vendor's dynamic-function service (loaded at run time on adapted
 * devices), which is not part of this project: it never becomes available.
 */
public class DynamicFuncManager {
    public static final DynamicFuncManager instance = new DynamicFuncManager();

    /**
     * The vendor functions the app calls through the service.
     */
    public interface ImplProxy extends AudioFuncs.IAudioAdapterFunc, AudioFuncs.IAudioFocusFunc, AudioFuncs.IAudioStreamTypeFunc {
        List<String> getUsbUpdataPath();
    }

    public static DynamicFuncManager getInstance() {
        return instance;
    }

    public void init(Context context) {
    }

    public void onStartup() {
    }

    public void onCleanup() {
    }

    public boolean isAvailable() {
        return false;
    }

    public ImplProxy getImplProxy() {
        return null;
    }
}
