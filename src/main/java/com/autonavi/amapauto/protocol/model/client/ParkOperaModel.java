/*
 * Carries a single parking operation choice, operaSelect, across a Parcel. The no-argument
 * constructor tags it with protocol ID 30417, and CREATOR rebuilds it through the Parcel
 * constructor. Base-class data goes first in both directions and the one int follows, so reader
 * and writer must keep that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 停车操作 Model
 */
@Keep
public class ParkOperaModel extends ProtocolBaseModel
{
    /**
     *操作选择
     */
    @FieldConstraint(isMustFill = true, maxValue = 3, minValue = 0)
    public int operaSelect = 0;

    public ParkOperaModel()
    {
        setProtocolID(30417);
    }

    public ParkOperaModel(Parcel parcel)
    {
        super(parcel);
        // Reads operaSelect after the base fields, in the same position writeToParcel puts it. The
        // annotation declares it mandatory with a range of 0 to 3.
        operaSelect = parcel.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     *操作选择
     */
    public int getOperaSelect()
    {
        return operaSelect;
    }

    /**
     *操作选择
     */
    public void setOperaSelect(final int operaSelect)
    {
        this.operaSelect = operaSelect;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeInt(operaSelect);
    }

    public static final Parcelable.Creator<ParkOperaModel> CREATOR = new Parcelable.Creator<ParkOperaModel>()
    {

        @Override
        public ParkOperaModel createFromParcel(Parcel parcel)
        {
            return new ParkOperaModel(parcel);
        }

        @Override
        public ParkOperaModel[] newArray(int size)
        {
            return new ParkOperaModel[size];
        }
    };
}
