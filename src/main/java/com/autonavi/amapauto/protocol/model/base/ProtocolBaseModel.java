package com.autonavi.amapauto.protocol.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonMapper;

/**
 * Base of every protocol model: the header that routes a model between the map and a client
 * app, and the data version that gates the fields a model carries in its parcel.
 * A model built here has the data version of its class (getModelVersion); a model read from a
 * parcel has the version the writer wrote, so fields newer than the writer are neither read nor
 * written again.
 */
public abstract class ProtocolBaseModel implements Parcelable {
    private int protocolID;
    private int callbackId;
    private String packageName = "";
    private String clientPackageName = "";
    private long timeStamp;
    private String var1 = "";
    private int dataVersion = -1;

    public ProtocolBaseModel() {
        this.timeStamp = System.currentTimeMillis();
    }

    public ProtocolBaseModel(Parcel in) {
        this.protocolID = in.readInt();
        this.callbackId = in.readInt();
        this.packageName = in.readString();
        this.clientPackageName = in.readString();
        this.timeStamp = in.readLong();
        this.var1 = in.readString();
        this.dataVersion = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getProtocolID());
        dest.writeInt(this.callbackId);
        dest.writeString(this.packageName);
        dest.writeString(this.clientPackageName);
        dest.writeLong(this.timeStamp);
        dest.writeString(this.var1);
        dest.writeInt(getDataVersion());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The data version of this class: the highest field gate its parcel code uses. */
    public int getModelVersion() {
        return 0;
    }

    /** The version the fields are read and written by: the writer's, else this class's. */
    public int getDataVersion() {
        return this.dataVersion < 0 ? getModelVersion() : this.dataVersion;
    }

    /** The model as JSON: by its generated serializer, else by its public fields. */
    public JSONObject toJsonObject() {
        try {
            return JsonMapper.toJson(this);
        } catch (JSONException e) {
            JSONObject jo = new JSONObject();
            try {
                jo.put("protocolID", getProtocolID());
            } catch (JSONException ignored) {
            }
            return jo;
        }
    }

    public int getProtocolID() {
        return this.protocolID;
    }

    public void setProtocolID(int protocolID) {
        this.protocolID = protocolID;
    }

    public int getCallbackId() {
        return this.callbackId;
    }

    public void setCallbackId(int callbackId) {
        this.callbackId = callbackId;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClientPackageName() {
        return this.clientPackageName;
    }

    public void setClientPackageName(String clientPackageName) {
        this.clientPackageName = clientPackageName;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getVar1() {
        return this.var1;
    }

    public void setVar1(String var1) {
        this.var1 = var1;
    }
}
