/*
 * Builds a ReqDrivingModeChangeNotifyModel from JSON, reading the common request fields and the
 * int drivemodeState. The serializer beside it writes the same keys.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqDrivingModeChangeNotifyModel_JsonLubeParser implements Serializable {
    /**
     * Null JSON gives a null model.
     */
    public static ReqDrivingModeChangeNotifyModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // Reads use the new model's getters as fallbacks, so callbackId, timeStamp and
        // drivemodeState keep their constructed values when their keys are missing.
        ReqDrivingModeChangeNotifyModel reqDrivingModeChangeNotifyModel = new ReqDrivingModeChangeNotifyModel();
        reqDrivingModeChangeNotifyModel.setClientPackageName(jsonObject.optString("clientPackageName", reqDrivingModeChangeNotifyModel.getClientPackageName()));
        reqDrivingModeChangeNotifyModel.setPackageName(jsonObject.optString("packageName", reqDrivingModeChangeNotifyModel.getPackageName()));
        reqDrivingModeChangeNotifyModel.setCallbackId(jsonObject.optInt("callbackId", reqDrivingModeChangeNotifyModel.getCallbackId()));
        reqDrivingModeChangeNotifyModel.setTimeStamp(jsonObject.optLong("timeStamp", reqDrivingModeChangeNotifyModel.getTimeStamp()));
        reqDrivingModeChangeNotifyModel.setVar1(jsonObject.optString("var1", reqDrivingModeChangeNotifyModel.getVar1()));
        // Numeric strings are coerced, so "drivemodeState": "1" sets 1.
        reqDrivingModeChangeNotifyModel.setDrivemodeState(jsonObject.optInt("drivemodeState", reqDrivingModeChangeNotifyModel.getDrivemodeState()));
        return reqDrivingModeChangeNotifyModel;
    }
}
