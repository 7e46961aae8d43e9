/*
 * Carries a keyword, a latitude/longitude pair of doubles and two int type codes as a Parcelable
 * data holder, filled through setters or by unparceling. writeToParcel writes the base class's
 * data first and then these five fields, and the Parcel constructor reads them back in the same
 * order, so an instance can be rebuilt on the other side of an Android Parcel. The no-argument
 * constructor stamps protocol ID 80192 on new instances.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqRevealingChargingStaInfoModel extends ProtocolBaseModel {
    /**
     * Android looks up this static CREATOR to rebuild instances; createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<ReqRevealingChargingStaInfoModel> CREATOR = new Parcelable.Creator<ReqRevealingChargingStaInfoModel>() {
        @Override
        public ReqRevealingChargingStaInfoModel createFromParcel(Parcel parcel) {
            return new ReqRevealingChargingStaInfoModel(parcel);
        }

        @Override
        public ReqRevealingChargingStaInfoModel[] newArray(int size) {
            return new ReqRevealingChargingStaInfoModel[size];
        }
    };
    public String keywords;
    public double mylocLat;
    public double mylocLon;
    /**
     * requestType and searchType start at 0 on instances built with the no-argument constructor,
     * and keywords stays null until set.
     */
    public int requestType = 0;
    public int searchType = 0;

    public ReqRevealingChargingStaInfoModel() {
        setProtocolID(80192);
    }

    public ReqRevealingChargingStaInfoModel(Parcel parcel) {
        // The base part is read first because writeToParcel calls super before writing; after it,
        // the reads must follow the written order exactly: keywords, mylocLat, mylocLon,
        // requestType, searchType. Swapping the two double reads would silently put the longitude
        // in mylocLat.
        super(parcel);
        this.keywords = parcel.readString();
        this.mylocLat = parcel.readDouble();
        this.mylocLon = parcel.readDouble();
        this.requestType = parcel.readInt();
        this.searchType = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKeywords() {
        return this.keywords;
    }

    public double getMylocLat() {
        return this.mylocLat;
    }

    public double getMylocLon() {
        return this.mylocLon;
    }

    public int getRequestType() {
        return this.requestType;
    }

    public int getSearchType() {
        return this.searchType;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setMylocLat(double mylocLat) {
        this.mylocLat = mylocLat;
    }

    public void setMylocLon(double mylocLon) {
        this.mylocLon = mylocLon;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    @Override
    public String toString() {
        // Lists only this class's five fields, each as "name: value" with a trailing newline; a
        // null keywords prints as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("keywords: ");
        sb.append(this.keywords);
        sb.append("\n");
        sb.append("mylocLat: ");
        sb.append(this.mylocLat);
        sb.append("\n");
        sb.append("mylocLon: ");
        sb.append(this.mylocLon);
        sb.append("\n");
        sb.append("requestType: ");
        sb.append(this.requestType);
        sb.append("\n");
        sb.append("searchType: ");
        sb.append(this.searchType);
        sb.append("\n");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.keywords);
        parcel.writeDouble(this.mylocLat);
        parcel.writeDouble(this.mylocLon);
        parcel.writeInt(this.requestType);
        parcel.writeInt(this.searchType);
    }
}
