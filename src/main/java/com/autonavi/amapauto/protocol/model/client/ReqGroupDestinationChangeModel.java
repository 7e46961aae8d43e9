/*
 * Request carrying one int, operaSelect, and protocol ID 80153 from the no-argument constructor.
 * When parceled, the int is appended after the inherited base fields and read back from the same
 * position, so writeToParcel and the Parcel constructor must change together.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqGroupDestinationChangeModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqGroupDestinationChangeModel> CREATOR = new Parcelable.Creator<ReqGroupDestinationChangeModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqGroupDestinationChangeModel createFromParcel(Parcel parcel) {
            return new ReqGroupDestinationChangeModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqGroupDestinationChangeModel[] newArray(int i) {
            return new ReqGroupDestinationChangeModel[i];
        }
    };
    /**
     * Has no initializer, so it holds Java's default 0 until set; any int is accepted.
     */
    public int operaSelect;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getOperaSelect() {
        return this.operaSelect;
    }

    public void setOperaSelect(int operaSelect) {
        this.operaSelect = operaSelect;
    }

    public ReqGroupDestinationChangeModel() {
        setProtocolID(80153);
    }

    public ReqGroupDestinationChangeModel(Parcel parcel) {
        super(parcel);
        this.operaSelect = parcel.readInt();
    }

    @Override
    public String toString() {
        // For example, yields "operaSelect: 2\n" when the field is 2.
        return "operaSelect: " + this.operaSelect + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Order matters: this write follows super.writeToParcel just as the read follows
        // super(parcel).
        parcel.writeInt(this.operaSelect);
    }
}
