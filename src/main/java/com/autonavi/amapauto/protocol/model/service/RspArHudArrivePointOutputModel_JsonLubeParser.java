/*
 * Fills a new RspArHudArrivePointOutputModel from a JSONObject. The via-point type and six
 * coordinate doubles are assigned straight to public fields, while the five common header values
 * go through setters. Each read falls back to the model's current value, so a missing or
 * unreadable key keeps the default. A null input yields null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspArHudArrivePointOutputModel_JsonLubeParser implements Serializable {
    public static RspArHudArrivePointOutputModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        RspArHudArrivePointOutputModel rspArHudArrivePointOutputModel = new RspArHudArrivePointOutputModel();
        // Each field is read back as its own fallback, so these reads must run on the freshly
        // constructed instance. For example, JSON with no viaPointType key keeps whatever value
        // the constructor set.
        rspArHudArrivePointOutputModel.viaPointType = jsonObject.optInt("viaPointType", rspArHudArrivePointOutputModel.viaPointType);
        // optDouble also accepts integers and numeric strings, so "viaPointX": 3 becomes 3.0,
        // while a non-numeric value falls back to the existing field.
        rspArHudArrivePointOutputModel.viaPointX = jsonObject.optDouble("viaPointX", rspArHudArrivePointOutputModel.viaPointX);
        rspArHudArrivePointOutputModel.viaPointY = jsonObject.optDouble("viaPointY", rspArHudArrivePointOutputModel.viaPointY);
        rspArHudArrivePointOutputModel.viaPointZ = jsonObject.optDouble("viaPointZ", rspArHudArrivePointOutputModel.viaPointZ);
        rspArHudArrivePointOutputModel.endPointX = jsonObject.optDouble("endPointX", rspArHudArrivePointOutputModel.endPointX);
        rspArHudArrivePointOutputModel.endPointY = jsonObject.optDouble("endPointY", rspArHudArrivePointOutputModel.endPointY);
        rspArHudArrivePointOutputModel.endPointZ = jsonObject.optDouble("endPointZ", rspArHudArrivePointOutputModel.endPointZ);
        rspArHudArrivePointOutputModel.setClientPackageName(jsonObject.optString("clientPackageName", rspArHudArrivePointOutputModel.getClientPackageName()));
        rspArHudArrivePointOutputModel.setPackageName(jsonObject.optString("packageName", rspArHudArrivePointOutputModel.getPackageName()));
        rspArHudArrivePointOutputModel.setCallbackId(jsonObject.optInt("callbackId", rspArHudArrivePointOutputModel.getCallbackId()));
        rspArHudArrivePointOutputModel.setTimeStamp(jsonObject.optLong("timeStamp", rspArHudArrivePointOutputModel.getTimeStamp()));
        rspArHudArrivePointOutputModel.setVar1(jsonObject.optString("var1", rspArHudArrivePointOutputModel.getVar1()));
        return rspArHudArrivePointOutputModel;
    }
}
