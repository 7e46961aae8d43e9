/*
 * Answers whether NOA info should be shown, as a boolean sent under protocol ID 80124. The flag
 * travels as a single byte: writeToParcel stores 1 for true and 0 for false, and the Parcel
 * constructor turns the byte back into a boolean after the base fields.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 请求NOA功能开启情况的回调
 *
 */
@Keep
public class RspIsNOAFunctionOpenModel extends ProtocolBaseModel {

    /**
     * 是否显示NOA信息
     */
    public boolean showNOAInfo;

    public RspIsNOAFunctionOpenModel() {
        setProtocolID(80124);
    }

    public RspIsNOAFunctionOpenModel(Parcel in) {
        super(in);
        // Any nonzero byte reads back as true, so a written 1 round-trips to true and a written 0
        // to false.
        showNOAInfo = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RspIsNOAFunctionOpenModel> CREATOR = new Parcelable.Creator<RspIsNOAFunctionOpenModel>() {
        @Override
        public RspIsNOAFunctionOpenModel createFromParcel(Parcel in) {
            return new RspIsNOAFunctionOpenModel(in);
        }

        @Override
        public RspIsNOAFunctionOpenModel[] newArray(int size) {
            return new RspIsNOAFunctionOpenModel[size];
        }
    };

    /**
     * 是否显示NOA信息
     *
     */
    public boolean getShowNOAInfo() {
        return showNOAInfo;
    }

    public void setShowNOAInfo(boolean showNOAInfo) {
        this.showNOAInfo = showNOAInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The byte write must stay paired with the readByte in the Parcel constructor; switching
        // only one side to a different type would misalign the data.
        dest.writeByte((byte) (showNOAInfo ? 1 : 0));
    }

    @Override
    public String toString() {
        return "showNOAInfo" + ": " + showNOAInfo + "\n";
    }
}
