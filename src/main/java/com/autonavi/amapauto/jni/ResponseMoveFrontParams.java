/*
 * Carries the request id and success flag of a move-front response through a Parcel as an int
 * followed by a byte.
 */
package com.autonavi.amapauto.jni;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseMoveFrontParams implements Parcelable {
    public static final Creator<ResponseMoveFrontParams> CREATOR = new Creator<ResponseMoveFrontParams>() {
        @Override
        public ResponseMoveFrontParams createFromParcel(Parcel parcel) {
            return new ResponseMoveFrontParams(parcel);
        }

        @Override
        public ResponseMoveFrontParams[] newArray(int i) {
            return new ResponseMoveFrontParams[i];
        }
    };
    public int requestId;
    public boolean success;

    @Override
    public int describeContents() {
        return 0;
    }

    public ResponseMoveFrontParams() {
    }

    /**
     * Field order must mirror writeToParcel. The byte counts as true whenever it is non-zero, and
     * the writer emits only 1 or 0.
     */
    public ResponseMoveFrontParams(Parcel parcel) {
        this.requestId = parcel.readInt();
        this.success = parcel.readByte() != (byte) 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.requestId);
        parcel.writeByte((byte) (this.success ? 1 : 0));
    }
}
