/*
 * Carries a request with protocol ID 80186 that holds no data of its own. writeToParcel and the
 * Parcel constructor only delegate to ProtocolBaseModel, so the Parcel holds just the base-class
 * state.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 用户同意上传个人信息.
 */
@Keep
public class ReqUserPersonalInformationAuthorizedModel extends ProtocolBaseModel {
    public ReqUserPersonalInformationAuthorizedModel() {
        setProtocolID(80186);
    }

    @Override
    public String toString() {
        // Returns an empty string, since there are no own fields to list.
        return new StringBuilder().toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }

    /**
     * Reads nothing after super(parcel), keeping step with writeToParcel, which also adds nothing
     * after the base class.
     */
    public ReqUserPersonalInformationAuthorizedModel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReqUserPersonalInformationAuthorizedModel> CREATOR = new Parcelable.Creator<ReqUserPersonalInformationAuthorizedModel>() {
        @Override
        public ReqUserPersonalInformationAuthorizedModel createFromParcel(Parcel parcel) {
            return new ReqUserPersonalInformationAuthorizedModel(parcel);
        }

        @Override
        public ReqUserPersonalInformationAuthorizedModel[] newArray(int i) {
            return new ReqUserPersonalInformationAuthorizedModel[i];
        }
    };
}
