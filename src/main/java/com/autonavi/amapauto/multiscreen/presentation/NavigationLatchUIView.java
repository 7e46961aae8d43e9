/*
 * UI layer surface for an external navigation screen, drawn above the map with a transparent pixel
 * format. Like the map view, it mirrors SurfaceHolder callbacks to the attached CustomMultiScreen
 * and to MultiScreenNative once both presentation and viewInfo are set.
 * viewInfo.isSynMultiScreenNotify chooses between synchronous and handler-posted calls. The native
 * calls here receive the ViewInfo itself rather than separate dimensions. Destruction, and
 * creation in asynchronous mode, are also reported through onSurfaceStatus. The handler used for
 * posting is obtained in the asynchronous branch of surfaceCreated and reused by later callbacks.
 */
package com.autonavi.amapauto.multiscreen.presentation;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.autonavi.amapauto.jni.MultiScreenNative;
import com.autonavi.amapauto.jni.ViewInfo;

import unnamed.CustomMultiScreen;
import unnamed.DisplayUtil;
import unnamed.HandlerUtils;
import unnamed.Logger;

/**
 * 导航（ui）外接屏View
 */
public class NavigationLatchUIView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "NavigationLatchUIView";

    public Surface surface;
    /**
     * 绘制的宽高
     */
    public int surfaceWidth;
    public int surfaceHeight;

    public CustomMultiScreen presentation;
    public ViewInfo viewInfo;
    /**
     * Null until surfaceCreated runs its asynchronous branch; until then, asynchronous change and
     * destroy notifications are dropped.
     */
    public Handler handler;

    public NavigationLatchUIView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getHolder().addCallback(this);
        // setZOrderOnTop places this surface above the window so it can cover a map surface, and
        // RGBA_8888 gives it an alpha channel so undrawn areas stay see-through.
        setZOrderOnTop(true);
        setZOrderMediaOverlay(true);
        getHolder().setFormat(PixelFormat.RGBA_8888);
        Logger.debug(TAG, "construct NavigationLatchUIView !!");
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
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.debug(TAG, "surfaceChanged:" + width + "," + height);
        surface = holder.getSurface();
        // viewInfo gets the laid-out view size, not the width and height passed in; unlike the map
        // view, no presentation config is recorded and setSurface is not called here.
        surfaceWidth = getWidth();
        surfaceHeight = getHeight();
        if (presentation != null && null != viewInfo) {
            viewInfo.width = surfaceWidth;
            viewInfo.height = surfaceHeight;
            // A positive dpi provided by the caller is kept; only 0 or less is replaced.
            if (viewInfo.dpi <= 0) {
                viewInfo.dpi = (int) DisplayUtil.getDpi(getContext());
            }
            presentation.setViewInfo(viewInfo);
            if (this.viewInfo.isSynMultiScreenNotify) {
                Logger.debug(TAG, "MultiScreenNative.surfaceChanged handle sync !!!");
                // Native code reads size and dpi from the same ViewInfo object that was just
                // passed to the presentation.
                MultiScreenNative.onSurfaceChanged(viewInfo.id, surface, viewInfo);
            } else {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Logger.debug(TAG, "MultiScreenNative.surfaceChanged id={?}", viewInfo.id);
                            MultiScreenNative.onSurfaceChanged(viewInfo.id, surface, viewInfo);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.debug(TAG, "surfaceCreated：" + Build.MODEL);
        Logger.debug(TAG, "surfaceCreated：" + getWidth() + "," + getHeight());
        surface = holder.getSurface();
        surfaceWidth = getWidth();
        surfaceHeight = getHeight();
        if (presentation != null && null != viewInfo) {
            // The UI layer is handed over as the screen's sub-surface, separate from the map
            // surface set by the map view.
            presentation.setSubSurface(surface);
            viewInfo.width = surfaceWidth;
            viewInfo.height = surfaceHeight;
            if (viewInfo.dpi <= 0) {
                viewInfo.dpi = (int) DisplayUtil.getDpi(getContext());
                Logger.debug(TAG, "mViewInfo.dpi :{?}", viewInfo.dpi);
            }
            presentation.setViewInfo(viewInfo);
            if (viewInfo.isSynMultiScreenNotify) {
                Logger.debug(TAG, "MultiScreenNative.surfaceCreated handle sync !!!");
                MultiScreenNative.onSurfaceCreated(viewInfo.id, surface, viewInfo);
            } else {
                // The handler is fetched here and reused by surfaceChanged and surfaceDestroyed,
                // so their posted notifications queue behind this create.
                handler = HandlerUtils.getThreadHandler();
                if (handler != null) {
                    // Surface状态同步通知，0表示已创建
                    MultiScreenNative.onSurfaceStatus(viewInfo.id, 0);
                    // The status goes out on the callback thread before posting, so native code
                    // learns of the new surface before the posted create runs; the synchronous
                    // branch sends no status.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Logger.debug(TAG, "MultiScreenNative.surfaceCreated id={?}", viewInfo.id);
                            MultiScreenNative.onSurfaceCreated(viewInfo.id, surface, viewInfo);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.debug(TAG, " surfaceDestroyed");
        // The surface field is refreshed, but unlike creation nothing is handed to the
        // presentation on destroy.
        surface = holder.getSurface();
        if (presentation != null && null != viewInfo) {
            Logger.debug(TAG, "MultiScreenNative.surfaceDestroyed id={?}, isSynMultiScreenNotify = {?}", viewInfo.id, viewInfo.isSynMultiScreenNotify);
            // Surface状态同步通知，1表示已销毁
            MultiScreenNative.onSurfaceStatus(viewInfo.id, 1);
            // The destroyed status is sent synchronously in both modes, ahead of any queued
            // destroy call.
            if (viewInfo.isSynMultiScreenNotify) {
                Logger.debug(TAG, "MultiScreenNative.surfaceDestroy handle sync !!!");
                MultiScreenNative.onSurfaceDestroyed(viewInfo.id);
            } else {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Logger.debug(TAG, "MultiScreenNative.surfaceDestroy in asynchronous code");
                            MultiScreenNative.onSurfaceDestroyed(viewInfo.id);
                        }
                    });
                }
            }
        }
    }

    @Override
    public String toString() {
        return "NavigationLatchUIView{" +
                "TAG='" + TAG + '\'' +
                ", mViewInfo=" + viewInfo +
                '}';
    }
}
