package com.autonavi.eaglet.multiscreen;

import android.view.Surface;

import androidx.annotation.Keep;

/**
 * Surface life-cycle and touch callbacks for views identified by id. MultiScreenImpl hands each
 * call to a native method. The int results come back unchanged from native code.
 */
@Keep
public interface IMultiScreenHandler {
    /**
     * surface的创建
     *
     * @param id          view的id
     * @param surface     窗体对象
     * @param eagletViewInfo surface的属性信息
     * @return int 处理结果
     */
    int handleSurfaceCreated(int id, Surface surface, EagletViewInfo eagletViewInfo);

    /**
     * 窗体大小变化
     *
     * @param id      view的id
     * @param surface 窗体对象
     * @param eagletViewInfo surface 属性信息
     * @return int 处理结果
     */
    int handleSurfaceChanged(int id, Surface surface, EagletViewInfo eagletViewInfo);

    /**
     * 销毁窗体
     *
     * @param id view的id
     * @return int 处理结果
     */
    int handleSurfaceDestroy(int id);

    /**
     * 窗体状态变化
     *
     * @param id       当前窗体id
     * @param visible 当前窗体是否可见
     */
    void handleSurfaceStatusChanged(int id, int visible);

    /**
     * 触屏事件
     *
     * @param pointerId    id
     * @param pointerIndex pointerId下标
     * @param x            x
     * @param y            y
     * @param eventType    eventType
     */
    void handleTouchEvent(int pointerId, int[] pointerIndex, float[] x, float[] y, int eventType);

}
