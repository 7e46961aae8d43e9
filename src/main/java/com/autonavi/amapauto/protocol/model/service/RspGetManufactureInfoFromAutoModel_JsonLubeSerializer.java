/*
 * Builds a JSONObject from a RspGetManufactureInfoFromAutoModel, writing the same six keys its
 * parser reads, so parsing the output restores those fields.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspGetManufactureInfoFromAutoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspGetManufactureInfoFromAutoModel rspGetManufactureInfoFromAutoModel) throws JSONException {
        if (rspGetManufactureInfoFromAutoModel == null) {
            // A null model gives null rather than an empty object.
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // put drops the key when the value is null, so a null string field is simply absent from
        // the output.
        jsonObject.put("packageName", rspGetManufactureInfoFromAutoModel.getPackageName());
        jsonObject.put("clientPackageName", rspGetManufactureInfoFromAutoModel.getClientPackageName());
        jsonObject.put("callbackId", rspGetManufactureInfoFromAutoModel.getCallbackId());
        jsonObject.put("timeStamp", rspGetManufactureInfoFromAutoModel.getTimeStamp());
        jsonObject.put("var1", rspGetManufactureInfoFromAutoModel.getVar1());
        jsonObject.put("manufactureInfo", rspGetManufactureInfoFromAutoModel.getManufactureInfo());
        return jsonObject;
    }
}
