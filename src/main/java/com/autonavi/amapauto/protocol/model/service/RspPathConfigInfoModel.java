/*
 * Carries five file-system path strings through an Android Parcel after the ProtocolBaseModel
 * data. A fresh instance is tagged with protocol ID 80129, and the Parcel constructor and
 * writeToParcel handle the five strings in the same order in which they are declared.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspPathConfigInfoModel extends ProtocolBaseModel {
    /**
     * All five start as null; Parcel.writeString accepts null and readString gives it back as
     * null, so an unset path stays null after the round trip rather than becoming an empty string.
     */
    public String activatePath;
    public String audioPath;
    public String logPath;
    public String mapDataPath;
    public String userDataPath;

    public RspPathConfigInfoModel() {
        setProtocolID(80129);
    }

    /**
     * Reads in the order writeToParcel writes. Because all five are Strings, a mismatched order
     * would not fail; it would silently give one path's value to another field, for example
     * logPath receiving the audio path.
     */
    public RspPathConfigInfoModel(Parcel parcel) {
        super(parcel);
        this.activatePath = parcel.readString();
        this.audioPath = parcel.readString();
        this.logPath = parcel.readString();
        this.mapDataPath = parcel.readString();
        this.userDataPath = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivatePath() {
        return this.activatePath;
    }

    public String getAudioPath() {
        return this.audioPath;
    }

    public String getLogPath() {
        return this.logPath;
    }

    public String getMapDataPath() {
        return this.mapDataPath;
    }

    public String getUserDataPath() {
        return this.userDataPath;
    }

    public void setActivatePath(String activatePath) {
        this.activatePath = activatePath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public void setMapDataPath(String mapDataPath) {
        this.mapDataPath = mapDataPath;
    }

    public void setUserDataPath(String userDataPath) {
        this.userDataPath = userDataPath;
    }

    /**
     * Prints one "name: value" line per path, in parcel order; unset paths print as null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("activatePath").append(": ");
        builder.append(this.activatePath).append("\n");
        builder.append("audioPath").append(": ");
        builder.append(this.audioPath).append("\n");
        builder.append("logPath").append(": ");
        builder.append(this.logPath).append("\n");
        builder.append("mapDataPath").append(": ");
        builder.append(this.mapDataPath).append("\n");
        builder.append("userDataPath").append(": ");
        builder.append(this.userDataPath).append("\n");
        return builder.toString();
    }

    /**
     * Writes the base data first, then the five paths, in step with the Parcel constructor's
     * reads.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.activatePath);
        parcel.writeString(this.audioPath);
        parcel.writeString(this.logPath);
        parcel.writeString(this.mapDataPath);
        parcel.writeString(this.userDataPath);
    }

    /**
     * Android finds CREATOR by name; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<RspPathConfigInfoModel> CREATOR = new Parcelable.Creator<RspPathConfigInfoModel>() {
        @Override
        public RspPathConfigInfoModel createFromParcel(Parcel parcel) {
            return new RspPathConfigInfoModel(parcel);
        }

        @Override
        public RspPathConfigInfoModel[] newArray(int size) {
            return new RspPathConfigInfoModel[size];
        }
    };
}
