/*
 * Carries a list of IconRoadInfo entries together with an icon style and an icon level, tagged
 * with protocol ID 30426, and moves them across a Parcel. Base-class fields go first through
 * super, then the typed list, then style and level only when getDataVersion() is at least 1. The
 * Parcel constructor and writeToParcel must keep exactly this order, or the reader will misalign
 * every later value.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.IconRoadInfo;

import java.util.ArrayList;

/**
 * file : ManeuverIconModel.java
 * desc : icon引导图标模型
 */
public class ManeuverIconModel extends ProtocolBaseModel {
    public static final Creator<ManeuverIconModel> CREATOR = new Creator<ManeuverIconModel>() {
        public ManeuverIconModel createFromParcel(Parcel in) {
            return new ManeuverIconModel(in);
        }

        public ManeuverIconModel[] newArray(int size) {
            return new ManeuverIconModel[size];
        }
    };
    /**
     * road info list
     */
    public ArrayList<IconRoadInfo> roadInfoList;

    public int iconLevel;
    public int iconStyle;

    public ManeuverIconModel() {
        setProtocolID(30426);
    }

    public ManeuverIconModel(Parcel in) {
        super(in);
        // createTypedArrayList returns null when the writer passed a null list, so roadInfoList
        // may be null after unparceling.
        roadInfoList = in.createTypedArrayList(IconRoadInfo.CREATOR);
        // Style is read before level, the reverse of the field declarations, matching
        // writeToParcel; swapping only one side would silently exchange the two values.
        if (getDataVersion() >= 1) {
            iconStyle = in.readInt();
            iconLevel = in.readInt();
        }
    }

    public ArrayList<IconRoadInfo> getRoadInfoList() {
        return roadInfoList;
    }

    public void setRoadInfoList(ArrayList<IconRoadInfo> roadInfoList) {
        this.roadInfoList = roadInfoList;
    }

    public int getIconLevel() {
        return iconLevel;
    }

    public void setIconLevel(int iconLevel) {
        this.iconLevel = iconLevel;
    }

    public int getIconStyle() {
        return iconStyle;
    }

    public void setIconStyle(int iconStyle) {
        this.iconStyle = iconStyle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getModelVersion() {
        // Returns 1, the highest data-version threshold that the Parcel constructor and
        // writeToParcel test.
        return 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(roadInfoList);
        // With data version 0 only the list is written, and iconStyle and iconLevel are dropped
        // from the parcel.
        if (getDataVersion() >= 1) {
            dest.writeInt(iconStyle);
            dest.writeInt(iconLevel);
        }
    }
}
