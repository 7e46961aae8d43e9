/*
 * Carries a plate number, a date string and a latitude/longitude pair for the request with
 * protocol ID 80097, parcelled after the base model's fields. They are written in the order
 * carPlateNumber, date, lat, lon and read back the same way. The value constructor also takes lat
 * before lon.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ReqTrafficRestrictQueryModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqTrafficRestrictQueryModel> CREATOR = new Parcelable.Creator<ReqTrafficRestrictQueryModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqTrafficRestrictQueryModel createFromParcel(Parcel parcel) {
            return new ReqTrafficRestrictQueryModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqTrafficRestrictQueryModel[] newArray(int i) {
            return new ReqTrafficRestrictQueryModel[i];
        }
    };
    /**
     * Both strings are stored as given, with no format check on the date. Null values pass through
     * writeString and readString and come back as null.
     */
    public String carPlateNumber;
    public String date;
    /**
     * Both coordinates carry FieldConstraint(isLonLat = true). The constructors and setters here
     * assign them without any check.
     */
    @FieldConstraint(isLonLat = true)
    public double lat;
    @FieldConstraint(isLonLat = true)
    public double lon;

    public int describeContents() {
        return 0;
    }

    public ReqTrafficRestrictQueryModel() {
        setProtocolID(80097);
    }

    /**
     * Reads two strings and then two doubles. Reading lon before lat would swap the coordinates
     * without any error, since both are doubles.
     */
    public ReqTrafficRestrictQueryModel(Parcel parcel) {
        super(parcel);
        this.carPlateNumber = parcel.readString();
        this.date = parcel.readString();
        this.lat = parcel.readDouble();
        this.lon = parcel.readDouble();
    }

    /**
     * Takes lat before lon. For example, (plate, date, 39.9, 116.4) stores lat 39.9 and lon 116.4.
     */
    public ReqTrafficRestrictQueryModel(String carPlateNumber, String date, double lat, double lon) {
        setProtocolID(80097);
        this.carPlateNumber = carPlateNumber;
        this.date = date;
        this.lat = lat;
        this.lon = lon;
    }

    public String getCarPlateNumber() {
        return this.carPlateNumber;
    }

    public String getDate() {
        return this.date;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLon() {
        return this.lon;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, java.lang.Object
    public String toString() {
        // Doubles print through Java's default conversion, so a latitude of 39.9 appears as "lat:
        // 39.9".
        return "carPlateNumber: " + this.carPlateNumber + "\ndate: " + this.date + "\nlat: " + this.lat + "\nlon: " + this.lon + "\n";
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.carPlateNumber);
        parcel.writeString(this.date);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lon);
    }
}
