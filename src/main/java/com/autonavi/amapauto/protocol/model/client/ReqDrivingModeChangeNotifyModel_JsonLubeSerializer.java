/*
 * Turns a ReqDrivingModeChangeNotifyModel into a JSON object carrying the common request keys and
 * drivemodeState.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqDrivingModeChangeNotifyModel_JsonLubeSerializer implements Serializable {
    /**
     * Returns null for a null model; a JSONException from put propagates to the caller.
     */
    public static JSONObject serialize(ReqDrivingModeChangeNotifyModel reqDrivingModeChangeNotifyModel) throws JSONException {
        if (reqDrivingModeChangeNotifyModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // A null packageName is dropped by put rather than written as JSON null.
        jsonObject.put("packageName", reqDrivingModeChangeNotifyModel.getPackageName());
        jsonObject.put("clientPackageName", reqDrivingModeChangeNotifyModel.getClientPackageName());
        jsonObject.put("callbackId", reqDrivingModeChangeNotifyModel.getCallbackId());
        jsonObject.put("timeStamp", reqDrivingModeChangeNotifyModel.getTimeStamp());
        jsonObject.put("var1", reqDrivingModeChangeNotifyModel.getVar1());
        // drivemodeState is an int, so it is always written.
        jsonObject.put("drivemodeState", reqDrivingModeChangeNotifyModel.getDrivemodeState());
        return jsonObject;
    }
}
