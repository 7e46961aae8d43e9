/*
 * Carries a wiper state exchange under protocol ID 30431. It holds a result code, a wipe state
 * declared 0 to 2, an operation selector declared 0 to 1, and a message string. writeToParcel
 * appends resultcode, wipeState, operaSelect and msg after the base fields. The Parcel
 * constructor, which CREATOR calls, reads them back in that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class SetWipeStateModel extends ProtocolBaseModel {
    /**
     * Has no annotation, so it may be null. A null string is written and read back as null.
     */
    public String msg;
    /**
     * Declared range 0 to 1, but not marked required. It defaults to 0 when never set.
     */
    @FieldConstraint(maxValue = 1, minValue = 0)
    public int operaSelect;
    /**
     * Has no declared range. It is carried as a plain int.
     */
    public int resultcode;
    /**
     * Declared range 0 to 2, but not marked required. The setter stores any int without checking
     * it.
     */
    @FieldConstraint(maxValue = 2, minValue = 0)
    public int wipeState;

    public SetWipeStateModel() {
        setProtocolID(30431);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getOperaSelect() {
        return this.operaSelect;
    }

    public int getResultcode() {
        return this.resultcode;
    }

    public int getWipeState() {
        return this.wipeState;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOperaSelect(int operaSelect) {
        this.operaSelect = operaSelect;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public void setWipeState(int wipeState) {
        this.wipeState = wipeState;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The Parcel order is resultcode, wipeState, operaSelect, msg, which differs from
        // declaration order. The reader must follow this order, not the field list.
        parcel.writeInt(this.resultcode);
        parcel.writeInt(this.wipeState);
        parcel.writeInt(this.operaSelect);
        parcel.writeString(this.msg);
    }

    public SetWipeStateModel(Parcel parcel) {
        super(parcel);
        // Mirrors the write order exactly. Swapping the three int reads would misassign values
        // without raising any error.
        this.resultcode = parcel.readInt();
        this.wipeState = parcel.readInt();
        this.operaSelect = parcel.readInt();
        this.msg = parcel.readString();
    }

    public static final Parcelable.Creator<SetWipeStateModel> CREATOR = new Parcelable.Creator<SetWipeStateModel>() {

        public SetWipeStateModel createFromParcel(Parcel parcel) {
            return new SetWipeStateModel(parcel);
        }

        public SetWipeStateModel[] newArray(int size) {
            return new SetWipeStateModel[size];
        }
    };
}
