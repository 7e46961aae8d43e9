/*
 * Reports a charge state and a charge type as a Parcelable protocol notification. Both
 * constructors that take no Parcel stamp the same protocol ID, and one of them also fills both
 * fields at once. writeToParcel appends the state and then the type after the base data, and the
 * Parcel constructor reads them back in that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ReqCarChargeStateNotifyModel extends ProtocolBaseModel {
    /**
     * 充电状态
     */
    @FieldConstraint(intValues = {100, 101})
    public int chargeState;

    /**
     * 充电类型
     */
    @FieldConstraint(intValues = {1, 2, 3})
    public int chargeType;

    public static final Parcelable.Creator<ReqCarChargeStateNotifyModel> CREATOR = new Parcelable.Creator<ReqCarChargeStateNotifyModel>() {
        public ReqCarChargeStateNotifyModel createFromParcel(Parcel source) {
            return new ReqCarChargeStateNotifyModel(source);
        }

        public ReqCarChargeStateNotifyModel[] newArray(int size) {
            return new ReqCarChargeStateNotifyModel[size];
        }
    };

    public ReqCarChargeStateNotifyModel() {
        setProtocolID(80037);
    }

    /**
     * 设置:充电状态
     */
    public void setChargeState(int chargeState) {
        // Stores the value without checking it: the field's annotation lists 100 and 101, but
        // nothing here enforces that.
        this.chargeState = chargeState;
    }

    /**
     * 获取:充电状态
     */
    public int getChargeState() {
        return this.chargeState;
    }

    /**
     * 设置:充电类型
     */
    public void setChargeType(int chargeType) {
        // Stored unchecked as well, even though the annotation lists 1, 2 and 3 for this field.
        this.chargeType = chargeType;
    }

    /**
     * 获取:充电类型
     */
    public int getChargeType() {
        return this.chargeType;
    }

    public ReqCarChargeStateNotifyModel(int chargeState, int chargeType) {
        // This constructor does not delegate to the no-argument one, so it sets the same ID
        // itself. For example, new ReqCarChargeStateNotifyModel(100, 1) carries that ID with state
        // 100 and type 1.
        setProtocolID(80037);
        this.chargeState = chargeState;
        this.chargeType = chargeType;
    }

    public ReqCarChargeStateNotifyModel(Parcel source) {
        // The state is read before the type, matching the write order in writeToParcel.
        super(source);
        this.chargeState = source.readInt();
        this.chargeType = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Base data goes first, as super(source) in the Parcel constructor expects.
        super.writeToParcel(dest, flags);

        dest.writeInt(this.chargeState);
        dest.writeInt(this.chargeType);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("chargeState: ").append(chargeState).append("\n");
        sb.append("chargeType: ").append(chargeType).append("\n");

        return sb.toString();
    }
}
