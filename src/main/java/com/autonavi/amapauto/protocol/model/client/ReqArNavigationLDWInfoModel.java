/*
 * Carries one lane-departure sample as a protocol message that can cross process boundaries in a
 * Parcel: the lane the vehicle is in, a lane deviation distance, a line-crossing signal and a lane
 * marking color signal. The no-argument constructor stamps the protocol ID and the setters fill
 * the fields. writeToParcel appends the fields after the base class data, and CREATOR rebuilds an
 * instance through the Parcel constructor, which must read the same four values in the same order.
 * toString dumps each field on its own line for logging.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ReqArNavigationLDWInfoModel extends ProtocolBaseModel {
    /**
     * 车辆所在的车道信息
     */
    public int lane;

    /**
     * 车道偏差距离
     */
    public double laneDistanceFusion;

    /**
     * 轧线状态信号值
     */
    @FieldConstraint(isLonLat = true)
    public int laneLineViolation;

    /**
     * 车道线颜色信号值
     */
    public int laneMarkerType;

    /**
     * Android looks up this public static field by the exact name CREATOR to rebuild instances
     * from a Parcel, so renaming or removing it breaks unmarshalling.
     */
    public static final Parcelable.Creator<ReqArNavigationLDWInfoModel> CREATOR = new Parcelable.Creator<ReqArNavigationLDWInfoModel>() {
        public ReqArNavigationLDWInfoModel createFromParcel(Parcel source) {
            return new ReqArNavigationLDWInfoModel(source);
        }

        public ReqArNavigationLDWInfoModel[] newArray(int size) {
            return new ReqArNavigationLDWInfoModel[size];
        }
    };

    public ReqArNavigationLDWInfoModel() {
        // The Parcel constructor does not call this constructor, so an unmarshalled instance does
        // not get its protocol ID from here.
        setProtocolID(80123);
    }

    /**
     * 获取:车辆所在的车道信息
     */
    public int getLane() {
        return this.lane;
    }

    /**
     * 获取:车道偏差距离
     */
    public double getLaneDistanceFusion() {
        return this.laneDistanceFusion;
    }

    /**
     * 获取:轧线状态信号值
     */
    public int getLaneLineViolation() {
        return this.laneLineViolation;
    }

    /**
     * 获取:车道线颜色信号值
     */
    public int getLaneMarkerType() {
        return this.laneMarkerType;
    }

    /**
     * 设置:车辆所在的车道信息
     */
    public void setLane(int lane) {
        this.lane = lane;
    }

    /**
     * 设置:车道偏差距离
     */
    public void setLaneDistanceFusion(double laneDistanceFusion) {
        this.laneDistanceFusion = laneDistanceFusion;
    }

    /**
     * 设置:轧线状态信号值
     */
    public void setLaneLineViolation(int laneLineViolation) {
        this.laneLineViolation = laneLineViolation;
    }

    /**
     * 设置:车道线颜色信号值
     */
    public void setLaneMarkerType(int laneMarkerType) {
        this.laneMarkerType = laneMarkerType;
    }

    public ReqArNavigationLDWInfoModel(Parcel source) {
        // The base class consumes its data first, matching super.writeToParcel being called first
        // on the write side. The four reads then follow the write order of int, double, int, int.
        // Reordering either side shifts every later value.
        super(source);
        this.lane = source.readInt();
        this.laneDistanceFusion = source.readDouble();
        this.laneLineViolation = source.readInt();
        this.laneMarkerType = source.readInt();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data must stay first so that super(source) in the Parcel constructor reads it
        // before the fields below.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.lane);
        dest.writeDouble(this.laneDistanceFusion);
        dest.writeInt(this.laneLineViolation);
        dest.writeInt(this.laneMarkerType);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Produces one "name: value" line per field, so lane 2 gives "lane: 2" followed by a
        // newline; the base class's data is not included.
        sb.append("lane: ").append(lane).append("\n");
        sb.append("laneDistanceFusion: ").append(laneDistanceFusion).append("\n");
        sb.append("laneLineViolation: ").append(laneLineViolation).append("\n");
        sb.append("laneMarkerType: ").append(laneMarkerType).append("\n");

        return sb.toString();
    }

}
