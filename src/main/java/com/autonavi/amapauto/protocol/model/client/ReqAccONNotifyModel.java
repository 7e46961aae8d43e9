/*
 * Carries a single boolean, accState, under protocol ID 80088, which both the no-argument
 * constructor and the boolean constructor set. The flag crosses the Parcel as one byte after the
 * base data. CREATOR routes unparceling to the Parcel constructor.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqAccONNotifyModel extends ProtocolBaseModel
{
    public boolean accState ;

    public ReqAccONNotifyModel(Parcel parcel)
    {
        super(parcel);
        // Any nonzero byte reads as true, and writeToParcel only ever writes 1 for true and 0 for
        // false.
        accState = parcel.readByte() != 0;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public boolean getAccState()
    {
        return accState ;
    }

    public void setAccState(boolean accState)
    {
        this.accState = accState;
    }


    @Override
    public String toString()
    {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("accState: ");
        stringBuilder.append(accState);
        stringBuilder.append("\n");

        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // Encodes true as 1 and false as 0, which matches the readByte test in the Parcel
        // constructor.
        dest.writeByte((byte) (accState ? 1:0));


    }

    public static final Parcelable.Creator<ReqAccONNotifyModel> CREATOR = new Parcelable.Creator<ReqAccONNotifyModel>()
    {

        @Override
        public ReqAccONNotifyModel createFromParcel(Parcel parcel)
        {
            return new ReqAccONNotifyModel(parcel);
        }

        @Override
        public ReqAccONNotifyModel[] newArray(int size)
        {
            return new ReqAccONNotifyModel[size];
        }
    };

    public ReqAccONNotifyModel()
    {
        setProtocolID(80088);
    }

    /**
     * Convenience constructor that sets the protocol ID and the flag in one step.
     */
    public ReqAccONNotifyModel(boolean accState)
    {
        setProtocolID(80088);
        this.accState = accState;
    }
}
