/*
 * Asks to go to the home or company page, carrying a single int page type in a Parcelable protocol
 * message tagged with ID 30010 on ProtocolBaseModel.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

//******************系统到家或者公司管理***********************
@Keep
public class GoToHomeOrCopType extends ProtocolBaseModel {

    //0:Home,1:Company
    @FieldConstraint(isMustFill = true, maxValue = 1, minValue = 0)
    public int mGoToPageType;

    /**
     * There is no no-argument constructor, so callers must pick a page type: 0 for home or 1 for
     * company, per the declared range.
     */
    public GoToHomeOrCopType(int goToPageType) {
        this.setProtocolID(30010);
        this.mGoToPageType = goToPageType;
    }

    /**
     * Reads the base data, then the one int, in the order writeToParcel writes them.
     */
    public GoToHomeOrCopType(Parcel in) {
        super(in);
        this.mGoToPageType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getmGoToPageType() {
        return mGoToPageType;
    }

    public void setmGoToPageType(int mGoToPageType) {
        this.mGoToPageType = mGoToPageType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.mGoToPageType);
    }

    /**
     * Parcelable factory; createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<GoToHomeOrCopType> CREATOR = new Parcelable.Creator<GoToHomeOrCopType>() {
        @Override
        public GoToHomeOrCopType createFromParcel(Parcel source) {
            return new GoToHomeOrCopType(source);
        }

        @Override
        public GoToHomeOrCopType[] newArray(int size) {
            return new GoToHomeOrCopType[size];
        }
    };
}
