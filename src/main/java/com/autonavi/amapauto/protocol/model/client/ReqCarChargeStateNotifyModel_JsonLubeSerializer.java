/*
 * Copies a ReqCarChargeStateNotifyModel into a fresh JSONObject, one key per getter, mirroring the
 * keys its parser reads.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqCarChargeStateNotifyModel_JsonLubeSerializer implements Serializable {
    /**
     * A null model gives null. JSONException is declared because org.json's put declares it; every
     * key here is a non-null literal.
     */
    public static JSONObject serialize(ReqCarChargeStateNotifyModel reqCarChargeStateNotifyModel) throws JSONException {
        if (reqCarChargeStateNotifyModel == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put("packageName", reqCarChargeStateNotifyModel.getPackageName());
        json.put("clientPackageName", reqCarChargeStateNotifyModel.getClientPackageName());
        json.put("callbackId", reqCarChargeStateNotifyModel.getCallbackId());
        json.put("timeStamp", reqCarChargeStateNotifyModel.getTimeStamp());
        json.put("var1", reqCarChargeStateNotifyModel.getVar1());
        // chargeState and chargeType are written as ints, so the parser's optInt reads them back
        // unchanged.
        json.put("chargeState", reqCarChargeStateNotifyModel.getChargeState());
        json.put("chargeType", reqCarChargeStateNotifyModel.getChargeType());
        return json;
    }
}
