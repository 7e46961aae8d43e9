/*
 * Creates a SetNaviTypeModel from a JSONObject, reading the five common message fields plus
 * naviType, cruiseType and exitAR as ints. The new model's getters supply every fallback, so only
 * keys that are present with coercible values change it.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class SetNaviTypeModel_JsonLubeParser implements Serializable {
    public static SetNaviTypeModel parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        SetNaviTypeModel setNaviTypeModel = new SetNaviTypeModel();
        setNaviTypeModel.setClientPackageName(json.optString("clientPackageName", setNaviTypeModel.getClientPackageName()));
        setNaviTypeModel.setPackageName(json.optString("packageName", setNaviTypeModel.getPackageName()));
        setNaviTypeModel.setCallbackId(json.optInt("callbackId", setNaviTypeModel.getCallbackId()));
        setNaviTypeModel.setTimeStamp(json.optLong("timeStamp", setNaviTypeModel.getTimeStamp()));
        setNaviTypeModel.setVar1(json.optString("var1", setNaviTypeModel.getVar1()));
        setNaviTypeModel.setNaviType(json.optInt("naviType", setNaviTypeModel.getNaviType()));
        setNaviTypeModel.setCruiseType(json.optInt("cruiseType", setNaviTypeModel.getCruiseType()));
        // exitAR is read as an int, not a boolean, so a JSON true here is not coerced and the
        // default stays.
        setNaviTypeModel.setExitAR(json.optInt("exitAR", setNaviTypeModel.getExitAR()));
        return setNaviTypeModel;
    }
}
