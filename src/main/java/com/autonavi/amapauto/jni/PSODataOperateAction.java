/*
 * The wire layout depends on ParcelFlagHolder.flag, and the writer and the reader must see the
 * same setting. Without the flag the fields follow each other plainly. With it, an int giving the
 * block's byte size, counted from the start of that size int, comes first. After reading, the
 * parser jumps to the block's start plus its size, so the next item is read from the right place
 * whatever the fields consumed.
 */
package com.autonavi.amapauto.jni;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.ParcelFlagHolder;

/**
 * One PSO data operation the engine asks of the car: an operation type, the data key and its
 * value. With ParcelFlagHolder.flag set the body is a length-prefixed block, like the results.
 */
public class PSODataOperateAction implements Parcelable {
    public static final Creator<PSODataOperateAction> CREATOR = new Creator<PSODataOperateAction>() {
        @Override
        public PSODataOperateAction createFromParcel(Parcel source) {
            return new PSODataOperateAction(source);
        }

        @Override
        public PSODataOperateAction[] newArray(int size) {
            return new PSODataOperateAction[size];
        }
    };
    public int operateType;
    public long key;
    public int[] value;

    public PSODataOperateAction() {
    }

    public PSODataOperateAction(Parcel in) {
        // A null flag counts as false.
        boolean fixParcel = ParcelFlagHolder.flag.get() != null && ParcelFlagHolder.flag.get().booleanValue();
        if (!fixParcel) {
            readFromParcel(in);
            return;
        }
        // Taken before the size int, matching the writer, which measures from before its
        // placeholder.
        int startPos = in.dataPosition();
        int size = in.readInt();
        // A negative size leaves the fields at their defaults and the position just after the size
        // int.
        if (size < 0) {
            return;
        }
        // The finally also runs if readFromParcel throws, so the position is still moved to the
        // end of the block.
        try {
            readFromParcel(in);
        } finally {
            // Continue after the block whatever was read.
            in.setDataPosition(startPos + size);
        }
    }

    public void readFromParcel(Parcel in) {
        this.operateType = in.readInt();
        this.key = in.readLong();
        // Gives null when writeIntArray wrote a null array.
        this.value = in.createIntArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        boolean fixParcel = ParcelFlagHolder.flag.get() != null && ParcelFlagHolder.flag.get().booleanValue();
        int startPos = dest.dataPosition();
        if (fixParcel) {
            // Placeholder for the size, filled in once the fields have been written.
            dest.writeInt(0);
        }
        dest.writeInt(this.operateType);
        dest.writeLong(this.key);
        dest.writeIntArray(this.value);
        if (fixParcel) {
            int endPos = dest.dataPosition();
            dest.setDataPosition(startPos);
            // Example: the size int 4, operateType 4, key 8 and a two-element array 4 + 8 give 28
            // bytes.
            dest.writeInt(endPos - startPos);
            dest.setDataPosition(endPos);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PSODataOperateAction{operateType=" + this.operateType + ", key=" + this.key + ", value=" + Arrays.toString(this.value) + '}';
    }
}
