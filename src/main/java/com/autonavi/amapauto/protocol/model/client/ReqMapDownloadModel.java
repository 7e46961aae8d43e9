/*
 * Request carrying a list of strings, requestMapdownload, tagged with protocol ID 80165. The list
 * is parceled after the inherited base fields with writeStringList and rebuilt with
 * createStringArrayList, so the receiver gets a new list holding the same strings in the same
 * order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import java.util.ArrayList;

@Keep
public class ReqMapDownloadModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqMapDownloadModel> CREATOR = new Parcelable.Creator<ReqMapDownloadModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqMapDownloadModel createFromParcel(Parcel parcel) {
            return new ReqMapDownloadModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqMapDownloadModel[] newArray(int i) {
            return new ReqMapDownloadModel[i];
        }
    };
    /**
     * May be null, since the empty constructor leaves it unset. The setter stores the caller's
     * list reference without copying, so later changes by the caller show through.
     */
    public ArrayList<String> requestMapdownload;

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<String> getRequestMapdownload() {
        return this.requestMapdownload;
    }

    public void setRequestMapdownload(ArrayList<String> arrayList) {
        this.requestMapdownload = arrayList;
    }

    public ReqMapDownloadModel() {
        setProtocolID(80165);
    }

    public ReqMapDownloadModel(Parcel parcel) {
        super(parcel);
        // A null list written by writeStringList comes back as null here, not as an empty list.
        this.requestMapdownload = parcel.createStringArrayList();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("requestMapdownload");
        sb.append(": ");
        ArrayList<String> arrayList = this.requestMapdownload;
        // Handles the null case. A list of "a" and "b" prints as "requestMapdownload: [a, b]\n".
        sb.append(arrayList != null ? arrayList.toString() : "null");
        sb.append("\n");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeStringList(this.requestMapdownload);
    }
}
