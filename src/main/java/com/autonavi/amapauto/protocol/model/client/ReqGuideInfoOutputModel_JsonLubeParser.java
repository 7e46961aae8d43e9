/*
 * Parses a ReqGuideInfoOutputModel from JSON into a new model, copying the common request keys and
 * the guideinfoOutput int.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqGuideInfoOutputModel_JsonLubeParser
        implements Serializable {
    public static ReqGuideInfoOutputModel parse(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        // Fallbacks come from this new model's getters, so absent keys keep its constructor
        // defaults instead of throwing.
        ReqGuideInfoOutputModel reqGuideInfoOutputModel = new ReqGuideInfoOutputModel();
        String clientPackageName = jsonObject.optString("clientPackageName", reqGuideInfoOutputModel.getClientPackageName());
        reqGuideInfoOutputModel.setClientPackageName(clientPackageName);
        String str = jsonObject.optString("packageName", reqGuideInfoOutputModel.getPackageName());
        reqGuideInfoOutputModel.setPackageName(str);
        int i = jsonObject.optInt("callbackId", reqGuideInfoOutputModel.getCallbackId());
        reqGuideInfoOutputModel.setCallbackId(i);
        long l = jsonObject.optLong("timeStamp", reqGuideInfoOutputModel.getTimeStamp());
        reqGuideInfoOutputModel.setTimeStamp(l);
        str = jsonObject.optString("var1", reqGuideInfoOutputModel.getVar1());
        reqGuideInfoOutputModel.setVar1(str);
        // The key is spelled guideinfoOutput, all lower-case after guide, and the serializer uses
        // the same spelling. Any other spelling in the input is ignored and the default stays.
        i = jsonObject.optInt("guideinfoOutput", reqGuideInfoOutputModel.getGuideinfoOutput());
        reqGuideInfoOutputModel.setGuideinfoOutput(i);
        return reqGuideInfoOutputModel;
    }
}
