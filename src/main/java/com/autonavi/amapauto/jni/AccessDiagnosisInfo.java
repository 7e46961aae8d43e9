/*
 * Parcels a diagnosis record (a type, an id and a byte array) in one of two layouts. When
 * ParcelFlagHolder.flag holds true, writeToParcel prefixes the fields with an int giving the byte
 * length of the whole block, and the constructor reads that length and then jumps to the block
 * end. This lets a reader skip any trailing fields it does not read. Otherwise the three fields
 * are written and read bare, one after another.
 */
package com.autonavi.amapauto.jni;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.ParcelFlagHolder;

/**
 * Parcelable diagnosis record whose layout depends on ParcelFlagHolder.flag; writer
 * and reader must see the same flag value or the fields are misread.
 */
public class AccessDiagnosisInfo implements Parcelable {
    public int type;
    public int infoId;
    public byte[] dataArray;

    public AccessDiagnosisInfo() {
    }

    public AccessDiagnosisInfo(Parcel in) {

        // A null flag counts as false, so an unset holder selects the bare layout.
        final boolean isUseParcelablePackageFlag = ParcelFlagHolder.flag.get() != null
                && ParcelFlagHolder.flag.get().booleanValue();

        if (!isUseParcelablePackageFlag) {
            readFromParcel(in, false, 0, 0);
            return;
        }

        // startPosition is taken before the length int, just as the writer takes it before its
        // placeholder, so startPosition + length lands just past the block. Example: type (4
        // bytes) + infoId (4) + a 3-byte array (4-byte count + 4 padded bytes) + the length int
        // (4) gives length 20.
        final int startPosition = in.dataPosition();
        final int length = in.readInt();

        // With a negative length, every field keeps its default (0, 0, null) and the position
        // stays just after the length int.
        if (length < 0) {
            return;
        }

        // The finally block repositions even if reading throws, so whatever follows this record in
        // the parcel is read from the right offset.
        try {
            readFromParcel(in, true, startPosition, length);
        } finally {
            // 跳到数据块末尾，兼容不同版本的字段数
            in.setDataPosition(startPosition + length);
        }

    }

    /**
     * Reads the three fields in writer order. createByteArray returns null when a null array was
     * written.
     */
    public void readFromParcel(Parcel in, boolean isUseParcelableFlag, int startPosition,
                               int length) {

        type = in.readInt();
        infoId = in.readInt();
        dataArray = in.createByteArray();

        if (isUseParcelableFlag) {
            final int endPosition = in.dataPosition();
            final int realLength = endPosition - startPosition;
            if (realLength >= length) {
            }
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AccessDiagnosisInfo{" +
                "type=" + type +
                ", id=" + infoId +
                ", dataArr=" + Arrays.toString(dataArray) +
                '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        final boolean isUseParcelableFlag = ParcelFlagHolder.flag.get() != null
                && ParcelFlagHolder.flag.get().booleanValue();

        int startPosition = 0;

        // Reserves a zero placeholder that is overwritten once the block size is known.
        if (isUseParcelableFlag) {
            startPosition = out.dataPosition();
            out.writeInt(0);
        }

        // 写数据
        out.writeInt(type);
        out.writeInt(infoId);
        out.writeByteArray(dataArray);

        if (isUseParcelableFlag) {
            final int endPosition = out.dataPosition();
            final int length = endPosition - startPosition;
            // Seeks back to patch the placeholder with the real length, then restores the end
            // position so later writes append after this block.
            out.setDataPosition(startPosition);
            out.writeInt(length);
            out.setDataPosition(endPosition);
        }

    }

    public static final Creator<AccessDiagnosisInfo> CREATOR = new Creator<AccessDiagnosisInfo>() {

        @Override
        public AccessDiagnosisInfo createFromParcel(Parcel in) {
            return new AccessDiagnosisInfo(in);
        }

        @Override
        public AccessDiagnosisInfo[] newArray(int size) {
            return new AccessDiagnosisInfo[size];
        }
    };

}
