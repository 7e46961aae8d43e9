/*
 * Packs four integers describing a traffic event report into the request with protocol ID 80069
 * and sends them through a Parcel. After the base model's fields they are written in a fixed
 * order: reportEventType, reportOperateType, reportType, reportViewOperate. The Parcel constructor
 * reads them back in that same order. Because all four are ints, a mismatch in order would not
 * fail; the values would silently land in the wrong fields.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqTrafficEventsReportModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqTrafficEventsReportModel> CREATOR = new Parcelable.Creator<ReqTrafficEventsReportModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqTrafficEventsReportModel createFromParcel(Parcel parcel) {
            return new ReqTrafficEventsReportModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqTrafficEventsReportModel[] newArray(int i) {
            return new ReqTrafficEventsReportModel[i];
        }
    };
    /**
     * All four fields are 0 when the no-argument constructor is used. The setters store them
     * without range checks.
     */
    public int reportEventType;
    public int reportOperateType;
    public int reportType;
    public int reportViewOperate;

    public int describeContents() {
        return 0;
    }

    public ReqTrafficEventsReportModel() {
        setProtocolID(80069);
    }

    /**
     * Assigns the arguments one to one. For example, new ReqTrafficEventsReportModel(1, 2, 3, 4)
     * gives reportEventType 1, reportOperateType 2, reportType 3 and reportViewOperate 4.
     */
    public ReqTrafficEventsReportModel(int reportEventType, int reportOperateType, int reportType, int reportViewOperate) {
        setProtocolID(80069);
        this.reportEventType = reportEventType;
        this.reportOperateType = reportOperateType;
        this.reportType = reportType;
        this.reportViewOperate = reportViewOperate;
    }

    /**
     * The four reads must follow the write order in writeToParcel. If the reads of
     * reportOperateType and reportType were swapped, the example (1, 2, 3, 4) would come back with
     * reportOperateType 3 and reportType 2.
     */
    public ReqTrafficEventsReportModel(Parcel parcel) {
        super(parcel);
        this.reportEventType = parcel.readInt();
        this.reportOperateType = parcel.readInt();
        this.reportType = parcel.readInt();
        this.reportViewOperate = parcel.readInt();
    }

    public int getReportEventType() {
        return this.reportEventType;
    }

    public int getReportOperateType() {
        return this.reportOperateType;
    }

    public int getReportType() {
        return this.reportType;
    }

    public int getReportViewOperate() {
        return this.reportViewOperate;
    }

    public void setReportEventType(int reportEventType) {
        this.reportEventType = reportEventType;
    }

    public void setReportOperateType(int reportOperateType) {
        this.reportOperateType = reportOperateType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setReportViewOperate(int reportViewOperate) {
        this.reportViewOperate = reportViewOperate;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, java.lang.Object
    public String toString() {
        // Prints each field on its own line in write order and leaves out the base model's fields.
        return "reportEventType: " + this.reportEventType + "\nreportOperateType: " + this.reportOperateType + "\nreportType: " + this.reportType + "\nreportViewOperate: " + this.reportViewOperate + "\n";
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.reportEventType);
        parcel.writeInt(this.reportOperateType);
        parcel.writeInt(this.reportType);
        parcel.writeInt(this.reportViewOperate);
    }
}
