/*
 * Carries three voice-control settings under protocol ID 80087: a traffic-jam avoidance flag, an
 * integer name type and a park flag. Either normal constructor tags the model with the same
 * protocol ID. writeToParcel appends byte, int, byte after the base class fields. The Parcel
 * constructor, which CREATOR calls, reads them back in exactly that sequence.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspVoiceAssistantControlModel extends ProtocolBaseModel {
    public boolean voiceControlAvoidTrafficJam;
    /**
     * Stored as a plain int. The code places no range on it.
     */
    public int voiceControlNameType;
    public boolean voiceControlPark;

    public RspVoiceAssistantControlModel() {
        setProtocolID(80087);
    }

    /**
     * Sets the protocol ID just as the no-argument constructor does, so a model built with values
     * carries the same tag as an empty one.
     */
    public RspVoiceAssistantControlModel(boolean voiceControlAvoidTrafficJam, int voiceControlNameType,
            boolean voiceControlPark) {
        setProtocolID(80087);
        this.voiceControlAvoidTrafficJam = voiceControlAvoidTrafficJam;
        this.voiceControlNameType = voiceControlNameType;
        this.voiceControlPark = voiceControlPark;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean getVoiceControlAvoidTrafficJam() {
        return this.voiceControlAvoidTrafficJam;
    }

    public int getVoiceControlNameType() {
        return this.voiceControlNameType;
    }

    public boolean getVoiceControlPark() {
        return this.voiceControlPark;
    }

    public void setVoiceControlAvoidTrafficJam(boolean voiceControlAvoidTrafficJam) {
        this.voiceControlAvoidTrafficJam = voiceControlAvoidTrafficJam;
    }

    public void setVoiceControlNameType(int voiceControlNameType) {
        this.voiceControlNameType = voiceControlNameType;
    }

    public void setVoiceControlPark(boolean voiceControlPark) {
        this.voiceControlPark = voiceControlPark;
    }

    @Override // java.lang.Object
    public String toString() {
        // Builds one "name: value\n" line per field in declaration order. For example, true, 2 and
        // false produce "voiceControlAvoidTrafficJam: true\nvoiceControlNameType:
        // 2\nvoiceControlPark: false\n".
        StringBuilder sb = new StringBuilder();
        sb.append("voiceControlAvoidTrafficJam: ");
        sb.append(this.voiceControlAvoidTrafficJam);
        sb.append("\n");
        sb.append("voiceControlNameType: ");
        sb.append(this.voiceControlNameType);
        sb.append("\n");
        sb.append("voiceControlPark: ");
        sb.append(this.voiceControlPark);
        sb.append("\n");
        return sb.toString();
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The layout is the avoid flag as a byte, then the name type as an int, then the park flag
        // as a byte. Booleans are written as 1 or 0.
        parcel.writeByte((byte) (this.voiceControlAvoidTrafficJam ? 1 : 0));
        parcel.writeInt(this.voiceControlNameType);
        parcel.writeByte((byte) (this.voiceControlPark ? 1 : 0));
    }

    public RspVoiceAssistantControlModel(Parcel parcel) {
        super(parcel);
        // Mirrors the writes one for one. If either side were reordered, the int and the flags
        // would be read from the wrong slots.
        this.voiceControlAvoidTrafficJam = parcel.readByte() != 0;
        this.voiceControlNameType = parcel.readInt();
        // Any nonzero byte becomes true.
        this.voiceControlPark = parcel.readByte() != 0;
    }

    public static final Parcelable.Creator<RspVoiceAssistantControlModel> CREATOR = new Parcelable.Creator<RspVoiceAssistantControlModel>() {

        public RspVoiceAssistantControlModel createFromParcel(Parcel parcel) {
            return new RspVoiceAssistantControlModel(parcel);
        }

        public RspVoiceAssistantControlModel[] newArray(int size) {
            return new RspVoiceAssistantControlModel[size];
        }
    };
}
