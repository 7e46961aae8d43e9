/*
 * Builds a RspArrivePOIResidualEnegryModel from a JSONObject by setting the shared header keys and
 * one double value on a fresh model. Every read uses the model's current value as its fallback.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspArrivePOIResidualEnegryModel_JsonLubeParser implements Serializable {
    public static RspArrivePOIResidualEnegryModel parse(JSONObject jsonObject) {
        // Null input gives null.
        if (jsonObject == null) {
            return null;
        }
        RspArrivePOIResidualEnegryModel rspArrivePOIResidualEnegryModel = new RspArrivePOIResidualEnegryModel();

        // Each getter supplies the fallback, so an absent key keeps the constructor default.
        rspArrivePOIResidualEnegryModel.setClientPackageName(jsonObject.optString("clientPackageName", rspArrivePOIResidualEnegryModel.getClientPackageName()));

        rspArrivePOIResidualEnegryModel.setPackageName(jsonObject.optString("packageName", rspArrivePOIResidualEnegryModel.getPackageName()));

        rspArrivePOIResidualEnegryModel.setCallbackId(jsonObject.optInt("callbackId", rspArrivePOIResidualEnegryModel.getCallbackId()));

        rspArrivePOIResidualEnegryModel.setTimeStamp(jsonObject.optLong("timeStamp", rspArrivePOIResidualEnegryModel.getTimeStamp()));

        rspArrivePOIResidualEnegryModel.setVar1(jsonObject.optString("var1", rspArrivePOIResidualEnegryModel.getVar1()));

        String strKey = "";

        strKey = "arrivePOIResidualEnegry";
        // optDouble also accepts a numeric string, so "12.5" reads as 12.5; a value such as "abc"
        // falls back to the current value.
        rspArrivePOIResidualEnegryModel.setArrivePOIResidualEnegry(jsonObject.optDouble(strKey, rspArrivePOIResidualEnegryModel.getArrivePOIResidualEnegry()));


        return rspArrivePOIResidualEnegryModel;
    }

}
