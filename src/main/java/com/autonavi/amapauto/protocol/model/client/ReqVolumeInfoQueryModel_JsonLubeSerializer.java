/*
 * Writes a ReqVolumeInfoQueryModel to a new JSONObject with the seven keys its parser expects, so
 * the two work as a matched pair.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqVolumeInfoQueryModel_JsonLubeSerializer  implements Serializable {
    public static JSONObject serialize(ReqVolumeInfoQueryModel reqVolumeInfoQueryModel) throws JSONException {
        if (reqVolumeInfoQueryModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", reqVolumeInfoQueryModel.getPackageName());
        jsonObject.put("clientPackageName", reqVolumeInfoQueryModel.getClientPackageName());
        jsonObject.put("callbackId", reqVolumeInfoQueryModel.getCallbackId());
        jsonObject.put("timeStamp", reqVolumeInfoQueryModel.getTimeStamp());
        jsonObject.put("var1", reqVolumeInfoQueryModel.getVar1());
        // Both volume numbers are written as they are held, so level 8 and max 15 become
        // "volumeLevel":8 and "volumeMax":15.
        jsonObject.put("volumeLevel", reqVolumeInfoQueryModel.getVolumeLevel());
        jsonObject.put("volumeMax", reqVolumeInfoQueryModel.getVolumeMax());
        return jsonObject;
    }
}
