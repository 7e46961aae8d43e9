/*
 * Map surface for an external navigation screen, which forwards its SurfaceHolder lifecycle to the
 * attached CustomMultiScreen and to the inherited native surface calls. Callers set presentation
 * and viewInfo before the surface appears; without both, the callbacks only record the surface and
 * its size and skip the native calls. viewInfo.isSynMultiScreenNotify picks whether native calls
 * run on the callback thread or are posted to a handler. That handler is obtained in
 * surfaceCreated and reused by surfaceChanged and surfaceDestroyed. When a presentation is set,
 * surfaceChanged also records the screen's width, height and dpi in MultiScreenManager, keyed by
 * display id.
 */
package com.autonavi.amapauto.multiscreen.presentation;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.autonavi.amapauto.MapSurfaceView;
import com.autonavi.amapauto.jni.ViewInfo;
import com.autonavi.extscreen.dto.PresentationConfig;

import unnamed.CustomMultiScreen;
import unnamed.DisplayUtil;
import unnamed.HandlerUtils;
import unnamed.MultiScreenManager;
import unnamed.Logger;

/**
 * 导航外接屏MapView
 */
public class NavigationLatchMapView extends MapSurfaceView {

    private static final String TAG = "NavigationLatchMapView";

    /**
     * Latest surface from the holder; posted runnables read this field when they run, not when
     * they are posted.
     */
    public Surface surface;
    /**
     * 绘制的宽高
     */
    public int surfaceWidth;
    public int surfaceHeight;
    public CustomMultiScreen presentation;
    public ViewInfo viewInfo;
    /**
     * Assigned only in the asynchronous branch of surfaceCreated; while it is null, surfaceChanged
     * and surfaceDestroyed send nothing to native code in asynchronous mode.
     */
    public Handler handler;

    public NavigationLatchMapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Without this registration none of the surface callbacks below would fire.
        getHolder().addCallback(this);
        Logger.debug(TAG, "construct NavigationLatchMapView !!");
    }

    @Override
    public void onDetachedFromWindow() {
        Logger.debug(TAG, "onDetachedFromWindow");
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        Logger.debug(TAG, "onSizeChanged:w:{?},h:{?},oldw:{?},oldh:{?}", w, h, oldw, oldh);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
        Logger.debug(TAG, TAG + " surfaceChanged:" + width + "," + height + ",displayId:" + (null == presentation ? "null" : presentation.getDisplayId()));
        Log.i("Eaglet ", TAG + "  surfaceChanged");
        surface = holder.getSurface();
        // Native code is given the view's laid-out size, while the presentation config below uses
        // the holder's width and height parameters.
        surfaceWidth = getWidth();
        surfaceHeight = getHeight();
        if (presentation != null) {
            PresentationConfig presentationConfig = new PresentationConfig();
            presentationConfig.width = width;
            presentationConfig.height = height;
            presentationConfig.dpi = (int) DisplayUtil.getDpi(getContext());
            // Stored per display id, so a later change on the same display overwrites the earlier
            // config; this happens even when viewInfo is still unset.
            MultiScreenManager.getInstance().getPresentationConfigs().put(presentation.getDisplayId(), presentationConfig);
            Logger.info(TAG, "NavigationLatchMapView surfaceChanged width:{?},height:{?},dpi:{?}", presentationConfig.width, presentationConfig.height, presentationConfig.dpi);
        }

        if (presentation != null && null != viewInfo) {
            presentation.setSurface(surface);
            viewInfo.width = surfaceWidth;
            viewInfo.height = surfaceHeight;
            // A dpi the caller already set is kept; only 0 or a negative value falls back to the
            // context's dpi.
            if (viewInfo.dpi <= 0) {
                viewInfo.dpi = (int) DisplayUtil.getDpi(getContext());
            }
            presentation.setViewInfo(viewInfo);
            if (this.viewInfo.isSynMultiScreenNotify) {
                Logger.debug(TAG, "surfaceChanged handle sync !!!");
                nativesurfaceChanged(viewInfo.id, surface, format, surfaceWidth, surfaceHeight);
            } else {
                // The runnable reads surfaceWidth and surfaceHeight when it runs, so the values
                // from a later callback may be the ones sent.
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            nativesurfaceChanged(viewInfo.id, surface, format, surfaceWidth, surfaceHeight);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.debug(TAG, TAG + " surfaceCreated width:{?}, height:{?}", getWidth(), getHeight());
        surface = holder.getSurface();
        surfaceWidth = getWidth();
        surfaceHeight = getHeight();
        Log.i("Eaglet ", TAG + "  surfaceCreated");
        if (presentation != null && null != viewInfo) {
            presentation.setSurface(surface);
            viewInfo.width = surfaceWidth;
            viewInfo.height = surfaceHeight;
            if (viewInfo.dpi <= 0) {
                viewInfo.dpi = (int) DisplayUtil.getDpi(getContext());
            }
            presentation.setViewInfo(viewInfo);
            Logger.debug(TAG, "MultiScreenNative.surfaceCreated id = {?}, isSynMultiScreenNotify = {?}", viewInfo.id, viewInfo.isSynMultiScreenNotify);
            if (viewInfo.isSynMultiScreenNotify) {
                Logger.debug(TAG, "surfaceCreated handle sync !!!");
                nativeSurfaceCreated(viewInfo.id, viewInfo.isSeparateRender, surface);
            } else {
                // A fresh handler is fetched on each asynchronous create. The later change and
                // destroy callbacks post to this same handler, so the three notifications run in
                // the order they were posted.
                handler = HandlerUtils.getThreadHandler();
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Logger.debug(TAG, "MultiScreenNative.surfaceCreated in asynchronous code");
                            nativeSurfaceCreated(viewInfo.id, viewInfo.isSeparateRender, surface);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // A new Throwable is created only to log the call stack that led to destruction.
        Logger.debug(TAG, " surfaceDestroyed stacktrace={?}", Log.getStackTraceString(new Throwable()));
        // The holder's surface is stored and handed to the presentation again before the destroy
        // notification.
        surface = holder.getSurface();
        if (presentation != null && null != viewInfo) {
            presentation.setSurface(surface);
            Logger.debug(TAG, "MultiScreenNative.surfaceDestroy id = {?}, isSynMultiScreenNotify = {?}", viewInfo.id, viewInfo.isSynMultiScreenNotify);
            if (viewInfo.isSynMultiScreenNotify) {
                Logger.debug(TAG, "surfaceDestroyed handle sync !!!");
                nativeSurfaceDestroyed(viewInfo.id, surface);
            } else {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Logger.debug(TAG, "nativeSurfaceDestroyed in asynchronous code");
                            nativeSurfaceDestroyed(viewInfo.id, surface);
                        }
                    });
                }
            }
        }
    }

    @Override
    public String toString() {
        return "NavigationLatchMapView{" +
                "TAG='" + TAG + '\'' +
                ", mViewInfo=" + viewInfo +
                '}';
    }
}
