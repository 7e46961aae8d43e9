/*
 * Parses a ReqMapMoveofEightDirectionModel from JSON into a new model: the common request keys
 * plus four ints, directionX, directionY, duration and minOffset. Each is read with optInt against
 * the fresh model's value, so only keys that are present and numeric change anything.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqMapMoveofEightDirectionModel_JsonLubeParser
        implements Serializable {
    public static ReqMapMoveofEightDirectionModel parse(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        ReqMapMoveofEightDirectionModel reqMapMoveofEightDirectionModel = new ReqMapMoveofEightDirectionModel();
        // One String variable is reused for all three string keys, and i for all five int keys.
        // Each value is stored before the next read overwrites it.
        String str = jsonObject.optString("clientPackageName", reqMapMoveofEightDirectionModel.getClientPackageName());
        reqMapMoveofEightDirectionModel.setClientPackageName(str);
        str = jsonObject.optString("packageName", reqMapMoveofEightDirectionModel.getPackageName());
        reqMapMoveofEightDirectionModel.setPackageName(str);
        int i = jsonObject.optInt("callbackId", reqMapMoveofEightDirectionModel.getCallbackId());
        reqMapMoveofEightDirectionModel.setCallbackId(i);
        long l = jsonObject.optLong("timeStamp", reqMapMoveofEightDirectionModel.getTimeStamp());
        reqMapMoveofEightDirectionModel.setTimeStamp(l);
        str = jsonObject.optString("var1", reqMapMoveofEightDirectionModel.getVar1());
        reqMapMoveofEightDirectionModel.setVar1(str);
        // Each int is read on its own. {"directionX":1,"duration":"300"} sets directionX to 1 and
        // duration to 300, while directionY and minOffset keep their defaults.
        i = jsonObject.optInt("directionX", reqMapMoveofEightDirectionModel.getDirectionX());
        reqMapMoveofEightDirectionModel.setDirectionX(i);
        i = jsonObject.optInt("directionY", reqMapMoveofEightDirectionModel.getDirectionY());
        reqMapMoveofEightDirectionModel.setDirectionY(i);
        i = jsonObject.optInt("duration", reqMapMoveofEightDirectionModel.getDuration());
        reqMapMoveofEightDirectionModel.setDuration(i);
        i = jsonObject.optInt("minOffset", reqMapMoveofEightDirectionModel.getMinOffset());
        reqMapMoveofEightDirectionModel.setMinOffset(i);
        return reqMapMoveofEightDirectionModel;
    }
}
