/*
 * Reports a status code and a more detailed status value under protocol ID 30200. Both start at
 * -1. The code is always serialized, while the detail is written and read only when
 * getDataVersion() is at least 1, so at version 0 the receiver keeps statusDetail at -1.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * Description : Auto状态
 */
public class ProtocolAutoStatusModel extends ProtocolBaseModel {
    public static final Creator<ProtocolAutoStatusModel> CREATOR = new Creator<ProtocolAutoStatusModel>() {

        public ProtocolAutoStatusModel createFromParcel(Parcel in) {
            return new ProtocolAutoStatusModel(in);
        }

        public ProtocolAutoStatusModel[] newArray(int size) {
            return new ProtocolAutoStatusModel[size];
        }
    };
    /**
     * Auto状态
     */
    public int statusCode = -1;

    /**
     * Auto 生命周期详细状体
     */
    public int statusDetail = -1;

    public ProtocolAutoStatusModel() {
        setProtocolID(30200);
    }

    /**
     * Read order must mirror writeToParcel: base fields, statusCode, then statusDetail when the
     * version allows.
     */
    public ProtocolAutoStatusModel(Parcel in) {
        super(in);
        statusCode = in.readInt();
        if (getDataVersion() >= 1) {
            // When skipped, statusDetail keeps its -1 initializer, which lets a reader tell an
            // absent detail from a transmitted value only if senders never send -1.
            statusDetail = in.readInt();
        }
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusDetail() {
        return statusDetail;
    }

    public void setStatusDetail(int statusDetail) {
        this.statusDetail = statusDetail;
    }

    @Override
    public int getModelVersion() {
        // Returns 1, the only version threshold this model tests.
        return 1;
    }

    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(statusCode);
        if (getDataVersion() >= 1) {
            dest.writeInt(statusDetail);
        }
    }
}
