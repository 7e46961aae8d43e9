/*
 * A SurfaceView that registers itself as its own holder callback and forwards each surface
 * lifecycle event to the native map renderer, keyed by the id of the ViewInfo set through
 * bindScreen. bindScreen must run before the surface is created; until then every callback returns
 * without calling native code. The Surface taken at creation is kept so that destruction reports
 * the same object.
 */
package com.autonavi.amapauto.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.autonavi.amapauto.MapSurfaceView;
import com.autonavi.amapauto.jni.ViewInfo;

import unnamed.ExtScreen;
import unnamed.Logger;

/**
 * Map surface of the widget window: its surface goes to the engine's map renderer under the
 * bound screen's view id.
 */
public class NaviWidgetSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    public static final String TAG = "NaviWidgetSurfaceView";
    public ExtScreen screen;
    public ViewInfo viewInfo;
    public Surface surface;

    public NaviWidgetSurfaceView(Context context) {
        this(context, null);
    }

    public NaviWidgetSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering in the constructor makes the callbacks fire for the very first surface.
        getHolder().addCallback(this);
    }

    public void bindScreen(ExtScreen screen, ViewInfo viewInfo) {
        this.screen = screen;
        this.viewInfo = viewInfo;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Before bindScreen there is no id to tell the renderer which view this is, so the event
        // is dropped.
        if (viewInfo == null) {
            return;
        }
        surface = holder.getSurface();
        Logger.debug(TAG, "surfaceCreated id={?}", viewInfo.id);
        MapSurfaceView.nativeSurfaceCreated(viewInfo.id, viewInfo.isSeparateRender, surface);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (viewInfo == null) {
            return;
        }
        Logger.debug(TAG, "surfaceChanged id={?} {?}x{?}", viewInfo.id, width, height);
        MapSurfaceView.nativesurfaceChanged(viewInfo.id, holder.getSurface(), format, width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // surface is null when creation was skipped or destruction was already reported, so a
        // native destroy only ever follows a native create.
        if (viewInfo == null || surface == null) {
            return;
        }
        Logger.debug(TAG, "surfaceDestroyed id={?}", viewInfo.id);
        MapSurfaceView.nativeSurfaceDestroyed(viewInfo.id, surface);
        // Cleared so a repeated destroy doesn't report the same surface twice.
        surface = null;
    }
}
