/*
 * Moves an int array value and a boolean defaultValue across a Parcel, with the layout picked by
 * ParcelFlagHolder.flag (null means off). With the flag on, the pair is wrapped in a block that
 * starts with its own byte length, and the boolean is written as an int. With the flag off there
 * is no prefix and the boolean is a byte. readFromParcel reads the array first, and in the
 * prefixed layout reads the boolean only while the block still has bytes left.
 */
package com.autonavi.amapauto.jni;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.ParcelFlagHolder;

public class PSODataResultWrapper implements Parcelable {
    public static final Creator<PSODataResultWrapper> CREATOR = new Creator<PSODataResultWrapper>() {
        @Override
        public PSODataResultWrapper createFromParcel(Parcel source) {
            return new PSODataResultWrapper(source);
        }

        @Override
        public PSODataResultWrapper[] newArray(int size) {
            return new PSODataResultWrapper[size];
        }
    };
    public boolean defaultValue;
    public int[] value;

    public PSODataResultWrapper() {
    }

    public PSODataResultWrapper(Parcel in) {
        boolean fixParcel = ParcelFlagHolder.flag.get() != null && ParcelFlagHolder.flag.get().booleanValue();
        if (fixParcel) {
            // Length-prefixed block: always continue after its end, whatever was read.
            int startPos = in.dataPosition();
            int size = in.readInt();
            // A negative length leaves value null and defaultValue false.
            if (size < 0) {
                return;
            }
            int endPos;
            try {
                readFromParcel(in, true, startPos, size);
                endPos = in.dataPosition();
            } catch (Throwable th) {
                // The position is put at the block end before the error propagates.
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
        // createIntArray reads the element count and then the elements; a count of -1 yields null.
        this.value = in.createIntArray();
        if (fixParcel) {
            // A block that ends right after the array leaves defaultValue false.
            int read = in.dataPosition() - startPos;
            if (read >= size) {
                return;
            }
        }
        if (fixParcel) {
            int i = 1;
            // Any non-zero int reads as true.
            if (in.readInt() == 0) {
                i = 0;
            }
            this.defaultValue = i != 0;
            return;
        }
        this.defaultValue = in.readByte() != 0;
    }

    @Override
    public String toString() {
        return "PSODataResultWrapper{value=" + Arrays.toString(this.value) + ", defaultValue=" + this.defaultValue + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int i = 0;
        boolean fixParcel = ParcelFlagHolder.flag.get() != null && ParcelFlagHolder.flag.get().booleanValue();
        int startPos = 0;
        if (fixParcel) {
            startPos = dest.dataPosition();
            // Reserved for the block length, filled in once the end is known.
            dest.writeInt(0);
        }
        dest.writeIntArray(this.value);
        if (fixParcel) {
            if (this.defaultValue) {
                i = 1;
            }
            dest.writeInt(i);
        } else {
            dest.writeByte((byte) (this.defaultValue ? 1 : 0));
        }
        if (fixParcel) {
            int endPos = dest.dataPosition();
            dest.setDataPosition(startPos);
            // Example: value {5, 6} gives 4 (length) + 4 (count) + 8 (elements) + 4 (boolean) =
            // 20.
            dest.writeInt(endPos - startPos);
            dest.setDataPosition(endPos);
        }
    }
}
