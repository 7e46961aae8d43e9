/*
 * Turns a JSONObject into a ReqSearchResultOperateModel. It reads the five shared header keys plus
 * screenTurning, operateType, poiIndex and pageTurning, all four as ints, and a null object
 * returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Json Parser
 */
public final class ReqSearchResultOperateModel_JsonLubeParser
    implements Serializable {
    public static ReqSearchResultOperateModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqSearchResultOperateModel result = new ReqSearchResultOperateModel();
        result.setClientPackageName(jsonObject.optString("clientPackageName", result.getClientPackageName()));
        result.setPackageName(jsonObject.optString("packageName", result.getPackageName()));
        result.setCallbackId(jsonObject.optInt("callbackId", result.getCallbackId()));
        result.setTimeStamp(jsonObject.optLong("timeStamp", result.getTimeStamp()));
        result.setVar1(jsonObject.optString("var1", result.getVar1()));
        result.setScreenTurning(jsonObject.optInt("screenTurning", result.getScreenTurning()));
        result.setOperateType(jsonObject.optInt("operateType", result.getOperateType()));
        // poiIndex is copied as given, with no range check against any result list. A missing key
        // keeps the model default, and a string value such as "4" is still coerced to 4.
        result.setPoiIndex(jsonObject.optInt("poiIndex", result.getPoiIndex()));
        result.setPageTurning(jsonObject.optInt("pageTurning", result.getPageTurning()));
        
    return result;
    }
}
