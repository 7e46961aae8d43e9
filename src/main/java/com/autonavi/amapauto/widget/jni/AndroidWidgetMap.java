/*
 * Bridges the widget map to native code: native methods drive rendering, zoom, screenshot setup
 * and map queries, while static Java methods receive notifications back. Enabling or disabling the
 * widget shows or hides the map widget, resumes or pauses the registry renderer, updates the
 * widget state and finally passes the flag to the native widgetEnableNotify. Byte-array
 * screenshots are copied into the shared bitmap field on the calling thread and handed to the map
 * widget on the UI thread; the other screenshot variants are only logged.
 */
package com.autonavi.amapauto.widget.jni;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import unnamed.Logger;
import unnamed.TaskExecutor;
import unnamed.WidgetManager;
import unnamed.WidgetRegistry;
import unnamed.WidgetScreenConfig;

/**
 *
 * 地图组件消息回调
 */
public class AndroidWidgetMap {
    public static final String TAG = "AndroidWidgetMap";

    /**
     * Target for byte-array screenshots, created by WidgetScreenConfig.setScreenShotRect. While it is
     * null those screenshots are ignored.
     */
    public static Bitmap bitmap;

    /**
     * 初始化组件地图
     */
    static public native void initConfigWithAutoStart();

    /**
     * 释放资源
     */
    static public native void destroyConfigWithAutoStart();

    /**
     * 地图入口通知
     */
    static public native void widgetMapViewStatusAcquire();

    /**
     * 组件显示/隐藏通知
     *
     * @param enable 组件是否可用
     */
    static public void handleWidgetEnableNotify(boolean enable) {
        // Each target is null-checked, so a missing map widget or renderer is skipped instead of
        // failing.
        if (enable) {
            if (WidgetManager.getInstance().getMapWidget() != null) {
                WidgetManager.getInstance().getMapWidget().showMapWidget();
            }

            if (WidgetRegistry.getInstance().getRenderer() != null) {
                WidgetRegistry.getInstance().getRenderer().resume();
            }
        } else {
            if (WidgetManager.getInstance().getMapWidget() != null) {
                WidgetManager.getInstance().getMapWidget().hideMapWidget();
            }

            if (WidgetRegistry.getInstance().getRenderer() != null) {
                WidgetRegistry.getInstance().getRenderer().pause();
            }
        }

        // The state update and the native notification run for both values of enable, after the
        // Java-side targets have changed.
        WidgetRegistry.updateWidgetState();
        widgetEnableNotify(enable);
    }

    /**
     * 截屏通知
     *
     * @param path 截屏文件路径
     */
    static public void onScreenShotFinishedWithPath(String path) {
        // Only logs; nothing is done with the path.
        Logger.log(TAG, "onScreenShotFinishedWithPath path=%d", path);

    }

    /**
     * 截屏通知
     *
     * @param bitmap 截屏bitmap
     */
    static public void onScreenShotFinishedWithBitmap(Bitmap bitmap) {
        Logger.log(TAG, "onScreenShotFinishedWithBitmap");
    }

    /**
     * 截屏通知
     *
     * @param data   图片信息
     * @param config 图片格式,1代表ARGB_8888,其他代表RGB_565
     */
    static public void onScreenShotFinishedWithByteArray(byte[] data, int config) {
        Logger.log(TAG, " updateWidgetScreenShotBackgroundImage onScreenShotFinishedWithByteArray bitmap={?} config={?}", bitmap, config);

        // With no target bitmap, the whole handler is skipped, including the format check.
        if (bitmap != null) {
            Bitmap.Config bitmapConfig;
            if (config == 1) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            } else {
                bitmapConfig = Bitmap.Config.RGB_565;
            }

            // When the incoming format differs from the stored one, the stored format is updated
            // and applyConfig runs, and this happens before the pixels are copied into the bitmap.
            if (WidgetScreenConfig.bitmapConfig != bitmapConfig) {
                WidgetScreenConfig.bitmapConfig = bitmapConfig;
                WidgetScreenConfig.applyConfig();
            }

            // copyPixelsFromBuffer throws a RuntimeException when the buffer holds fewer bytes
            // than the bitmap needs; for example, a 100x50 ARGB_8888 bitmap needs 100*50*4 = 20000
            // bytes. Null data also fails inside this block. On failure the method returns and the
            // widget keeps its previous image.
            try {
                ByteBuffer byteBuffer = ByteBuffer.wrap(data);
                bitmap.copyPixelsFromBuffer(byteBuffer.rewind());
            } catch (RuntimeException ex) {
                Logger.log(TAG, "when execute copyPixelsFromBuffer ocuur a RuntimeException:", ex);
                return;
            }

            // The widget update is posted to the UI thread, and the runnable reads the static
            // bitmap field when it runs rather than when it is posted.
            TaskExecutor.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (WidgetManager.getInstance().getMapWidget() != null) {
                        WidgetManager.getInstance().getMapWidget().setScreenShotBitmap(1, bitmap);
                    }
                }
            });

        }
    }

    /**
     * 截屏通知
     *
     * @param bitmap bitmap地址
     */
    static public void onScreenShotFinishedWithBuffer(long bitmap) {
        // Only logs; the long argument is not used.
        Logger.log(TAG, "onScreenShotFinishedWithBuffer");
    }

    /**
     * 获取缩放级别
     *
     * @return 缩放级别
     */
    static public native int getZoomMode();

    /**
     * 放大地图
     */
    static public native void zoomIn();

    /**
     * 缩小地图
     */
    static public native void zoomOut();

    /**
     * 获取地图中心点坐标
     *
     * @return 地图中心点坐标
     */
    static public native MapCenter getMapCenter();

    /**
     * 地图显示/隐藏
     *
     * @param show         地图显示/隐藏
     */
    @SuppressWarnings("unused")
    static public native boolean widgetEnableNotify(boolean show);

    /**
     * 添加截图缓存
     *
     * @param bitmap 地图截图
     */
    @SuppressWarnings("unused")
    static public native void addScreenShotBitmapCache(Bitmap bitmap);

    /**
     * 设置截图模式
     *
     * @param mode 截图模式
     */
    static public native void setScreenShotMode(int mode);

    /**
     * 截图回调方法
     *
     * @param method 截图回调方法
     */
    static public native void setScreenShotCallBackMethod(int method);

    /**
     * 设置截图大小
     *
     * @param left   坐标
     * @param top    坐标
     * @param right  坐标
     * @param bottom 坐标
     */
    @SuppressWarnings("unused")
    static public native void setScreenShotRect(int left, int top, int right, int bottom);

    /**
     * 暂停地图渲染
     */
    static public native void renderPause();

    /**
     * 恢复地图渲染
     */
    static public native void renderResume();

    /**
     * 改变地图渲染fps
     *
     * @param renderFps 渲染特征
     */
    static public native void changeWidgetRenderFps(RenderFps renderFps);

    /**
     * 获取地图范围
     *
     * @return 地图left top width height范围
     */
    static public native MapBound getMapBound();

    /**
     * 组件是否被添加
     *
     * @return 结果
     */
    static public boolean isWidgetsAdded() {
        return WidgetRegistry.areWidgetsAdded();
    }

    /**
     * 地图状态回调
     *
     * @param status 地图状态,0为显示
     */
    static public void onMapViewStatusNotify(int status) {
        // Status 0 marks the map view active; any other value, including a negative one, marks it
        // inactive.
        if (status == 0) {
            WidgetScreenConfig.setMapViewActive(true);
        } else {
            WidgetScreenConfig.setMapViewActive(false);
        }
    }
}
