/*
 * Response model holding a flag-like integer and a list of ChangeLinelist items, sent through a
 * Parcel after the base-class state, integer first and then the list. The list is read back using
 * ChangeLinelist.CREATOR, so the element type must stay Parcelable and keep its own read and write
 * order in step. toString prints both fields and handles a null list.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.ChangeLinelist;

import java.util.ArrayList;

@Keep
public class RspArHudChangeLineOutputModel extends ProtocolBaseModel {
    /**
     * Defaults to 0, and that value is sent when the caller never sets it.
     */
    public int changeLineExist = 0;
    public ArrayList<ChangeLinelist> changeLinePointList;

    public int getChangeLineExist() {
        return this.changeLineExist;
    }

    public ArrayList<ChangeLinelist> getChangeLinePointList() {
        return this.changeLinePointList;
    }

    public RspArHudChangeLineOutputModel() {
        setProtocolID(80180);
    }

    public void setChangeLineExist(int i) {
        this.changeLineExist = i;
    }

    public void setChangeLinePointList(ArrayList<ChangeLinelist> arrayList) {
        this.changeLinePointList = arrayList;
    }

    /**
     * Reads the int before the list; the guide-line model in this package uses the reverse order,
     * so the layouts are not interchangeable.
     */
    public RspArHudChangeLineOutputModel(Parcel parcel) {
        super(parcel);
        this.changeLineExist = parcel.readInt();
        this.changeLinePointList = parcel.createTypedArrayList(ChangeLinelist.CREATOR);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("changeLineExist");
        sb.append(": ");
        sb.append(this.changeLineExist);
        sb.append("\n");
        sb.append("changeLinePointList");
        sb.append(": ");
        ArrayList<ChangeLinelist> arrayList = this.changeLinePointList;
        // Prints "null" for a missing list instead of throwing; otherwise it relies on the
        // elements' own toString.
        sb.append(arrayList != null ? arrayList.toString() : "null");
        sb.append("\n");
        return sb.toString();
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.changeLineExist);
        // A null list is written as a null marker and comes back as null rather than empty.
        parcel.writeTypedList(this.changeLinePointList);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RspArHudChangeLineOutputModel> CREATOR = new Parcelable.Creator<RspArHudChangeLineOutputModel>() {

        @Override // android.os.Parcelable.Creator
        public RspArHudChangeLineOutputModel createFromParcel(Parcel parcel) {
            return new RspArHudChangeLineOutputModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public RspArHudChangeLineOutputModel[] newArray(int i) {
            return new RspArHudChangeLineOutputModel[i];
        }
    };
}
