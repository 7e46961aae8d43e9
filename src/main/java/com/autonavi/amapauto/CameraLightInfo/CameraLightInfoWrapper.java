/*
 * Carries a list of CameraLightInfo across a Parcel in one of two layouts, chosen by
 * ParcelFlagHolder.flag. When the flag is true, writeToParcel puts an int byte count in front of a
 * typed list, and the Parcel constructor uses that count to jump past the whole block. Otherwise
 * the list goes through ParcelHelper with no size in front. CREATOR builds instances through the
 * Parcel constructor, which hands the actual list read to readFromParcel.
 */
package com.autonavi.amapauto.CameraLightInfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ParcelFlagHolder;
import unnamed.ParcelHelper;

/**
 * Parcelable wrapper for a list of CameraLightInfo.
 */
public class CameraLightInfoWrapper implements Parcelable {
    /**
     * Null until readFromParcel assigns it; toString prints it as is, so a null list shows as
     * "null".
     */
    public List<CameraLightInfo> cameraInfos;

    public CameraLightInfoWrapper() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Bit 1 is set only when ParcelFlagHolder.flag is non-null and true; null counts as off.
        // Writer and reader must see the same flag value, or the parcel layouts won't match.
        int format = 0;
        Boolean parcelableWrapperCurrentMethod_writeToParcel = ParcelFlagHolder.flag.get();
        if (parcelableWrapperCurrentMethod_writeToParcel != null && ParcelFlagHolder.flag.get()) {
            format |= 1;
        }
        // Offset of the reserved size slot; read only when bit 1 is set.
        int old_pos = 0;
        // reserve room for the data size, filled in after writing
        if ((format & 1) != 0) {
            old_pos = dest.dataPosition();
            dest.writeInt(0);
        }
        if ((format & 1) != 0) {
            dest.writeTypedList(cameraInfos);
        } else {
            ParcelHelper.writeList(dest, this.cameraInfos);
        }
        if ((format & 1) != 0) {
            int after = dest.dataPosition();
            dest.setDataPosition(old_pos);
            // The size includes the 4-byte slot itself. For example, a slot at 100 and a list
            // ending at 140 give 40, so the reader's pos + dataSize lands exactly at 140.
            int datasize = after - old_pos;
            dest.writeInt(datasize);
            // Moves the write position back to the end, so later writes follow the block instead
            // of overwriting the list.
            dest.setDataPosition(after);
        }
    }

    @Override
    public String toString() {
        return "CameraLightInfoWrapper{" +
                "cameraInfos=" + cameraInfos +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CameraLightInfoWrapper> CREATOR = new Parcelable.Creator<CameraLightInfoWrapper>() {
        @Override
        public CameraLightInfoWrapper createFromParcel(Parcel in) {
            return new CameraLightInfoWrapper(in);
        }

        @Override
        public CameraLightInfoWrapper[] newArray(int size) {
            return new CameraLightInfoWrapper[size];
        }
    };

    public CameraLightInfoWrapper(Parcel in) {
        if (ParcelFlagHolder.flag.get() != null && ParcelFlagHolder.flag.get()) {
            // pos is taken before the size int is read, matching the writer's old_pos, so pos +
            // dataSize is the end of the block.
            int pos = in.dataPosition();
            int dataSize = in.readInt();
            int curPos;
            // A negative size leaves cameraInfos null and the parcel positioned just after the
            // size int.
            if (dataSize < 0) {
                return;
            }
            // always skip to the end of the sized block, even if reading fails
            try {
                readFromParcel(in, true, pos, dataSize);
                curPos = in.dataPosition();
            } finally {
                in.setDataPosition(pos + dataSize);
            }
            // Reached only if reading did not throw. The finally block has already moved to the
            // block end, so both outcomes leave the position there.
            if ((curPos - pos) >= dataSize) {
                return;
            }
            in.setDataPosition(pos + dataSize);

        } else {
            readFromParcel(in, false, 0, 0);
        }
    }

    /**
     * flag selects the sized layout; startPos and dataSize are used only in that branch, to check
     * whether the block has been consumed.
     */
    public void readFromParcel(Parcel in, boolean flag, int startPos, int dataSize) {
        if (flag) {
            this.cameraInfos = in.createTypedArrayList(CameraLightInfo.CREATOR);
            int curPos = in.dataPosition();
            if ((curPos - startPos) >= dataSize) {
                return;
            }
        } else {
            this.cameraInfos = ParcelHelper.readList(CameraLightInfo.CREATOR, in);
        }
    }
}
