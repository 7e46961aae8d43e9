/*
 * Holds speed-camera measurement data, fourteen values of distances, speeds, coordinates, state
 * and type, and moves them across processes as a Parcelable tagged with protocol ID 80105. Objects
 * are built either empty or through the fourteen-argument constructor, then flattened by
 * writeToParcel. CREATOR rebuilds them with the Parcel constructor, which must read the fields in
 * the same order and with the same types as they were written. The class does no computation:
 * every value, including the text forms of the distances, is set and read as given.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 电子眼测速信息
 */
@Keep
public class RspCameraSpeedInfoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RspCameraSpeedInfoModel> CREATOR = new Parcelable.Creator<RspCameraSpeedInfoModel>() {

        @Override
        public RspCameraSpeedInfoModel createFromParcel(Parcel source) {
            return new RspCameraSpeedInfoModel(source);
        }

        @Override
        public RspCameraSpeedInfoModel[] newArray(int size) {
            return new RspCameraSpeedInfoModel[size];
        }
    };
    /**
     * Fields are declared in the exact order they are written to and read from the parcel. A new
     * field should be appended at the same position in writeToParcel and in the Parcel
     * constructor, or every later value shifts.
     */
    public String startDistanceText;
    public int state;
    public double slat;
    public double dlat;
    public double slon;
    public int averageSpeed;
    public double startDistance;
    public double endDistance;
    public int limitedSpeed;
    public String endDistanceText;
    public String intervalDistanceText;
    public int cameraType;
    public double dlon;
    public double intervalDistance;


    public RspCameraSpeedInfoModel() {
        super();
        setProtocolID(80105);
    }

    /**
     * Parcel stores untyped values, so each read must match the type written at that position:
     * string, int, double, double, double, int, double, double, int, string, string, int, double,
     * double. A readInt in place of a readDouble would misread that value and every one after it.
     */
    public RspCameraSpeedInfoModel(Parcel in) {
        super(in);
        // readString returns null when null was written, so text fields can come back null.
        startDistanceText = in.readString();
        state = in.readInt();
        slat = in.readDouble();
        dlat = in.readDouble();
        slon = in.readDouble();
        averageSpeed = in.readInt();
        startDistance = in.readDouble();
        endDistance = in.readDouble();
        limitedSpeed = in.readInt();
        endDistanceText = in.readString();
        intervalDistanceText = in.readString();
        cameraType = in.readInt();
        dlon = in.readDouble();
        intervalDistance = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is only handed on to the base class; the fields below are written the same way for any
     * flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null, so unset text fields are written without error.
        dest.writeString(startDistanceText);
        dest.writeInt(state);
        dest.writeDouble(slat);
        dest.writeDouble(dlat);
        dest.writeDouble(slon);
        dest.writeInt(averageSpeed);
        dest.writeDouble(startDistance);
        dest.writeDouble(endDistance);
        dest.writeInt(limitedSpeed);
        dest.writeString(endDistanceText);
        dest.writeString(intervalDistanceText);
        dest.writeInt(cameraType);
        dest.writeDouble(dlon);
        dest.writeDouble(intervalDistance);
    }

    /**
     * Arguments follow the parcel order. Because several neighbours share a type, such as slat,
     * dlat and slon, a caller who swaps them gets no compile error. The ID is stamped last, after
     * every field is assigned.
     */
    public RspCameraSpeedInfoModel(String startDistanceText, int state, double slat, double dlat, double slon, int averageSpeed, double startDistance, double endDistance, int limitedSpeed, String endDistanceText, String intervalDistanceText, int cameraType, double dlon, double intervalDistance) {
        super();
        this.startDistanceText = startDistanceText;
        this.state = state;
        this.slat = slat;
        this.dlat = dlat;
        this.slon = slon;
        this.averageSpeed = averageSpeed;
        this.startDistance = startDistance;
        this.endDistance = endDistance;
        this.limitedSpeed = limitedSpeed;
        this.endDistanceText = endDistanceText;
        this.intervalDistanceText = intervalDistanceText;
        this.cameraType = cameraType;
        this.dlon = dlon;
        this.intervalDistance = intervalDistance;
        setProtocolID(80105);
    }

    /**
     * These accessors read and write the public fields directly, with no checks. Negative
     * distances, zero speeds or null text pass through unchanged, and a text field is never
     * derived from its numeric partner, so startDistanceText and startDistance can disagree.
     */
    public String getStartDistanceText() {
        return startDistanceText;
    }

    public void setStartDistanceText(String startDistanceText) {
        this.startDistanceText = startDistanceText;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getSlat() {
        return slat;
    }

    public void setSlat(double slat) {
        this.slat = slat;
    }

    public double getDlat() {
        return dlat;
    }

    public void setDlat(double dlat) {
        this.dlat = dlat;
    }

    public double getSlon() {
        return slon;
    }

    public void setSlon(double slon) {
        this.slon = slon;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public double getStartDistance() {
        return startDistance;
    }

    public void setStartDistance(double startDistance) {
        this.startDistance = startDistance;
    }

    public double getEndDistance() {
        return endDistance;
    }

    public void setEndDistance(double endDistance) {
        this.endDistance = endDistance;
    }

    public int getLimitedSpeed() {
        return limitedSpeed;
    }

    public void setLimitedSpeed(int limitedSpeed) {
        this.limitedSpeed = limitedSpeed;
    }

    public String getEndDistanceText() {
        return endDistanceText;
    }

    public void setEndDistanceText(String endDistanceText) {
        this.endDistanceText = endDistanceText;
    }

    public String getIntervalDistanceText() {
        return intervalDistanceText;
    }

    public void setIntervalDistanceText(String intervalDistanceText) {
        this.intervalDistanceText = intervalDistanceText;
    }

    public int getCameraType() {
        return cameraType;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public double getDlon() {
        return dlon;
    }

    public void setDlon(double dlon) {
        this.dlon = dlon;
    }

    public double getIntervalDistance() {
        return intervalDistance;
    }

    public void setIntervalDistance(double intervalDistance) {
        this.intervalDistance = intervalDistance;
    }

    @Override
    public String toString() {
        // Lists all fourteen fields in parcel order, one "name: value" line each. A null string
        // field prints as the word null.
        return "startDistanceText: " + startDistanceText + '\n' +
                "state: " + state + '\n' +
                "slat: " + slat + '\n' +
                "dlat: " + dlat + '\n' +
                "slon: " + slon + '\n' +
                "averageSpeed: " + averageSpeed + '\n' +
                "startDistance: " + startDistance + '\n' +
                "endDistance: " + endDistance + '\n' +
                "limitedSpeed: " + limitedSpeed + '\n' +
                "endDistanceText: " + endDistanceText + '\n' +
                "intervalDistanceText: " + intervalDistanceText + '\n' +
                "cameraType: " + cameraType + '\n' +
                "dlon: " + dlon + '\n' +
                "intervalDistance: " + intervalDistance + '\n';
    }
}
