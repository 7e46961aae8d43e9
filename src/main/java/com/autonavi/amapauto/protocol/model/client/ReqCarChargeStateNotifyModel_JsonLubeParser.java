/*
 * Turns a JSONObject into a ReqCarChargeStateNotifyModel: five shared request keys and two charge
 * integers are read in turn, each with the new model's own getter value as fallback.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqCarChargeStateNotifyModel_JsonLubeParser implements Serializable {
    public static ReqCarChargeStateNotifyModel parse(JSONObject json) {
        // Null input returns null; an empty object instead returns a model holding only its
        // constructed defaults.
        if (json == null) {
            return null;
        }
        ReqCarChargeStateNotifyModel reqCarChargeStateNotifyModel = new ReqCarChargeStateNotifyModel();
        reqCarChargeStateNotifyModel.setClientPackageName(json.optString("clientPackageName", reqCarChargeStateNotifyModel.getClientPackageName()));
        reqCarChargeStateNotifyModel.setPackageName(json.optString("packageName", reqCarChargeStateNotifyModel.getPackageName()));
        reqCarChargeStateNotifyModel.setCallbackId(json.optInt("callbackId", reqCarChargeStateNotifyModel.getCallbackId()));
        reqCarChargeStateNotifyModel.setTimeStamp(json.optLong("timeStamp", reqCarChargeStateNotifyModel.getTimeStamp()));
        reqCarChargeStateNotifyModel.setVar1(json.optString("var1", reqCarChargeStateNotifyModel.getVar1()));
        // chargeState and chargeType go through optInt, so a JSON null or non-numeric value leaves
        // the default untouched.
        reqCarChargeStateNotifyModel.setChargeState(json.optInt("chargeState", reqCarChargeStateNotifyModel.getChargeState()));
        reqCarChargeStateNotifyModel.setChargeType(json.optInt("chargeType", reqCarChargeStateNotifyModel.getChargeType()));
        return reqCarChargeStateNotifyModel;
    }
}
