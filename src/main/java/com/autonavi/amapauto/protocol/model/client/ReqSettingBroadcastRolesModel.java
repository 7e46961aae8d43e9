/*
 * Builds the request that carries one integer voice role under protocol ID 80085 and moves it
 * between processes through Android's Parcel mechanism. The base ProtocolBaseModel writes and
 * reads its own fields first, and this class then appends and restores voiceRole. Both sides must
 * therefore keep that same order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqSettingBroadcastRolesModel extends ProtocolBaseModel {
    /**
     * Android finds this public static field by name to rebuild instances from a Parcel.
     * createFromParcel hands off to the Parcel constructor, and newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<ReqSettingBroadcastRolesModel> CREATOR = new Parcelable.Creator<ReqSettingBroadcastRolesModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqSettingBroadcastRolesModel createFromParcel(Parcel parcel) {
            return new ReqSettingBroadcastRolesModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqSettingBroadcastRolesModel[] newArray(int i) {
            return new ReqSettingBroadcastRolesModel[i];
        }
    };
    public int voiceRole;

    /**
     * Returning 0 tells Android that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Tags the model with its protocol ID and leaves voiceRole at 0.
     */
    public ReqSettingBroadcastRolesModel() {
        setProtocolID(80085);
    }

    public ReqSettingBroadcastRolesModel(int voiceRole) {
        setProtocolID(80085);
        this.voiceRole = voiceRole;
    }

    /**
     * This path does not call setProtocolID, so base state comes from super(parcel). super(parcel)
     * must read exactly what super.writeToParcel wrote before voiceRole is read.
     */
    public ReqSettingBroadcastRolesModel(Parcel parcel) {
        super(parcel);
        this.voiceRole = parcel.readInt();
    }

    public int getVoiceRole() {
        return this.voiceRole;
    }

    public void setVoiceRole(int voiceRole) {
        this.voiceRole = voiceRole;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, java.lang.Object
    public String toString() {
        // Lists only voiceRole and leaves out the base model's fields.
        return "voiceRole: " + this.voiceRole + "\n";
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.voiceRole);
    }
}
