/*
 * Carries a request id and a display id through a Parcel as two ints with no length prefix.
 */
package com.autonavi.amapauto.jni;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestMoveBackParams implements Parcelable {
    public static final Creator<RequestMoveBackParams> CREATOR = new Creator<RequestMoveBackParams>() {
        @Override
        public RequestMoveBackParams createFromParcel(Parcel parcel) {
            return new RequestMoveBackParams(parcel);
        }

        @Override
        public RequestMoveBackParams[] newArray(int i) {
            return new RequestMoveBackParams[i];
        }
    };
    public int displayId;
    public int requestId;

    @Override
    public int describeContents() {
        return 0;
    }

    public RequestMoveBackParams() {
    }

    /**
     * Read order must match writeToParcel, requestId then displayId, whatever order the fields are
     * declared in.
     */
    public RequestMoveBackParams(Parcel parcel) {
        this.requestId = parcel.readInt();
        this.displayId = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.requestId);
        parcel.writeInt(this.displayId);
    }
}
