/*
 * Answers whether 2car information should be sent, as a boolean under protocol ID 80089. The flag
 * is parcelled as one byte after the base model fields.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 是否下发车机信息的回调
 *
 */
@Keep
public class RspSend2carInfoModel extends ProtocolBaseModel {

    /**
     * 是否下发2car信息
     */
    public boolean send2carData;

    public RspSend2carInfoModel() {
        setProtocolID(80089);
    }

    /**
     * Builds the answer with its flag already set; the no-argument form leaves it false, Java's
     * default for a boolean field.
     */
    public RspSend2carInfoModel(boolean send2carData) {
        setProtocolID(80089);
        this.send2carData = send2carData;
    }

    public RspSend2carInfoModel(Parcel in) {
        super(in);
        // Any nonzero byte reads as true, matching writeToParcel's 1 for true and 0 for false.
        send2carData = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RspSend2carInfoModel> CREATOR = new Parcelable.Creator<RspSend2carInfoModel>() {
        @Override
        public RspSend2carInfoModel createFromParcel(Parcel in) {
            return new RspSend2carInfoModel(in);
        }

        @Override
        public RspSend2carInfoModel[] newArray(int size) {
            return new RspSend2carInfoModel[size];
        }
    };

    public boolean getSend2carData() {
        return send2carData;
    }

    /**
     * 是否下发2car信息
     * @param send2carData true 下发，false 不下发
     *
     */
    public void setSend2carData(boolean send2carData) {
        this.send2carData = send2carData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This byte encoding must stay paired with the readByte check in the Parcel constructor.
        dest.writeByte((byte) (send2carData ? 1 : 0));
    }

    @Override
    public String toString() {
        return "send2carData" + ": " + send2carData + "\n";
    }
}
