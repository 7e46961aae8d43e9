/*
 * Carries a list of PSODataResultReturnWrapper entries across a Parcel in one of two layouts,
 * chosen by ParcelFlagHolder.flag, where null counts as off. With the flag on, writeToParcel
 * reserves an int, writes the list in the framework's typed-list format, then fills the reserved
 * int with the block's byte length counted from the reserved int itself. In that layout the Parcel
 * constructor reads the length and always ends at the block end. With the flag off, ParcelHelper's
 * list format is used with no prefix. Writer and reader must see the same flag value, because the
 * two layouts cannot be read as each other.
 */
package com.autonavi.amapauto.jni;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ParcelFlagHolder;
import unnamed.ParcelHelper;

public class PSODataResultReturnList implements Parcelable {
    public static final Creator<PSODataResultReturnList> CREATOR = new Creator<PSODataResultReturnList>() {
        @Override
        public PSODataResultReturnList createFromParcel(Parcel source) {
            return new PSODataResultReturnList(source);
        }

        @Override
        public PSODataResultReturnList[] newArray(int size) {
            return new PSODataResultReturnList[size];
        }
    };
    public List<PSODataResultReturnWrapper> returnResults;

    public PSODataResultReturnList() {
    }

    public PSODataResultReturnList(Parcel in) {
        boolean fixParcel = ParcelFlagHolder.flag.get() != null && ParcelFlagHolder.flag.get().booleanValue();
        if (fixParcel) {
            // Length-prefixed block: always continue after its end, whatever was read.
            int startPos = in.dataPosition();
            int size = in.readInt();
            // A negative length ends reading right after the length int and leaves returnResults
            // null.
            if (size < 0) {
                return;
            }
            int endPos;
            try {
                readFromParcel(in, true, startPos, size);
                endPos = in.dataPosition();
            } catch (Throwable th) {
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
        if (fixParcel) {
            // Each element is read through the wrapper's CREATOR, which in this layout consumes
            // its own length-prefixed block.
            this.returnResults = in.createTypedArrayList(PSODataResultReturnWrapper.CREATOR);
            int read = in.dataPosition() - startPos;
            if (read >= size) {
                return;
            }
        } else {
            this.returnResults = ParcelHelper.readList(PSODataResultReturnWrapper.CREATOR, in);
        }
    }

    @Override
    public String toString() {
        return "PSODataResultReturnList{returnResults=" + this.returnResults + '}';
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
            // Placeholder for the block length, overwritten below once the end position is known.
            dest.writeInt(0);
        }
        if (fixParcel) {
            dest.writeTypedList(this.returnResults);
        } else {
            ParcelHelper.writeList(dest, this.returnResults);
        }
        if (fixParcel) {
            int endPos = dest.dataPosition();
            dest.setDataPosition(startPos);
            // The stored length includes the 4-byte prefix: an empty list gives 4 for the prefix
            // plus 4 for the element count, so 8.
            dest.writeInt(endPos - startPos);
            dest.setDataPosition(endPos);
        }
    }
}
