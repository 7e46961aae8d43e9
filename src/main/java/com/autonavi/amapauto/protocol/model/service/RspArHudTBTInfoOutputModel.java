/*
 * Response model holding an integer and a list of TbtPointlist items, sent through a Parcel after
 * the base-class state with the integer first and the list second. The reading constructor mirrors
 * that order and rebuilds the items with TbtPointlist.CREATOR. toString prints both fields and
 * shows a missing list as "null".
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.TbtPointlist;

import java.util.ArrayList;

@Keep
public class RspArHudTBTInfoOutputModel extends ProtocolBaseModel {
    /**
     * Defaults to 0, and that value is sent when never set.
     */
    public int tbtExist = 0;
    public ArrayList<TbtPointlist> tbtPointlist;

    public int getTbtExist() {
        return this.tbtExist;
    }

    public ArrayList<TbtPointlist> getTbtPointlist() {
        return this.tbtPointlist;
    }

    public RspArHudTBTInfoOutputModel() {
        setProtocolID(80176);
    }

    public void setTbtExist(int i) {
        this.tbtExist = i;
    }

    public void setTbtPointlist(ArrayList<TbtPointlist> arrayList) {
        this.tbtPointlist = arrayList;
    }

    /**
     * Reads in the same order writeToParcel writes; the list elements depend on TbtPointlist
     * keeping its own layout in step.
     */
    public RspArHudTBTInfoOutputModel(Parcel parcel) {
        super(parcel);
        this.tbtExist = parcel.readInt();
        this.tbtPointlist = parcel.createTypedArrayList(TbtPointlist.CREATOR);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("tbtExist");
        sb.append(": ");
        sb.append(this.tbtExist);
        sb.append("\n");
        sb.append("tbtPointlist");
        sb.append(": ");
        ArrayList<TbtPointlist> arrayList = this.tbtPointlist;
        // Prints "null" rather than failing when the list is absent.
        sb.append(arrayList != null ? arrayList.toString() : "null");
        sb.append("\n");
        return sb.toString();
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.tbtExist);
        // A null list comes back as null on the reading side, not as an empty list.
        parcel.writeTypedList(this.tbtPointlist);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RspArHudTBTInfoOutputModel> CREATOR = new Parcelable.Creator<RspArHudTBTInfoOutputModel>() {

        @Override // android.os.Parcelable.Creator
        public RspArHudTBTInfoOutputModel createFromParcel(Parcel parcel) {
            return new RspArHudTBTInfoOutputModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public RspArHudTBTInfoOutputModel[] newArray(int i) {
            return new RspArHudTBTInfoOutputModel[i];
        }
    };
}
