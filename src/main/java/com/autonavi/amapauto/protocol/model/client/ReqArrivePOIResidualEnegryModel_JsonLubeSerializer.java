/*
 * Writes the residual-energy-at-arrival model as JSON: the five common fields plus
 * arrivePOILatitude and arrivePOILongitude, under the keys the parser expects. A null model
 * returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqArrivePOIResidualEnegryModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ReqArrivePOIResidualEnegryModel inModel) throws JSONException {
        if (inModel == null) {
            return null;
        }
        JSONObject mainObj = new JSONObject();
        mainObj.put("packageName", inModel.getPackageName());
        mainObj.put("clientPackageName", inModel.getClientPackageName());
        mainObj.put("callbackId", inModel.getCallbackId());
        mainObj.put("timeStamp", inModel.getTimeStamp());
        mainObj.put("var1", inModel.getVar1());
        // A NaN or infinite coordinate makes put throw JSONException, which propagates out of
        // serialize.
        mainObj.put("arrivePOILatitude", inModel.getArrivePOILatitude());
        mainObj.put("arrivePOILongitude", inModel.getArrivePOILongitude());
        return mainObj;
    }
}
