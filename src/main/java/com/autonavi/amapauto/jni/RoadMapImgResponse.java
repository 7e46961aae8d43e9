/*
 * Holds image bytes with their type, width and height, decoded from the Parcel that
 * RoadMapInteract.notifyRoadMapImg receives. Fields travel in the order type, roadmap byte array,
 * width, height. When ParcelFlagHolder.flag is on (null means off), the fields are wrapped in a
 * block that starts with its byte length, and the reader always ends at the block end. When the
 * flag is off, the fields follow each other with no prefix.
 */
package com.autonavi.amapauto.jni;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.ParcelFlagHolder;

public class RoadMapImgResponse implements Parcelable {
    public static final Creator<RoadMapImgResponse> CREATOR = new Creator<RoadMapImgResponse>() {
        @Override
        public RoadMapImgResponse createFromParcel(Parcel source) {
            return new RoadMapImgResponse(source);
        }

        @Override
        public RoadMapImgResponse[] newArray(int size) {
            return new RoadMapImgResponse[size];
        }
    };
    public int height;
    public byte[] roadmap;
    public int type;
    public int width;

    public RoadMapImgResponse() {
    }

    public RoadMapImgResponse(Parcel in) {
        boolean fixParcel = ParcelFlagHolder.flag.get() != null && ParcelFlagHolder.flag.get().booleanValue();
        if (fixParcel) {
            // Length-prefixed block: always continue after its end, whatever was read.
            int startPos = in.dataPosition();
            int size = in.readInt();
            // A negative length leaves every field at its default, with roadmap null.
            if (size < 0) {
                return;
            }
            int endPos;
            try {
                readFromParcel(in, true, startPos, size);
                endPos = in.dataPosition();
            } catch (Throwable th) {
                // The position is restored to the block end before the error escapes.
                in.setDataPosition(startPos + size);
                throw th;
            }
            int read = endPos - startPos;
            if (read >= size) {
                in.setDataPosition(startPos + size);
                return;
            }
            in.setDataPosition(startPos + size);
        } else {
            readFromParcel(in, false, 0, 0);
        }
    }

    public void readFromParcel(Parcel in, boolean fixParcel, int startPos, int size) {
        this.type = in.readInt();
        // createByteArray reads a length and then the bytes; a length of -1 gives null.
        this.roadmap = in.createByteArray();
        if (!fixParcel) {
            this.width = in.readInt();
            this.height = in.readInt();
            return;
        }
        int read = in.dataPosition() - startPos;
        // width and height are read only if the block has bytes left after the array; otherwise
        // both stay 0.
        if (read < size) {
            this.width = in.readInt();
            this.height = in.readInt();
        }
    }

    @Override
    public String toString() {
        return "RoadMapImgResponse{type=" + this.type + ", roadmap=" + Arrays.toString(this.roadmap) + ", width=" + this.width + ", height=" + this.height + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        boolean fixParcel = ParcelFlagHolder.flag.get() != null && ParcelFlagHolder.flag.get().booleanValue();
        int startPos = 0;
        if (fixParcel) {
            startPos = dest.dataPosition();
            // Reserved for the block length, filled in below.
            dest.writeInt(0);
        }
        dest.writeInt(this.type);
        dest.writeByteArray(this.roadmap);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        if (fixParcel) {
            int endPos = dest.dataPosition();
            dest.setDataPosition(startPos);
            // Example with an 8-byte roadmap: 4 (length) + 4 (type) + 4 (array length) + 8 (bytes)
            // + 4 (width) + 4 (height) = 28.
            dest.writeInt(endPos - startPos);
            dest.setDataPosition(endPos);
        }
    }
}
