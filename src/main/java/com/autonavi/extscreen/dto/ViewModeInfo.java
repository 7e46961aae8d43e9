/*
 * Describes one view mode with a mode number, a surface rectangle given by its left, top, width
 * and height, and a view origin given only by left and top. toString prints every field.
 */
package com.autonavi.extscreen.dto;

import androidx.annotation.Keep;

@Keep
public class ViewModeInfo {
    public int mode;

    public int surfaceLeft;
    public int surfaceTop;
    public int surfaceWidth;
    public int surfaceHeight;

    public int viewLeft;
    public int viewTop;

    @Override
    public String toString() {
        return "ViewModeInfo{" +
                "mode=" + mode +
                ", surfaceLeft=" + surfaceLeft +
                ", surfaceTop=" + surfaceTop +
                ", surfaceWidth=" + surfaceWidth +
                ", surfaceHeight=" + surfaceHeight +
                ", viewLeft=" + viewLeft +
                ", viewTop=" + viewTop +
                '}';
    }
}
