/*
 * Icon description for a junction, made of a master-list string, four parameters, two styles, text
 * and a leave-or-enter type.
 */
package com.autonavi.amapauto.jni.protocol.data;

/**
 * 图标解析
 */

public class IconParameter {
    /**
     * Stored as one string; this class does not split it or check its contents.
     */
    public String iconMasterList;

    public int paramOne;

    public int paramTwo;

    public int paramThree;

    public int paramFour;

    public int styleOne;

    public int styleTwo;

    // 路口文字描述
    public String text;

    /**
     * 0 离开本道路
     * 1 进入本道路
     */
    public int type;

    /**
     * Every getter and setter here reads or writes one public field unchanged, so the fields can
     * also be used directly.
     */
    public String getIconMasterList() {
        return iconMasterList;
    }

    public int getParamOne() {
        return paramOne;
    }

    public int getParamTwo() {
        return paramTwo;
    }

    public int getParamThree() {
        return paramThree;
    }

    public int getParamFour() {
        return paramFour;
    }

    public int getStyleOne() {
        return styleOne;
    }

    public int getStyleTwo() {
        return styleTwo;
    }

    public String getText() {
        return text;
    }

    /**
     * The field comment gives 0 and 1, but setType accepts any int, so callers should treat other
     * values as possible.
     */
    public int getType() {
        return type;
    }

    public void setIconMasterList(String iconMasterList) {
        this.iconMasterList = iconMasterList;
    }

    public void setParamOne(int paramOne) {
        this.paramOne = paramOne;
    }

    public void setParamTwo(int paramTwo) {
        this.paramTwo = paramTwo;
    }

    public void setParamThree(int paramThree) {
        this.paramThree = paramThree;
    }

    public void setParamFour(int paramFour) {
        this.paramFour = paramFour;
    }

    public void setStyleOne(int styleOne) {
        this.styleOne = styleOne;
    }

    public void setStyleTwo(int styleTwo) {
        this.styleTwo = styleTwo;
    }

    /**
     * Accepts null, and toString then prints text='null'.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints all nine fields, quoting the two strings. For example, type 1 with text X ends in
        // text='X', type=1}.
        return "IconParameter{" +
                "iconMasterList='" + iconMasterList + '\'' +
                ", paramOne=" + paramOne +
                ", paramTwo=" + paramTwo +
                ", paramThree=" + paramThree +
                ", paramFour=" + paramFour +
                ", styleOne=" + styleOne +
                ", styleTwo=" + styleTwo +
                ", text='" + text + '\'' +
                ", type=" + type +
                '}';
    }
}
