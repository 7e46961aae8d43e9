/*
 * Carries the user's response to a low-fuel prompt as a single int, operaType, across a Parcel
 * between components. The no-argument constructor tags it with protocol ID 30420, and CREATOR
 * rebuilds it by calling the Parcel constructor. Writing and reading both hand the Parcel to the
 * base class first and then handle operaType, so the two sides stay in step.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 油不够驶入站型 Json
 */
@Keep
public class OilLowRemindOperaModel extends ProtocolBaseModel
{
    /**
     * Declared as mandatory with an allowed range of 0 to 1, which matches the two operation codes
     * documented on the getter.
     */
    @FieldConstraint(isMustFill = true, maxValue = 1, minValue = 0)
    public int operaType = 0;

    public OilLowRemindOperaModel()
    {
        setProtocolID(30420);
    }

    public OilLowRemindOperaModel(Parcel parcel)
    {
        super(parcel);
        operaType = parcel.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * 操作类型,0:取消 1:前往加油站
     * @return
     */
    public int getOperaType()
    {
        return operaType;
    }

    /**
     * 操作类型,0:取消 1:前往加油站
     */
    public void setOperaType(final int operaType)
    {
        this.operaType = operaType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeInt(operaType);
    }

    public static final Parcelable.Creator<OilLowRemindOperaModel> CREATOR = new Parcelable.Creator<OilLowRemindOperaModel>()
    {

        @Override
        public OilLowRemindOperaModel createFromParcel(Parcel parcel)
        {
            return new OilLowRemindOperaModel(parcel);
        }

        @Override
        public OilLowRemindOperaModel[] newArray(int size)
        {
            return new OilLowRemindOperaModel[size];
        }
    };
}
