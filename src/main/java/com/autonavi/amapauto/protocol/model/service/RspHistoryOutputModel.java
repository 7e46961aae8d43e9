/*
 * Parcelable message for protocol 80161 carrying a list of HistoryPoiInfo entries. writeToParcel
 * writes the list as a typed list after the base data. The Parcel constructor, via CREATOR,
 * rebuilds it with HistoryPoiInfo.CREATOR, so each element is read without a class-name lookup.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.HistoryPoiInfo;

import java.util.ArrayList;

@Keep
public class RspHistoryOutputModel extends ProtocolBaseModel {

    /**
     * May be null; a null list comes back null after parcelling, while an empty list comes back
     * empty.
     */
    public ArrayList<HistoryPoiInfo> historyPoiList;

    public RspHistoryOutputModel(){setProtocolID(80161);}

    public RspHistoryOutputModel(Parcel in) {
        super(in);
        historyPoiList = in.createTypedArrayList(HistoryPoiInfo.CREATOR);
    }

    public static final Creator<RspHistoryOutputModel> CREATOR = new Creator<RspHistoryOutputModel>() {
        @Override
        public RspHistoryOutputModel createFromParcel(Parcel in) {
            return new RspHistoryOutputModel(in);
        }

        @Override
        public RspHistoryOutputModel[] newArray(int size) {
            return new RspHistoryOutputModel[size];
        }
    };

    public ArrayList<HistoryPoiInfo> getHistoryPoiList() {
        return historyPoiList;
    }

    public void setHistoryPoiList(ArrayList<HistoryPoiInfo> historyPoiList) {
        this.historyPoiList = historyPoiList;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Null-checked so an unset list prints "null"; otherwise each entry prints through its own
        // toString inside ArrayList's bracketed form.
        sb.append("historyPoiList").append(": ").append(historyPoiList != null ? historyPoiList.toString() : "null").append("\n");
        return sb.toString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(historyPoiList);
    }

}
