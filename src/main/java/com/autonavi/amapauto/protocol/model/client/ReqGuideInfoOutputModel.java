/*
 * Request carrying a single int, guideinfoOutput, tagged with protocol ID 80099. Two constructors
 * build it for sending: an empty one, and one that also sets the value. The Parcel constructor
 * rebuilds it on receipt by reading the inherited fields and then the int, the same order
 * writeToParcel uses.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqGuideInfoOutputModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqGuideInfoOutputModel> CREATOR = new Parcelable.Creator<ReqGuideInfoOutputModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqGuideInfoOutputModel createFromParcel(Parcel parcel) {
            return new ReqGuideInfoOutputModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqGuideInfoOutputModel[] newArray(int i) {
            return new ReqGuideInfoOutputModel[i];
        }
    };
    public int guideinfoOutput;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getGuideinfoOutput() {
        return this.guideinfoOutput;
    }

    public void setGuideinfoOutput(int guideinfoOutput) {
        this.guideinfoOutput = guideinfoOutput;
    }

    public ReqGuideInfoOutputModel() {
        setProtocolID(80099);
    }

    /**
     * Same as the no-argument constructor followed by setGuideinfoOutput; both set ID 80099.
     */
    public ReqGuideInfoOutputModel(int guideinfoOutput) {
        setProtocolID(80099);
        this.guideinfoOutput = guideinfoOutput;
    }

    public ReqGuideInfoOutputModel(Parcel parcel) {
        super(parcel);
        // Read after super(parcel) to match the write order; swapping the two would misread every
        // value.
        this.guideinfoOutput = parcel.readInt();
    }

    @Override
    public String toString() {
        return "guideinfoOutput: " + this.guideinfoOutput + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.guideinfoOutput);
    }
}
