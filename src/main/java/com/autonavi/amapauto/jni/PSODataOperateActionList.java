/*
 * Carries the PSODataOperateAction items of one request across a Parcel in one of two layouts,
 * chosen by ParcelFlagHolder.flag (a null flag counts as false). The first layout is
 * ParcelHelper's list format. The second is a typed list preceded by its byte length, so a reader
 * can jump past the block. The writer and the reader must see the same flag value, or the layouts
 * will not match.
 */
package com.autonavi.amapauto.jni;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ParcelFlagHolder;
import unnamed.ParcelHelper;

/**
 * The PSO data operations of one engine request. Same list format as PSODataResultReturnList.
 */
public class PSODataOperateActionList implements Parcelable {
    public static final Creator<PSODataOperateActionList> CREATOR = new Creator<PSODataOperateActionList>() {
        @Override
        public PSODataOperateActionList createFromParcel(Parcel source) {
            return new PSODataOperateActionList(source);
        }

        @Override
        public PSODataOperateActionList[] newArray(int size) {
            return new PSODataOperateActionList[size];
        }
    };
    public List<PSODataOperateAction> actions;

    public PSODataOperateActionList() {
    }

    public PSODataOperateActionList(Parcel in) {
        // The same check runs in writeToParcel, so both sides choose their layout from the flag at
        // call time.
        boolean fixParcel = ParcelFlagHolder.flag.get() != null && ParcelFlagHolder.flag.get().booleanValue();
        if (!fixParcel) {
            this.actions = ParcelHelper.readList(PSODataOperateAction.CREATOR, in);
            return;
        }
        // The stored size counts from before its own int. If the typed list takes 40 bytes, size
        // is 44, and startPos + 44 lands just after the block.
        int startPos = in.dataPosition();
        int size = in.readInt();
        // A negative size stops the read with actions left null and the position just after the
        // int.
        if (size < 0) {
            return;
        }
        try {
            this.actions = in.createTypedArrayList(PSODataOperateAction.CREATOR);
        } finally {
            // This runs in finally, so the position moves to the block's end even if reading an
            // element throws, and reads that follow stay aligned.
            in.setDataPosition(startPos + size);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        boolean fixParcel = ParcelFlagHolder.flag.get() != null && ParcelFlagHolder.flag.get().booleanValue();
        if (!fixParcel) {
            ParcelHelper.writeList(dest, this.actions);
            return;
        }
        int startPos = dest.dataPosition();
        // Reserves the length slot, which is patched below once the list's end is known.
        dest.writeInt(0);
        dest.writeTypedList(this.actions);
        int endPos = dest.dataPosition();
        dest.setDataPosition(startPos);
        // Stores the distance from the slot's start to the end, which the constructor adds back to
        // startPos.
        dest.writeInt(endPos - startPos);
        dest.setDataPosition(endPos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PSODataOperateActionList{actions=" + this.actions + '}';
    }
}
