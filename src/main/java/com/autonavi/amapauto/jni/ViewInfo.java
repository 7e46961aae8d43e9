/*
 * Plain mutable record of one view's placement, size and rendering settings, with public fields
 * and no checks. Most int fields start at 0, while createSurfaceWhenInit starts at 1.
 */
package com.autonavi.amapauto.jni;

import com.autonavi.extscreen.dto.ViewModeInfo;

import java.util.List;

public class ViewInfo {
    public String name;
    public String pluginName;
    public int id;
    public int left;
    public int top;
    public int width;
    public int height;
    public int dpi;
    public int type;
    public int eglAlphaSize;
    public int removeSurface;
    public int isSeparateRender = 0;
    public int isMainScreenForegroundStopRender = 0;
    /**
     * The only field that starts nonzero, so a freshly built ViewInfo asks for its surface at init
     * unless set to 0.
     */
    public int createSurfaceWhenInit = 1;
    public boolean isSynMultiScreenNotify;
    public List<ViewModeInfo> viewModeInfoList;
    /** Focus state of the view; 0 until the view reports another. */
    public int focusState;

    @Override
    public String toString() {
        // Lists every field except focusState, so focus changes do not show here; an unset
        // viewModeInfoList prints as null.
        return "ViewInfo{name='" + this.name + '\'' + ", pluginName='" + this.pluginName + '\'' + ", id=" + this.id + ", left=" + this.left + ", top=" + this.top + ", width=" + this.width + ", height=" + this.height + ", dpi=" + this.dpi + ", type=" + this.type + ", eglAlphaSize=" + this.eglAlphaSize + ", removeSurface=" + this.removeSurface + ", isSeparateRender=" + this.isSeparateRender + ", isMainScreenForegroundStopRender=" + this.isMainScreenForegroundStopRender + ", createSurfaceWhenInit=" + this.createSurfaceWhenInit + ", isSynMultiScreenNotify=" + this.isSynMultiScreenNotify + ", viewModeInfoList=" + this.viewModeInfoList + '}';
    }
}
