/*
 * Plain public-field record for one mode's layout: a surface rectangle given by origin and size,
 * and a separate view origin that has no size of its own.
 */
package com.autonavi.eaglet.multiscreen;

import androidx.annotation.Keep;

@Keep
public class EagletViewModeInfo {
    /**
     * A bare int: nothing here limits its values or ties it to the other fields.
     */
    public int mode;               //view的模式
    public int surfaceLeft;        //不同surface的左边界
    public int surfaceTop;         //不同surface的顶部边界
    public int surfaceWidth;       //不同surface的宽度
    public int surfaceHeight;      //不同surface的高度
    public int viewLeft;           //不同view的左边界
    public int viewTop;            //不同view的顶部边界


    @Override
    public String toString() {
        // Debug text labelled ViewModeInfo that lists every field in declaration order.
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
