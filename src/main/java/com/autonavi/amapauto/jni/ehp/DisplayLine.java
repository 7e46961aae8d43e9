/*
 * Pairs a line type code with the DisplayGeometry holding the line's points. Getters, setters and
 * toString copy these two fields, and nothing validates them.
 */
package com.autonavi.amapauto.jni.ehp;

public class DisplayLine {
    /**
     * 线类型
     */
    public int lineType;

    /**
     * 线对象
     */
    public DisplayGeometry displayPolyline;

    public DisplayGeometry getDisplayPolyline() {
        return displayPolyline;
    }

    public int getLineType() {
        return lineType;
    }

    public void setDisplayPolyline(DisplayGeometry displayPolyline) {
        this.displayPolyline = displayPolyline;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    /**
     * The nested geometry is formatted through its own toString, so the output shows its arrays
     * inline, or "null" if unset.
     */
    @Override
    public String toString() {
        return "DisplayLine{" +
                "lineType=" + lineType +
                ", displayPolyline=" + displayPolyline +
                '}';
    }


}
