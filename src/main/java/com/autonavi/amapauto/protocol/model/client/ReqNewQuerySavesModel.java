/*
 * Parcelable request with a maximum count and a request type, whose stream layout is versioned.
 * getModelVersion reports 1. Both the Parcel constructor and writeToParcel include the two ints
 * only when getDataVersion() is at least 1, so reader and writer stay aligned as long as both see
 * the same data version.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqNewQuerySavesModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqNewQuerySavesModel> CREATOR = new Parcelable.Creator<ReqNewQuerySavesModel>() {
        public ReqNewQuerySavesModel createFromParcel(Parcel in) {
            return new ReqNewQuerySavesModel(in);
        }

        public ReqNewQuerySavesModel[] newArray(int size) {
            return new ReqNewQuerySavesModel[size];
        }
    };
    /**
     * The default of 20 survives when an incoming parcel's data version is below 1, since no value
     * is read in that case.
     */
    public int maxCount = 20;
    public int requestType = 0;

    public ReqNewQuerySavesModel() {
        setProtocolID(80139);
    }

    public ReqNewQuerySavesModel(Parcel in) {
        super(in);
        if (getDataVersion() >= 1) {
            this.maxCount = in.readInt();
            this.requestType = in.readInt();
        }
    }

    public int getModelVersion() {
        return 1;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Uses the same threshold and order as the reading constructor, maxCount then requestType;
        // changing one side alone would put the stream out of step.
        if (getDataVersion() >= 1) {
            dest.writeInt(this.maxCount);
            dest.writeInt(this.requestType);
        }
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public void setMaxCount(int x) {
        this.maxCount = x;
    }

    public int getRequestType() {
        return this.requestType;
    }

    public void setRequestType(int x) {
        this.requestType = x;
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("maxCount: ").append(this.maxCount).append("\n");
        b.append("requestType: ").append(this.requestType).append("\n");
        return b.toString();
    }
}
