/*
 * Mutable data holder for one view: its position, size, density, surface and render flags, plus a
 * list of per-mode surface layouts. Every field is public and read or written directly, with no
 * checks. @Keep stops code shrinking from removing or renaming the class or its members.
 */
package com.autonavi.eaglet.multiscreen;

import androidx.annotation.Keep;

import java.util.List;

/**
 * @desc:屏幕的信息,
 */
@Keep
public class EagletViewInfo {
    /**
     * Named values 1 and 0 for int flag fields. Nothing in this class reads them, so
     * isSeparateRender holds whatever int a caller stores.
     */
    public static final int IS_SEPARETE_RENDER_OPEN = 1;
    public static final int IS_SEPARETE_RENDER_CLOSED = 0;
    public String name;                    //View的名字
    public String pluginName;
    public int id;                         //View的ID
    public int left;                       //View的左边界
    public int top;                        //View的顶部
    public int width;                      //View的宽度
    public int height;                     //View的高度
    public int dpi;                        //View的dpi
    public int type;
    public int eglAlphaSize;
    public int removeSurface;              //是否删除Surface
    public int isSeparateRender;// 是否开启独立渲染
    public int isMainScreenForegroundStopRender;
    /**
     * The only field with a non-zero default: left unset it stays 1, while every other int field
     * starts at 0.
     */
    public int createSurfaceWhenInit = 1;         //是否在view初始化时创建
    public boolean isSynMultiScreenNotify;         //是否同步接收初始化和回收的回调通知
    /**
     * May be null, since the class never creates the list; toString then prints null.
     */
    public List<EagletViewModeInfo> viewModeInfoList;

    @Override
    public String toString() {
        // The label reads ViewInfo, not the class name, and the list is rendered by its own
        // toString.
        return "ViewInfo{" +
                "name='" + name + '\'' +
                ", pluginName='" + pluginName + '\'' +
                ", id=" + id +
                ", left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                ", dpi=" + dpi +
                ", type=" + type +
                ", eglAlphaSize=" + eglAlphaSize +
                ", removeSurface=" + removeSurface +
                ", isSeparateRender=" + isSeparateRender +
                ", isMainScreenForegroundStopRender=" + isMainScreenForegroundStopRender +
                ", createSurfaceWhenInit=" + createSurfaceWhenInit +
                ", isSynMultiScreenNotify=" + isSynMultiScreenNotify +
                ", viewModeInfoList=" + viewModeInfoList +
                '}';
    }


}
