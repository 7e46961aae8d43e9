/*
 * Reports an additional energy consumption figure under protocol ID 80035 as three ints: a type,
 * an amount and a unit code. Both constructors that do not take a Parcel set the protocol ID, and
 * the three-argument one also fills every field. The Parcel constructor reads and writeToParcel
 * writes the base data first, then additioncomsupType, costLoadpwrconsump and energyUnit in that
 * order. CREATOR links unparceling to the Parcel constructor.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqAdditionalEnergyNotifyModel extends ProtocolBaseModel
{
    public int additioncomsupType;//0：充电消耗 1：放电消耗

    /**
     * Stored as a whole number, and how it is read depends on the code in energyUnit.
     */
    public int costLoadpwrconsump;//充放电电量

    public int energyUnit;//有两种单位 0:KW * H, 1: KW / 100km

    public ReqAdditionalEnergyNotifyModel(Parcel parcel)
    {
        super(parcel);

        // The three reads follow the write order in writeToParcel. Swapping any two would, for
        // example, assign the unit code to the type field without raising any error.
        additioncomsupType = parcel.readInt();
        costLoadpwrconsump = parcel.readInt();
        energyUnit = parcel.readInt();

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public int getAdditioncomsupType()
    {
        return additioncomsupType;
    }

    public int getCostLoadpwrconsump()
    {
        return costLoadpwrconsump;
    }

    public int getEnergyUnit() { return energyUnit; }

    public void setAdditioncomsupType(int additioncomsupType)
    {
        this.additioncomsupType = additioncomsupType;
    }

    public void setCostLoadpwrconsump(int costLoadpwrconsump)
    {
        this.costLoadpwrconsump = costLoadpwrconsump;
    }

    public void setEnergyUnit(int energyUnit) {
        this.energyUnit = energyUnit;
    }

    @Override
    public String toString()
    {
        // Builds three labelled lines, each ending in a newline. For example, type 0, amount 12
        // and unit 1 give "additioncomsupType: 0", "costLoadpwrconsump: 12" and "energyUnit: 1".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("additioncomsupType: ");
        stringBuilder.append(additioncomsupType);
        stringBuilder.append("\n");
        stringBuilder.append("costLoadpwrconsump: ");
        stringBuilder.append(costLoadpwrconsump);
        stringBuilder.append("\n");
        stringBuilder.append("energyUnit: ");
        stringBuilder.append(energyUnit);
        stringBuilder.append("\n");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeInt(additioncomsupType);
        dest.writeInt(costLoadpwrconsump);
        dest.writeInt(energyUnit);
    }

    public static final Parcelable.Creator<ReqAdditionalEnergyNotifyModel> CREATOR = new Parcelable.Creator<ReqAdditionalEnergyNotifyModel>()
    {

        @Override
        public ReqAdditionalEnergyNotifyModel createFromParcel(Parcel parcel)
        {
            return new ReqAdditionalEnergyNotifyModel(parcel);
        }

        @Override
        public ReqAdditionalEnergyNotifyModel[] newArray(int size)
        {
            return new ReqAdditionalEnergyNotifyModel[size];
        }
    };

    public ReqAdditionalEnergyNotifyModel()
    {
        setProtocolID(80035);
    }

    public ReqAdditionalEnergyNotifyModel(int additioncomsupType, int costLoadpwrconsump, int energyUnit)
    {
        setProtocolID(80035);
        this.additioncomsupType = additioncomsupType;
        this.costLoadpwrconsump = costLoadpwrconsump;
        this.energyUnit = energyUnit;
    }
}
