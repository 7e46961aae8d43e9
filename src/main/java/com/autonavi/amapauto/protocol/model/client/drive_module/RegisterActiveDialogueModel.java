/*
 * Holds a scene code and an on/off type for starting active dialogue, and tags itself with a
 * protocol ID on construction. Both ints are moved through a Parcel after the base class's data,
 * read in the same order writeToParcel writes them.
 */
package com.autonavi.amapauto.protocol.model.client.drive_module;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 开启主动对话
 */
@Keep
public class RegisterActiveDialogueModel extends ProtocolBaseModel {
    /**
     * 开启场景 0-巡航 1- 拥堵 2-违章 3-目的地提醒
     */
    @FieldConstraint(isMustFill = true, maxValue = 3, minValue = 0)
    public int scene;
    /**
     * 主动对话类型 1-后台闲聊发送巡航播报 0-关闭后台闲聊发送巡航播报
     */
    @FieldConstraint(isMustFill = true, maxValue = 1, minValue = 0)
    public int type;

    public RegisterActiveDialogueModel() {
        // Both fields start at 0, which lies inside each declared range; callers set them through
        // the setters or the public fields.
        setProtocolID(30009);
    }

    public RegisterActiveDialogueModel(Parcel in) {
        super(in);
        scene = in.readInt();
        // Must stay in step with writeToParcel, scene first and then type; swapping one side would
        // give each field the other's value.
        type = in.readInt();
    }

    public static final Parcelable.Creator<RegisterActiveDialogueModel> CREATOR = new Parcelable.Creator<RegisterActiveDialogueModel>() {
        @Override
        public RegisterActiveDialogueModel createFromParcel(Parcel in) {
            return new RegisterActiveDialogueModel(in);
        }

        @Override
        public RegisterActiveDialogueModel[] newArray(int size) {
            return new RegisterActiveDialogueModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(scene);
        dest.writeInt(type);
    }

    /**
     * 获取开启方式
     *
     * @return 开启方式
     */
    public int getScene() {
        return scene;
    }

    /**
     * 配置开启方式
     *
     * @param scene 开启方式
     */
    public void setScene(int scene) {
        // Stores any int; the 0 to 3 range is only declared by the annotation on the field and is
        // not checked here.
        this.scene = scene;
    }


    /**
     * 获取类型
     *
     * @return 0-关闭后台闲聊发送巡航播报 1-后台闲聊发送巡航播报
     */
    public int getType() {
        return type;
    }

    /**
     * 设置开关
     *
     * @param type 0-关闭后台闲聊发送巡航播报 1-后台闲聊发送巡航播报
     */
    public void setType(int type) {
        this.type = type;
    }
}
