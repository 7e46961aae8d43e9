/*
 * Carries the result of a traffic event report through a Parcel: three flags about guidance and
 * the report view, plus an integer result code, tagged with protocol ID 80069 by both value
 * constructors. The Parcel constructor and writeToParcel must stay in lockstep. The base class
 * fields go first via super, then the three flags as single bytes, then the code as an int, in the
 * same order on both sides. Adding or reordering a field means changing both methods together, or
 * the reader will shift every later value.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 返回的路况上报信息
 *
 * @ClassName: RspTrafficEventsReportModel
 */
@Keep
public class RspTrafficEventsReportModel extends ProtocolBaseModel {
    /**
     * 是否手动路况上报引导路线
     */
    public boolean isManualTrafficReportGuide;

    /**
     * 是否关闭上报界面视图
     */
    public boolean isReportViewClose;

    /**
     * 是否展示上报界面视图
     */
    public boolean isReportViewShow;

    /**
     * 上报结果码
     */
    public int reportResultCode;

    /**
     * Leaves all three flags false and the result code 0 until they are set through the setters.
     */
    public RspTrafficEventsReportModel() {
        setProtocolID(80069);
    }

    public RspTrafficEventsReportModel(boolean isManualTrafficReportGuide, boolean isReportViewClose,
            boolean isReportViewShow, int reportResultCode) {
        setProtocolID(80069);
        this.isManualTrafficReportGuide = isManualTrafficReportGuide;
        this.isReportViewClose = isReportViewClose;
        this.isReportViewShow = isReportViewShow;
        this.reportResultCode = reportResultCode;
    }

    /**
     * @return 是否手动路况上报引导路线
     */
    public boolean getIsManualTrafficReportGuide() {
        return isManualTrafficReportGuide;
    }

    /**
     * @param isManualTrafficReportGuide 是否手动路况上报引导路线
     */
    public void setIsManualTrafficReportGuide(boolean isManualTrafficReportGuide) {
        this.isManualTrafficReportGuide = isManualTrafficReportGuide;
    }

    /**
     * @return 是否关闭上报界面视图
     */
    public boolean getIsReportViewClose() {
        return isReportViewClose;
    }

    /**
     * @param isReportViewClose 是否关闭上报界面视图
     */
    public void setIsReportViewClose(boolean isReportViewClose) {
        this.isReportViewClose = isReportViewClose;
    }

    /**
     * @return 是否展示上报界面视图
     */
    public boolean getIsReportViewShow() {
        return isReportViewShow;
    }

    /**
     * @param isReportViewShow 是否展示上报界面视图
     */
    public void setIsReportViewShow(boolean isReportViewShow) {
        this.isReportViewShow = isReportViewShow;
    }

    /**
     * @return 上报结果码
     */
    public int getReportResultCode() {
        return reportResultCode;
    }

    /**
     * @param reportResultCode 上报结果码
     */
    public void setReportResultCode(int reportResultCode) {
        this.reportResultCode = reportResultCode;
    }

    /**
     * Lets Android rebuild instances from a Parcel; the framework looks up this public static
     * field by name, so it must keep the name CREATOR.
     */
    public static final Parcelable.Creator<RspTrafficEventsReportModel> CREATOR =
            new Parcelable.Creator<RspTrafficEventsReportModel>() {

                @Override
                public RspTrafficEventsReportModel createFromParcel(
                        Parcel parcel) {
                    return new RspTrafficEventsReportModel(parcel);
                }

                @Override
                public RspTrafficEventsReportModel[] newArray(int size) {
                    return new RspTrafficEventsReportModel[size];
                }
            };

    public RspTrafficEventsReportModel(Parcel parcel) {
        super(parcel);
        // Each flag was written as one byte, 1 or 0, and any nonzero byte reads back as true.
        isManualTrafficReportGuide = parcel.readByte() != 0;
        isReportViewClose = parcel.readByte() != 0;
        isReportViewShow = parcel.readByte() != 0;
        reportResultCode = parcel.readInt();
    }

    /**
     * No file descriptors are carried, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written before this class's own, matching the super(parcel) call that
        // reads them first on the other side.
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (isManualTrafficReportGuide ? 1 : 0));
        dest.writeByte((byte) (isReportViewClose ? 1 : 0));
        dest.writeByte((byte) (isReportViewShow ? 1 : 0));
        dest.writeInt(reportResultCode);
    }

    @Override
    public String toString() {
        // Builds one "name: value" line per field, each ending in a newline, for example
        // "reportResultCode: 0" for a fresh instance.
        StringBuilder builder = new StringBuilder();
        builder.append("isManualTrafficReportGuide: ").append(isManualTrafficReportGuide).append("\n");
        builder.append("isReportViewClose: ").append(isReportViewClose).append("\n");
        builder.append("isReportViewShow: ").append(isReportViewShow).append("\n");
        builder.append("reportResultCode: ").append(reportResultCode).append("\n");
        return builder.toString();
    }
}
