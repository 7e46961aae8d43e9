/*
 * Holds the latitude and longitude of an arrival point as a Parcelable protocol request. The
 * coordinates are written as two doubles after the base class data and read back in the same order
 * by the Parcel constructor. The no-argument constructor sets the protocol ID, and both
 * coordinates stay 0.0 until set.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqArrivePOIResidualEnegryModel extends ProtocolBaseModel {
    public double arrivePOILatitude;
    public double arrivePOILongitude;

    /**
     * Android needs this field under the exact name CREATOR to recreate the model from a Parcel.
     */
    public static final Parcelable.Creator<ReqArrivePOIResidualEnegryModel> CREATOR = new Parcelable.Creator<ReqArrivePOIResidualEnegryModel>() {
        public ReqArrivePOIResidualEnegryModel createFromParcel(Parcel source) {
            return new ReqArrivePOIResidualEnegryModel(source);
        }

        public ReqArrivePOIResidualEnegryModel[] newArray(int size) {
            return new ReqArrivePOIResidualEnegryModel[size];
        }
    };

    public ReqArrivePOIResidualEnegryModel() {
        setProtocolID(80188);
    }

    public void setArrivePOILatitude(double arrivePOILatitude) {
        this.arrivePOILatitude = arrivePOILatitude;
    }

    public double getArrivePOILatitude() {
        return this.arrivePOILatitude;
    }

    public void setArrivePOILongitude(double arrivePOILongitude) {
        this.arrivePOILongitude = arrivePOILongitude;
    }

    public double getArrivePOILongitude() {
        return this.arrivePOILongitude;
    }

    public ReqArrivePOIResidualEnegryModel(Parcel source) {
        super(source);
        // Latitude is read before longitude, mirroring writeToParcel. Swapping the order on one
        // side only would silently exchange the two coordinates.
        this.arrivePOILatitude = source.readDouble();
        this.arrivePOILongitude = source.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This call must stay first so the base data comes before the coordinates, which is where
        // the Parcel constructor expects it.
        super.writeToParcel(dest, flags);

        dest.writeDouble(this.arrivePOILatitude);
        dest.writeDouble(this.arrivePOILongitude);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Lists both coordinates, one per line, with no base class data.
        sb.append("arrivePOILatitude: ").append(arrivePOILatitude).append("\n");
        sb.append("arrivePOILongitude: ").append(arrivePOILongitude).append("\n");

        return sb.toString();
    }
}
