/*
 * Pairs an int returnCode with an optional PSODataResultWrapper and moves them across a Parcel,
 * with the layout chosen by ParcelFlagHolder.flag (null means off). With the flag on, the fields
 * sit inside a block that starts with its own byte length, and the nested result is preceded by an
 * int presence marker of 1 or 0. With the flag off, ParcelHelper's object format carries the
 * result. The nested result writes and reads its own block, so each level of nesting realigns on
 * its own length.
 */
package com.autonavi.amapauto.jni;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelFlagHolder;
import unnamed.ParcelHelper;

public class PSODataResultReturnWrapper implements Parcelable {
    public static final Creator<PSODataResultReturnWrapper> CREATOR = new Creator<PSODataResultReturnWrapper>() {
        @Override
        public PSODataResultReturnWrapper createFromParcel(Parcel source) {
            return new PSODataResultReturnWrapper(source);
        }

        @Override
        public PSODataResultReturnWrapper[] newArray(int size) {
            return new PSODataResultReturnWrapper[size];
        }
    };
    public int returnCode;
    public PSODataResultWrapper returnResult;

    public PSODataResultReturnWrapper() {
    }

    public PSODataResultReturnWrapper(Parcel in) {
        boolean fixParcel = ParcelFlagHolder.flag.get() != null && ParcelFlagHolder.flag.get().booleanValue();
        if (fixParcel) {
            // Length-prefixed block: always continue after its end, whatever was read.
            int startPos = in.dataPosition();
            int size = in.readInt();
            // Negative length: nothing more is read, returnCode stays 0 and returnResult stays
            // null.
            if (size < 0) {
                return;
            }
            int endPos;
            try {
                readFromParcel(in, true, startPos, size);
                endPos = in.dataPosition();
            } catch (Throwable th) {
                // Moving to the block end before rethrowing keeps the Parcel aligned for whoever
                // catches the error.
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
        // returnCode comes first in both layouts, matching the order in writeToParcel.
        this.returnCode = in.readInt();
        if (fixParcel) {
            // Any non-zero marker means a result follows; zero leaves returnResult null.
            if (in.readInt() != 0) {
                this.returnResult = PSODataResultWrapper.CREATOR.createFromParcel(in);
            } else {
                this.returnResult = null;
            }
        } else {
            this.returnResult = ParcelHelper.readObject(PSODataResultWrapper.CREATOR, in);
        }
    }

    @Override
    public String toString() {
        return "PSODataResultReturnWrapper{returnCode=" + this.returnCode + ", returnResult=" + this.returnResult + '}';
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
            // Reserved slot for the block length, patched at the end of this method.
            dest.writeInt(0);
        }
        dest.writeInt(this.returnCode);
        if (fixParcel) {
            if (this.returnResult != null) {
                dest.writeInt(1);
                this.returnResult.writeToParcel(dest, flags);
            } else {
                dest.writeInt(0);
            }
        } else {
            ParcelHelper.writeObject(dest, this.returnResult);
        }
        if (fixParcel) {
            int endPos = dest.dataPosition();
            dest.setDataPosition(startPos);
            // Worked size with a null result: 4 (length) + 4 (returnCode) + 4 (marker 0) = 12.
            dest.writeInt(endPos - startPos);
            dest.setDataPosition(endPos);
        }
    }
}
