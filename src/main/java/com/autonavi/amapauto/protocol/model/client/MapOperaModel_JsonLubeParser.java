/*
 * Parses a MapOperaModel from a JSONObject, reading the shared base keys plus actionType,
 * operaType, operaValue and tempValue into a model built with zeros passed to its constructor.
 * Absent keys keep the model's existing values.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class MapOperaModel_JsonLubeParser implements Serializable {
    public static MapOperaModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        MapOperaModel model = new MapOperaModel(0, 0, 0);
        model.setClientPackageName(jsonObject.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(jsonObject.optString("packageName", model.getPackageName()));
        model.setCallbackId(jsonObject.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(jsonObject.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(jsonObject.optString("var1", model.getVar1()));
        model.setActionType(jsonObject.optInt("actionType", model.getActionType()));
        model.setOperaType(jsonObject.optInt("operaType", model.getOperaType()));
        model.setOperaValue(jsonObject.optInt("operaValue", model.getOperaValue()));
        // tempValue is a string, unlike the other opera fields, so optString turns a numeric JSON
        // value here into its text form.
        model.setTempValue(jsonObject.optString("tempValue", model.getTempValue()));
        return model;
    }
}
