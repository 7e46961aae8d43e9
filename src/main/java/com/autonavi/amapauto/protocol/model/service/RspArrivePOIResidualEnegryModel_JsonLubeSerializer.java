/*
 * Writes a RspArrivePOIResidualEnegryModel into a JSONObject under the same keys its parser reads.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspArrivePOIResidualEnegryModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspArrivePOIResidualEnegryModel rspArrivePOIResidualEnegryModel) throws JSONException {
        // A null model yields null.
        if (rspArrivePOIResidualEnegryModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();

        // A null string makes put drop its key.
        jsonObject.put("packageName", rspArrivePOIResidualEnegryModel.getPackageName());
        jsonObject.put("clientPackageName", rspArrivePOIResidualEnegryModel.getClientPackageName());
        jsonObject.put("callbackId", rspArrivePOIResidualEnegryModel.getCallbackId());
        jsonObject.put("timeStamp", rspArrivePOIResidualEnegryModel.getTimeStamp());
        jsonObject.put("var1", rspArrivePOIResidualEnegryModel.getVar1());

        {
            String key = "arrivePOIResidualEnegry";
            // org.json rejects NaN and infinite doubles here with a JSONException, which is why
            // the method declares it.
            jsonObject.put(key, rspArrivePOIResidualEnegryModel.getArrivePOIResidualEnegry());
        }

        return jsonObject;
    }
}
