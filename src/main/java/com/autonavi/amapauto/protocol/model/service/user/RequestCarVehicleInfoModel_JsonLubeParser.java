/*
 * Builds a RequestCarVehicleInfoModel from JSON by reading the five common keys. Each read falls
 * back to the value the new object already holds, so an absent key changes nothing, and the
 * protocol ID is never read.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import java.io.Serializable;

import org.json.JSONObject;

public final class RequestCarVehicleInfoModel_JsonLubeParser implements Serializable {

    public static RequestCarVehicleInfoModel parse(JSONObject node) {
        if (node == null) return null;

        RequestCarVehicleInfoModel target = new RequestCarVehicleInfoModel();

            target.setClientPackageName(node.optString("clientPackageName", target.getClientPackageName()));
            target.setPackageName(node.optString("packageName", target.getPackageName()));
            // optInt also takes a numeric string, so "7" gives 7, while a non-numeric value keeps
            // the fallback.
            target.setCallbackId(node.optInt("callbackId", target.getCallbackId()));
            target.setTimeStamp(node.optLong("timeStamp", target.getTimeStamp()));
            target.setVar1(node.optString("var1", target.getVar1()));
        
    
        return target;
    }
}
