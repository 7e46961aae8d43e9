/*
 * A SurfaceView that forwards its surface lifecycle to native map code and records the main
 * display's size in static fields. Each SurfaceHolder callback first sets a state code in
 * SurfaceStateManager (1 created, 2 changed, 3 destroyed), then updates surfaceWidth and
 * surfaceHeight, then calls the matching native method with mDisplayId. The static getters answer
 * size and density queries by display id. Id 0 reads the recorded view size or the context's
 * density. Other ids are looked up first in MultiScreenManager's presentation configs and then in
 * its custom screens, falling back to 0.
 */
package com.autonavi.amapauto;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import unnamed.CustomMultiScreen;
import unnamed.JniContext;
import unnamed.MultiScreenManager;
import unnamed.DisplayUtil;
import unnamed.Logger;
import unnamed.ChannelManager;
import unnamed.SurfaceStateManager;

public class MapSurfaceView extends SurfaceView implements SurfaceHolder
        .Callback {
    public static final String TAG = "MapSurfaceView";

    /**
     * -1 means no live surface: it holds before the first creation and again after destruction.
     * Otherwise it is the view size from the latest created or changed callback.
     */
    public static int surfaceWidth = -1;
    public static int surfaceHeight = -1;

    /**
     * Display id passed to every native call. It is never reassigned in this class, so this view
     * reports as display 0 and its size feeds the id-0 getters.
     */
    public int mDisplayId = 0;

    public static int getMapSurfaceWidth(int displayId) {
        Logger.log(TAG, "getMapSurfaceWidth screenId:{?}", displayId);
        // Id 0 returns the cached view width, which is -1 while no surface exists.
        if (displayId == 0) {
            Logger.log(TAG, "getMapSurfaceWidth:{?}", surfaceWidth);
            return surfaceWidth;
        }
        // A presentation config takes precedence over a custom screen with the same id; an id
        // found in neither returns 0.
        if (MultiScreenManager.getInstance().getPresentationConfigs().get(displayId) != null) {
            int width = MultiScreenManager.getInstance().getPresentationConfigs().get(displayId).width;
            Logger.log(TAG, "getMapSurfaceWidth:{?}", width);
            return width;
        }
        CustomMultiScreen customMultiScreen = MultiScreenManager.getInstance().getCustomScreen(displayId);
        if (customMultiScreen != null) {
            Logger.log(TAG, "getMapSurfaceWidth:{?}", customMultiScreen.getScreenConfig().width);
            return customMultiScreen.getScreenConfig().width;
        } else
            return 0;
    }

    public static int getMapSurfaceHeight(int displayId) {
        Logger.log(TAG, "getMapSurfaceHeight screenId:{?}", displayId);
        if (displayId == 0) {
            Logger.log(TAG, "getMapSurfaceHeight :{?}", surfaceHeight);
            return surfaceHeight;
        }
        if (MultiScreenManager.getInstance().getPresentationConfigs().get(displayId) != null) {
            int height = MultiScreenManager.getInstance().getPresentationConfigs().get(displayId).height;
            Logger.log(TAG, "getMapSurfaceHeight :{?}", height);
            return height;
        }
        CustomMultiScreen customMultiScreen = MultiScreenManager.getInstance().getCustomScreen(displayId);
        if (customMultiScreen != null) {
            Logger.log(TAG, "getMapSurfaceHeight:{?}", customMultiScreen.getScreenConfig().height);
            return customMultiScreen.getScreenConfig().height;
        } else
            return 0;
    }

    public static int getMapSurfaceDpi(int displayId) {
        Logger.log(TAG, "getMapSurfaceDpi screenId:{?}", displayId);
        if (displayId == 0) {
            // Main-display dpi comes from the app context, not from the surface, so it is
            // available even when no surface exists.
            int dpi = (int) DisplayUtil.getDensityDpi(JniContext.getInstance().getContext());
            Logger.log(TAG, "getMapSurfaceDpi:{?}", dpi);
            return dpi;
        }
        if (MultiScreenManager.getInstance().getPresentationConfigs().get(displayId) != null) {
            int dpi = MultiScreenManager.getInstance().getPresentationConfigs().get(displayId).dpi;
            Logger.log(TAG, "getMapSurfaceDpi:{?}", dpi);
            return dpi;
        }
        CustomMultiScreen customMultiScreen = MultiScreenManager.getInstance().getCustomScreen(displayId);
        if (customMultiScreen != null) {
            Logger.log(TAG, "getMapSurfaceDpi:{?}", customMultiScreen.getScreenConfig().dpi);
            return customMultiScreen.getScreenConfig().dpi;
        } else
            return 0;
    }

    public MapSurfaceView(Context context) {
        super(context);
        initView();
    }

    public MapSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public MapSurfaceView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    private void initView() {
        SurfaceHolder surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        // Channel option 10050 requests a surface format with an alpha channel instead of the
        // default opaque one.
        if (ChannelManager.getInstance().getBooleanValue(10050)) {
            surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        }
    }

    public int getDisplayId() {
        return mDisplayId;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.log(TAG, "surfaceChanged getWidth:{?} getHeight:{?} ", getWidth(), getHeight());
        Log.e(TAG, "surfaceChanged getWidth: " + getWidth() + " getHeight: " + getHeight());

        SurfaceStateManager.getInstance().setSurfaceState(2);

        // Stores the view's getWidth and getHeight, not the width and height arguments; only the
        // native call receives the arguments.
        surfaceWidth = getWidth();

        surfaceHeight = getHeight();
        nativesurfaceChanged(mDisplayId, holder.getSurface(), format, width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.log(TAG, "surfaceCreated getWidth:{?} getHeight:{?} ", getWidth(), getHeight());
        Log.e(TAG, "surfaceCreated getWidth: " + getWidth() + " getHeight: " + getHeight());

        SurfaceStateManager.getInstance().setSurfaceState(1);

        surfaceWidth = getWidth();

        surfaceHeight = getHeight();
        nativeSurfaceCreated(mDisplayId, 1, holder.getSurface());
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.log(TAG, "surfaceDestroyed");
        Log.e(TAG, "surfaceDestroyed");

        SurfaceStateManager.getInstance().setSurfaceState(3);

        // Reset before the native call, so any size query from this point on returns -1.
        surfaceWidth = -1;
        surfaceHeight = -1;
        nativeSurfaceDestroyed(mDisplayId, holder.getSurface());
    }

    public static native void nativesurfaceChanged(int displayId, Surface surface, int format, int width, int height);
    public static native void nativeSurfaceDestroyed(int displayId, Surface surface);
    public static native void nativeSurfaceCreated(int displayId, int viewType, Surface surface);
    public static native void nativeSurfaceRedrawNeeded(int displayId, Surface surface);
}
