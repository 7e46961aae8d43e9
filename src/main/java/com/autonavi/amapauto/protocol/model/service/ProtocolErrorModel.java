/*
 * Describes a failure as a result code plus a message, and can serialize itself to a Parcel or to
 * a JSON object. For a positive code the message is looked up in ResultMessageTable.messages when
 * the code is set through a constructor or setResultCode. A code of zero or below leaves the
 * current message untouched. The second constructor also copies protocol ID, callback id, package
 * name and timestamp supplied by the caller, so the error carries the same identifiers as the
 * exchange it reports on.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ResultMessageTable;

/**
 * Description : 协议错误
 */
public class ProtocolErrorModel extends ProtocolBaseModel implements Parcelable {
    public static final Creator<ProtocolErrorModel> CREATOR = new Creator<ProtocolErrorModel>() {
        public ProtocolErrorModel createFromParcel(Parcel source) {
            return new ProtocolErrorModel(source);
        }

        public ProtocolErrorModel[] newArray(int size) {
            return new ProtocolErrorModel[size];
        }
    };
    /**
     * 错误信息
     */
    public String errorMessage;
    /**
     * 错误码
     */
    public int resultCode = 0;

    /**
     * No protocol ID is set here. For example, new ProtocolErrorModel(0) yields resultCode 0 and
     * errorMessage "", while a positive code takes the table's entry for that code.
     */
    public ProtocolErrorModel(int errorCode) {
        this.errorMessage = "";
        this.resultCode = errorCode;
        if (errorCode > 0) {
            this.errorMessage = ResultMessageTable.messages.get(errorCode);
        }
    }

    /**
     * The message lookup runs before the identifier setters; the two steps touch different fields,
     * so their order does not matter.
     */
    public ProtocolErrorModel(int errorCode, int protocolID, int callbackSeq, String packageName, long timeStamp) {
        this.errorMessage = "";
        this.resultCode = errorCode;
        if (errorCode > 0) {
            this.errorMessage = ResultMessageTable.messages.get(errorCode);
        }
        setProtocolID(protocolID);
        setCallbackId(callbackSeq);
        setPackageName(packageName);
        setTimeStamp(timeStamp);
    }

    /**
     * The defaults are overwritten at once by the parcel values; resultCode must be read before
     * errorMessage to match writeToParcel.
     */
    public ProtocolErrorModel(Parcel in) {
        super(in);
        this.errorMessage = "";
        this.resultCode = 0;
        this.resultCode = in.readInt();
        this.errorMessage = in.readString();
    }

    /**
     * Leaves resultCode as it is; a later setResultCode with a positive code replaces this
     * message.
     */
    public void setErrorMessage(String str) {
        this.errorMessage = str;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        // For codes zero or below the existing message stays, so it can disagree with the new
        // code.
        if (resultCode > 0) {
            this.errorMessage = ResultMessageTable.messages.get(resultCode);
        }
    }

    public int describeContents() {
        return 0;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public JSONObject toJsonObject() {
        // Holds only resultCode and errorMessage; a JSONException is printed, and the object built
        // so far is still returned.
        JSONObject jo = new JSONObject();
        try {
            jo.put("resultCode", resultCode);
            jo.put("errorMessage", getErrorMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(resultCode);
        dest.writeString(errorMessage);
    }

}
