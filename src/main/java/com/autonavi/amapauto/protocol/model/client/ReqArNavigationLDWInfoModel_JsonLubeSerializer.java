/*
 * Serializes a lane-departure info model to a flat JSONObject with the five common fields and
 * lane, laneDistanceFusion, laneLineViolation and laneMarkerType. The keys mirror the parser. A
 * null model returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqArNavigationLDWInfoModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ReqArNavigationLDWInfoModel inModel) throws JSONException {
        if (inModel == null) {
            return null;
        }
        JSONObject mainObj = new JSONObject();
        mainObj.put("packageName", inModel.getPackageName());
        mainObj.put("clientPackageName", inModel.getClientPackageName());
        mainObj.put("callbackId", inModel.getCallbackId());
        mainObj.put("timeStamp", inModel.getTimeStamp());
        mainObj.put("var1", inModel.getVar1());
        mainObj.put("lane", inModel.getLane());
        // JSONObject rejects NaN and infinite numbers, so such a laneDistanceFusion makes put
        // throw JSONException and no object is returned.
        mainObj.put("laneDistanceFusion", inModel.getLaneDistanceFusion());
        mainObj.put("laneLineViolation", inModel.getLaneLineViolation());
        mainObj.put("laneMarkerType", inModel.getLaneMarkerType());
        return mainObj;
    }
}
