/*
 * Describes a special point of interest under protocol ID 30401. It holds an id, a name, main
 * coordinates, entry coordinates, an address and three integer codes. writeToParcel appends these
 * ten values after the base fields in one fixed order, and the Parcel constructor, which CREATOR
 * calls, reads them in that same order. The constraint annotations mark the name, the coordinates
 * and type as required, and declare ranges for type and dev.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class SetSpecialPoiModel extends ProtocolBaseModel {
    /**
     * Not annotated as required, so it may be null. Parcel writeString and readString carry a null
     * through as null.
     */
    public String address;
    /**
     * Declared range 0 to 1, but not marked required. It defaults to 0 when unset.
     */
    @FieldConstraint(maxValue = 1, minValue = 0)
    public int dev;
    /**
     * The entry coordinates have no annotation. They default to 0.0 when never set.
     */
    public double entry_latitude;
    public double entry_longitude;
    /**
     * Annotated as a required longitude/latitude value. The setter itself stores any double.
     */
    @FieldConstraint(isLonLat = true, isMustFill = true)
    public double latitude;
    @FieldConstraint(isLonLat = true, isMustFill = true)
    public double longitude;
    /**
     * Not annotated as required, so a null id is carried through the Parcel as null.
     */
    public String poiId;
    @FieldConstraint(isMustFill = true)
    public String poiName;
    /**
     * Declared required with range 1 to 2, so its default of 0 falls outside that range until it
     * is set.
     */
    @FieldConstraint(isMustFill = true, maxValue = 2, minValue = 1)
    public int type;
    /**
     * Has no declared range. It is carried as a plain int.
     */
    public int typeCode;

    public SetSpecialPoiModel() {
        setProtocolID(30401);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return this.address;
    }

    public int getDev() {
        return this.dev;
    }

    public double getEntry_latitude() {
        return this.entry_latitude;
    }

    public double getEntry_longitude() {
        return this.entry_longitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getPoiId() {
        return this.poiId;
    }

    public String getPoiName() {
        return this.poiName;
    }

    public int getType() {
        return this.type;
    }

    public int getTypeCode() {
        return this.typeCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDev(int dev) {
        this.dev = dev;
    }

    public void setEntry_latitude(double entry_latitude) {
        this.entry_latitude = entry_latitude;
    }

    public void setEntry_longitude(double entry_longitude) {
        this.entry_longitude = entry_longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The order is poiId, poiName, longitude, latitude, entry_longitude, entry_latitude,
        // address, typeCode, type, dev. Changing any position here requires the same change in the
        // Parcel constructor.
        parcel.writeString(this.poiId);
        parcel.writeString(this.poiName);
        // Longitude is written before latitude in both coordinate pairs. Swapping either side
        // would silently exchange the two values, because both are doubles.
        parcel.writeDouble(this.longitude);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.entry_longitude);
        parcel.writeDouble(this.entry_latitude);
        parcel.writeString(this.address);
        parcel.writeInt(this.typeCode);
        parcel.writeInt(this.type);
        parcel.writeInt(this.dev);
    }

    public SetSpecialPoiModel(Parcel parcel) {
        super(parcel);
        // Reads the ten values in exactly the order writeToParcel wrote them, after the base
        // fields.
        this.poiId = parcel.readString();
        this.poiName = parcel.readString();
        this.longitude = parcel.readDouble();
        this.latitude = parcel.readDouble();
        this.entry_longitude = parcel.readDouble();
        this.entry_latitude = parcel.readDouble();
        this.address = parcel.readString();
        this.typeCode = parcel.readInt();
        this.type = parcel.readInt();
        this.dev = parcel.readInt();
    }

    public static final Parcelable.Creator<SetSpecialPoiModel> CREATOR = new Parcelable.Creator<SetSpecialPoiModel>() {

        public SetSpecialPoiModel createFromParcel(Parcel parcel) {
            return new SetSpecialPoiModel(parcel);
        }

        public SetSpecialPoiModel[] newArray(int size) {
            return new SetSpecialPoiModel[size];
        }
    };
}
