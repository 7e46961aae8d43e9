/*
 * Describes the render state of an external screen window as three ints: window number, display
 * mode, and a status of off, on or frame animation. The constructor fixes all three along with a
 * protocol ID. The ints are parceled after the base class's data in one fixed order shared by
 * writeToParcel and the Parcel constructor, with no version gate.
 */
package com.autonavi.amapauto.protocol.model.client.extscreen;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ExScreenRenderModel extends ProtocolBaseModel {
    /**
     * 协议版本
     */
    public static final String VERSION = "1.0";
    /**
     * 副屏窗口 1~n
     */
    @FieldConstraint(isMustFill = true)
    public int screenWindow;

    /**
     * 副屏显示模式
     * 副屏独立操作模式 = 3
     * 副屏拓展桌面模式 = 4
     * 副屏镜像、融屏模式 = 5
     */
    @FieldConstraint(isMustFill = true)
    public int screenMode;

    /**
     * 副屏显示状态 0:关闭 1:开启 2:帧动画
     */
    @FieldConstraint(isMustFill = true, minValue = 0, maxValue = 2)
    public int screenStatus;

    public ExScreenRenderModel(int screenWindow, int screenMode, int screenStatus) {
        this.screenWindow = screenWindow;
        this.screenMode = screenMode;
        this.screenStatus = screenStatus;

        // Values are stored as passed; the 0 to 2 range on screenStatus is declared by its
        // annotation only.
        setProtocolID(30801);
    }

    /**
     * 反序列化
     */
    public ExScreenRenderModel(Parcel in) {
        super(in);

        // Reads screenWindow, screenMode and screenStatus in the order writeToParcel writes them;
        // reordering either side would mix up the fields.
        screenWindow = in.readInt();
        screenMode = in.readInt();
        screenStatus = in.readInt();
    }

    /**
     * 反序列化
     */
    public static final Parcelable.Creator<ExScreenRenderModel> CREATOR = new Parcelable.Creator<ExScreenRenderModel>() {
        @Override
        public ExScreenRenderModel createFromParcel(Parcel in) {
            return new ExScreenRenderModel(in);
        }

        @Override
        public ExScreenRenderModel[] newArray(int size) {
            return new ExScreenRenderModel[size];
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

        dest.writeInt(screenWindow);
        dest.writeInt(screenMode);
        dest.writeInt(screenStatus);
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

    /**
     * 获取屏幕显示状态 0:关闭 1:开启 2:帧截图
     */
    public int getScreenStatus() {
        return screenStatus;
    }

    /**
     * 设置屏幕显示状态 0:关闭 1:开启 2:帧截图
     */
    public void setScreenStatus(int screenStatus) {
        // Any int is stored here. For example, 3 is kept and parceled even though the field's
        // declared maximum is 2.
        this.screenStatus = screenStatus;
    }
}
