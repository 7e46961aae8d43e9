/*
 * Reports which broadcast mode navigation is in through naviBroadcastType, sent over a Parcel
 * under protocol ID 30011, which the no-argument constructor sets. The Parcel constructor and
 * writeToParcel both put the base data first and the int after it. CREATOR connects Android's
 * unparceling to that constructor.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 导航过程中的广播 Json
 */
@Keep
public class ReportNaviModel extends ProtocolBaseModel
{
    /**
     * Declared mandatory with a range of 1 to 2, the two codes the getter documents. The field
     * default of 0 is outside that range until setNaviBroadcastType assigns a value.
     */
    @FieldConstraint(isMustFill = true, maxValue = 2, minValue = 1)
    public int naviBroadcastType = 0;

    public ReportNaviModel()
    {
        setProtocolID(30011);
    }

    public ReportNaviModel(Parcel parcel)
    {
        super(parcel);
        naviBroadcastType = parcel.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * 当前是普通态还是沉浸态的广播 1：普通态广播，2：沉浸态广播
     *
     */
    public int getNaviBroadcastType()
    {
        return naviBroadcastType;
    }

    /**
     * 当前是普通态还是沉浸态的广播 1：普通态广播，2：沉浸态广播
     *
     */
    public void setNaviBroadcastType(final int naviBroadcastType)
    {
        this.naviBroadcastType = naviBroadcastType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeInt(naviBroadcastType);
    }

    public static final Parcelable.Creator<ReportNaviModel> CREATOR = new Parcelable.Creator<ReportNaviModel>()
    {

        @Override
        public ReportNaviModel createFromParcel(Parcel parcel)
        {
            return new ReportNaviModel(parcel);
        }

        @Override
        public ReportNaviModel[] newArray(int size)
        {
            return new ReportNaviModel[size];
        }
    };
}
