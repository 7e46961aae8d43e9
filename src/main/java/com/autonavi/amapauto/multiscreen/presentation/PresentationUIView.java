/*
 * SurfaceView that forwards its surface lifecycle to MultiScreenNative, keyed by the id of the
 * ViewInfo given to bindScreen. bindScreen must run before the surface is created; until then
 * every callback returns without telling the native side. On create it sends status 0 and then the
 * surface. On change it passes the holder's current surface. On destroy it sends status 1 and then
 * the destroy, but only while a created surface is on record.
 */
package com.autonavi.amapauto.multiscreen.presentation;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.autonavi.amapauto.jni.MultiScreenNative;
import com.autonavi.amapauto.jni.ViewInfo;

import unnamed.ExtScreen;
import unnamed.Logger;

/**
 * UI surface of an extra screen, drawn over its map surface: created, changed and destroyed
 * surfaces go to MultiScreenNative under the bound screen's view id.
 */
public class PresentationUIView extends SurfaceView implements SurfaceHolder.Callback {
    public static final String TAG = "PresentationUIView";
    public ExtScreen screen;
    public ViewInfo viewInfo;
    public Surface surface;

    public PresentationUIView(Context context) {
        this(context, null);
    }

    public PresentationUIView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering here means the callbacks start with the first surface. That is why each of
        // them checks viewInfo for null.
        getHolder().addCallback(this);
        // drawn above the map surface, with transparency
        setZOrderMediaOverlay(true);
        getHolder().setFormat(PixelFormat.RGBA_8888);
    }

    public void bindScreen(ExtScreen screen, ViewInfo viewInfo) {
        this.screen = screen;
        this.viewInfo = viewInfo;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (viewInfo == null) {
            return;
        }
        // Kept so that surfaceDestroyed reports only surfaces this view reported as created.
        surface = holder.getSurface();
        Logger.debug(TAG, "surfaceCreated id={?}", viewInfo.id);
        MultiScreenNative.onSurfaceStatus(viewInfo.id, 0);
        MultiScreenNative.onSurfaceCreated(viewInfo.id, surface, viewInfo);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (viewInfo == null) {
            return;
        }
        Logger.debug(TAG, "surfaceChanged id={?} {?}x{?}", viewInfo.id, width, height);
        MultiScreenNative.onSurfaceChanged(viewInfo.id, holder.getSurface(), viewInfo);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // surface is set only in surfaceCreated, so a destroy with no matching reported create is
        // not passed on.
        if (viewInfo == null || surface == null) {
            return;
        }
        Logger.debug(TAG, "surfaceDestroyed id={?}", viewInfo.id);
        MultiScreenNative.onSurfaceStatus(viewInfo.id, 1);
        MultiScreenNative.onSurfaceDestroyed(viewInfo.id);
        // Cleared so that a repeated destroy callback is ignored.
        surface = null;
    }
}
