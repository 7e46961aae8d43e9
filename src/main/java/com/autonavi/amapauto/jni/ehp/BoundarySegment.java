/*
 * Mutable record of one boundary segment's integer attributes: portion, type, marking color, width
 * in centimetres and flags. No ranges are checked; each setter stores its argument as given, and
 * unset fields read 0.
 */
package com.autonavi.amapauto.jni.ehp;

public class BoundarySegment {

    public int portion;
    public int boundaryType;
    public int markingColor;
    public int widthCm;
    public int flags;

    public int getPortion() {
        return portion;
    }

    public int getBoundaryType() {
        return boundaryType;
    }

    public int getMarkingColor() {
        return markingColor;
    }

    public int getWidthCm() {
        return widthCm;
    }

    public int getFlags() {
        return flags;
    }

    public void setPortion(int portion) {
        this.portion = portion;
    }

    public void setBoundaryType(int boundaryType) {
        this.boundaryType = boundaryType;
    }

    public void setMarkingColor(int markingColor) {
        this.markingColor = markingColor;
    }

    public void setWidthCm(int widthCm) {
        this.widthCm = widthCm;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public String toString() {
        // Every field is printed as its raw integer, with no mapping to names.
        return "BoundarySegment{" +
                "portion=" + portion +
                ", boundaryType=" + boundaryType +
                ", markingColor=" + markingColor +
                ", widthCm=" + widthCm +
                ", flags=" + flags +
                '}';
    }
}
