/*
 * Response model holding a list of GuideLinePointList items and an integer, sent through a Parcel
 * after the base-class state. Unlike the sibling models, the list comes first and the integer
 * second. toString prints both fields and shows a null list as "null".
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.GuideLinePointList;

import java.util.ArrayList;

@Keep
public class RspArHudGuideLineOutputModel extends ProtocolBaseModel {
    public ArrayList<GuideLinePointList> guideLinePointList;
    /**
     * Defaults to 0 until set, and that value is sent when unset.
     */
    public int guideLineExist = 0;

    public ArrayList<GuideLinePointList> getGuideLinePointList() {
        return this.guideLinePointList;
    }

    public int getGuideLineExist() {
        return this.guideLineExist;
    }

    public RspArHudGuideLineOutputModel() {
        setProtocolID(80177);
    }

    public void setGuideLineExist(int i) {
        this.guideLineExist = i;
    }

    public void setGuideLinePointList(ArrayList<GuideLinePointList> arrayList) {
        this.guideLinePointList = arrayList;
    }

    /**
     * The list comes before the int here, matching writeToParcel. Reordering either side alone
     * would misread the stream.
     */
    public RspArHudGuideLineOutputModel(Parcel parcel) {
        super(parcel);
        this.guideLinePointList = parcel.createTypedArrayList(GuideLinePointList.CREATOR);
        this.guideLineExist = parcel.readInt();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("guideLinePointList");
        sb.append(": ");
        ArrayList<GuideLinePointList> arrayList = this.guideLinePointList;
        // A null list prints as "null"; a non-null list prints through ArrayList.toString and each
        // element's toString.
        sb.append(arrayList != null ? arrayList.toString() : "null");
        sb.append("\n");
        sb.append("guideLineExist");
        sb.append(": ");
        sb.append(this.guideLineExist);
        sb.append("\n");
        return sb.toString();
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // A null list is written so that the reader gets null back, not an empty list.
        parcel.writeTypedList(this.guideLinePointList);
        parcel.writeInt(this.guideLineExist);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RspArHudGuideLineOutputModel> CREATOR = new Parcelable.Creator<RspArHudGuideLineOutputModel>() {

        @Override // android.os.Parcelable.Creator
        public RspArHudGuideLineOutputModel createFromParcel(Parcel parcel) {
            return new RspArHudGuideLineOutputModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public RspArHudGuideLineOutputModel[] newArray(int i) {
            return new RspArHudGuideLineOutputModel[i];
        }
    };
}
