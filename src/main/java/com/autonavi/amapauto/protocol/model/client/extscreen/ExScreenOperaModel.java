/*
 * Describes one operation event on an external screen as three ints: operation type, window number
 * and display mode. The constructor sets all three together and tags the model with a protocol ID.
 * The Parcel constructor reads them back after the base class's data in exactly the order
 * writeToParcel writes them, with no version gate, so the two methods must keep the same order.
 */
package com.autonavi.amapauto.protocol.model.client.extscreen;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 副屏操作事件
 */
@Keep
public class ExScreenOperaModel extends ProtocolBaseModel {
    /**
     * ***PROTOCOL_MODEL_VERSION@1.0***
     */
    public static final String VERSION = "1.0";

    /**
     * 操作类型:
     * 1-按下
     * 2-抬起
     * 3-画图
     * 4-拖拽
     * 5-双击
     * 6-手势
     */
    @FieldConstraint(isMustFill = true)
    public int operateType;
    /**
     * 副屏窗口 1 ~ n
     */
    @FieldConstraint(isMustFill = true)
    public int screenWindow;

    /**
     * 副屏显示模式:
     * 副屏独立操作模式 = 3
     * 副屏拓展桌面模式 = 4
     * 副屏镜像、融屏模式 = 5
     * 副屏缩放显示模式 = 6
     */
    @FieldConstraint(isMustFill = true)
    public int screenMode;


    /**
     * 构造函数
     */
    public ExScreenOperaModel(int operateType, int screenWindow, int screenMode) {
        this.operateType = operateType;
        this.screenWindow = screenWindow;
        this.screenMode = screenMode;

        // The three values are stored as passed; the codes listed on the fields are not checked
        // here.
        setProtocolID(30800);
    }

    /**
     * 反序列化
     */
    public ExScreenOperaModel(Parcel in) {
        super(in);

        // The order operateType, screenWindow, screenMode mirrors writeToParcel; any other order
        // would hand each field another's value.
        operateType = in.readInt();
        screenWindow = in.readInt();
        screenMode = in.readInt();
    }

    /**
     * 反序列化
     */
    public static final Parcelable.Creator<ExScreenOperaModel> CREATOR = new Parcelable.Creator<ExScreenOperaModel>() {
        @Override
        public ExScreenOperaModel createFromParcel(Parcel in) {
            return new ExScreenOperaModel(in);
        }

        @Override
        public ExScreenOperaModel[] newArray(int size) {
            return new ExScreenOperaModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 序列化
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(operateType);
        dest.writeInt(screenWindow);
        dest.writeInt(screenMode);
    }

    /**
     * 获取操作类型
     */
    public int getOperateType() {
        return operateType;
    }

    /**
     * 设置操作类型
     */
    public void setOperateType(int operateType) {
        // Setters store any int, so a value outside the listed codes is parceled unchanged.
        this.operateType = operateType;
    }

    /**
     * 获取显示模式
     */
    public int getScreenMode() {
        return screenMode;
    }

    /**
     * 设置显示模式
     */
    public void setScreenMode(int screenMode) {
        this.screenMode = screenMode;
    }

    /**
     * 获取屏幕
     */
    public int getScreenWindow() {
        return screenWindow;
    }

    /**
     * 设置屏幕
     */
    public void setScreenWindow(int screenWindow) {
        this.screenWindow = screenWindow;
    }
}
