/*
 * Holds the settings for one external-screen presentation: the device, its size, dpi and top
 * offset, names, the render mode, surface flags and a list of ViewModeInfo entries. All fields are
 * public and mutable.
 */
package com.autonavi.extscreen.dto;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PresentationConfig {
    public int deviceId;
    public int width;
    public int height;
    public int dpi;
    public int top;
    public String pluginName;
    public String displayName;
    public int renderType;
    public boolean isSeparateRender;
    public int eglAlphaSize;
    public int removeSurface;
    public int isMainScreenForegroundStopRender;
    public List<ViewModeInfo> viewModeInfoList;
    /**
     * Starts at SURFACE_CREATE_WHEN_INIT (1), and the other named value is
     * SURFACE_CREATE_WHEN_NOTIFY (0). Because the field is a plain int, other values are not
     * rejected.
     */
    public int createSurfaceWhenInit = SURFACE_CREATE_WHEN_INIT;
    public boolean isSynMultiScreenNotify = false;
    /**
     * The named values for renderType run from 1 to 5, and AUXILIARY_NAVIGATION_ACTIVITY continues
     * the same numbering with 6.
     */
    public static final int RENDER_TYPE_PRESENTATION = 1;
    public static final int RENDER_TYPE_ADIL = 2;
    public static final int RENDER_TYPE_SYSTEM_BUFFER = 3;
    public static final int RENDER_TYPE_BITMAP = 4;
    public static final int RENDER_TYPE_VIDEO_STREAM = 5;
    public static final int AUXILIARY_NAVIGATION_ACTIVITY = 6;

    public static final int SURFACE_CREATE_WHEN_NOTIFY = 0;
    public static final int SURFACE_CREATE_WHEN_INIT = 1;

    /**
     * Returns the stored reference, which is null until a list is assigned, so changes made to the
     * result also change this config.
     */
    public List<ViewModeInfo> getViewModeInfoList() {
        return viewModeInfoList;
    }

    @Override
    public String toString() {
        // Any null string or list prints as "null", and the list prints each entry through
        // ViewModeInfo.toString.
        return "PresentationConfig{" +
                "deviceId=" + deviceId +
                ", width=" + width +
                ", height=" + height +
                ", dpi=" + dpi +
                ", top=" + top +
                ", pluginName='" + pluginName + '\'' +
                ", displayName='" + displayName + '\'' +
                ", renderType=" + renderType +
                ", isSeparateRender=" + isSeparateRender +
                ", eglAlphaSize=" + eglAlphaSize +
                ", removeSurface=" + removeSurface +
                ", viewModeInfoList=" + viewModeInfoList +
                ", isMainScreenForegroundStopRender=" + isMainScreenForegroundStopRender +
                ", createSurfaceWhenInit=" + createSurfaceWhenInit +
                ", isSynMultiScreenNotify=" + isSynMultiScreenNotify +
                '}';
    }
}
