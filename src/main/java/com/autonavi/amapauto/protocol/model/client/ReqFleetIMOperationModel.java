/*
 * Parcelable request carrying one int operation type, tagged with protocol id 80051 when created
 * in code. The field's FieldConstraint lists the values 0 to 3. Neither the constructors nor the
 * setter here check against that list, so any int is stored and parceled as given.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ReqFleetIMOperationModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqFleetIMOperationModel> CREATOR = new Parcelable.Creator<ReqFleetIMOperationModel>() {
        @Override
        public ReqFleetIMOperationModel createFromParcel(Parcel parcel) {
            return new ReqFleetIMOperationModel(parcel);
        }

        @Override
        public ReqFleetIMOperationModel[] newArray(int i) {
            return new ReqFleetIMOperationModel[i];
        }
    };
    /**
     * The default of 0 left by the no-argument constructor is one of the listed values.
     */
    @FieldConstraint(intValues = {0, 1, 2, 3})
    public int operationType;

    public ReqFleetIMOperationModel() {
        setProtocolID(80051);
    }

    public ReqFleetIMOperationModel(int operationType) {
        setProtocolID(80051);
        this.operationType = operationType;
    }

    public ReqFleetIMOperationModel(Parcel parcel) {
        super(parcel);
        // Read straight after the base data, matching the write in writeToParcel.
        this.operationType = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getOperationType() {
        return this.operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    @Override
    public String toString() {
        return "operationType: " + this.operationType + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.operationType);
    }
}
