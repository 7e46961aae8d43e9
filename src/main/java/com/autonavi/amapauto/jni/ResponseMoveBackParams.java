/*
 * Carries a request id and a success flag through a Parcel as an int followed by a byte.
 */
package com.autonavi.amapauto.jni;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseMoveBackParams implements Parcelable {
    public static final Creator<ResponseMoveBackParams> CREATOR = new Creator<ResponseMoveBackParams>() {
        @Override
        public ResponseMoveBackParams createFromParcel(Parcel parcel) {
            return new ResponseMoveBackParams(parcel);
        }

        @Override
        public ResponseMoveBackParams[] newArray(int i) {
            return new ResponseMoveBackParams[i];
        }
    };
    public int requestId;
    public boolean success;

    @Override
    public int describeContents() {
        return 0;
    }

    public ResponseMoveBackParams() {
    }

    public ResponseMoveBackParams(Parcel parcel) {
        this.requestId = parcel.readInt();
        // Any non-zero byte reads as success; writeToParcel writes 1 for true and 0 for false.
        this.success = parcel.readByte() != (byte) 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.requestId);
        parcel.writeByte((byte) (this.success ? 1 : 0));
    }
}
