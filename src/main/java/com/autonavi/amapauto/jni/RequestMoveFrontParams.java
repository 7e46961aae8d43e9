/*
 * Carries a request id, a display id and a raw display id through a Parcel as three ints with no
 * length prefix.
 */
package com.autonavi.amapauto.jni;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestMoveFrontParams implements Parcelable {
    public static final Creator<RequestMoveFrontParams> CREATOR = new Creator<RequestMoveFrontParams>() {
        @Override
        public RequestMoveFrontParams createFromParcel(Parcel parcel) {
            return new RequestMoveFrontParams(parcel);
        }

        @Override
        public RequestMoveFrontParams[] newArray(int i) {
            return new RequestMoveFrontParams[i];
        }
    };
    public int displayId;
    public int rawDisplayId;
    public int requestId;

    @Override
    public int describeContents() {
        return 0;
    }

    public RequestMoveFrontParams() {
    }

    /**
     * Ints are read in the order writeToParcel writes them: requestId, displayId, rawDisplayId.
     * Changing one side without the other shifts every later field.
     */
    public RequestMoveFrontParams(Parcel parcel) {
        this.requestId = parcel.readInt();
        this.displayId = parcel.readInt();
        this.rawDisplayId = parcel.readInt();
    }

    @Override
    public String toString() {
        return "RequestMoveFrontParams{requestId=" + this.requestId + ", displayId=" + this.displayId + ", rawDisplayId=" + this.rawDisplayId + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.requestId);
        parcel.writeInt(this.displayId);
        parcel.writeInt(this.rawDisplayId);
    }
}
