/*
 * Models an activation status request, protocol ID 80067, that carries no fields of its own. Its
 * Parcel holds only what the base class writes and reads. CREATOR rebuilds it through the Parcel
 * constructor.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 激活状态请求 80067
 */
@Keep
public class ReqActivateStatusModel extends ProtocolBaseModel
{
    public ReqActivateStatusModel(Parcel parcel)
    {
        super(parcel);

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public String toString()
    {

        // With no fields to list, toString returns an empty string, unlike the other models here,
        // which print labelled lines.
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<ReqActivateStatusModel> CREATOR = new Parcelable.Creator<ReqActivateStatusModel>()
    {

        @Override
        public ReqActivateStatusModel createFromParcel(Parcel parcel)
        {
            return new ReqActivateStatusModel(parcel);
        }

        @Override
        public ReqActivateStatusModel[] newArray(int size)
        {
            return new ReqActivateStatusModel[size];
        }
    };

    public ReqActivateStatusModel()
    {
        setProtocolID(80067);
    }

}
