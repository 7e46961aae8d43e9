/*
 * Returns a list of HistoryPoiInfo entries under protocol ID 30305. The no-argument constructor
 * leaves historyPoiList null until it is set. writeTypedList sends the list after the base fields,
 * and createTypedArrayList rebuilds it through HistoryPoiInfo.CREATOR.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.HistoryPoiInfo;

import java.util.List;

public class ResponseHistoryPoiModel extends ProtocolBaseModel {

   public List<HistoryPoiInfo> historyPoiList;

    public ResponseHistoryPoiModel() {
        setProtocolID(30305);
    }

    public ResponseHistoryPoiModel(Parcel in) {
        super(in);
        // createTypedArrayList builds a new ArrayList, or returns null, whatever List type was
        // written.
        historyPoiList = in.createTypedArrayList(HistoryPoiInfo.CREATOR);
    }

    public void setHistoryPoiList(List<HistoryPoiInfo> historyPoiList) {
        this.historyPoiList = historyPoiList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<HistoryPoiInfo> getHistoryPoiList() {
        return historyPoiList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker and read back as null, so receivers must check before
        // iterating.
        dest.writeTypedList(historyPoiList);
    }

    public static final Creator<ResponseHistoryPoiModel> CREATOR = new Creator<ResponseHistoryPoiModel>() {
        @Override
        public ResponseHistoryPoiModel createFromParcel(Parcel in) {
            return new ResponseHistoryPoiModel(in);
        }

        @Override
        public ResponseHistoryPoiModel[] newArray(int size) {
            return new ResponseHistoryPoiModel[size];
        }
    };
}
