/*
 * Writes a navigation-info response model to JSON under the same nineteen keys the parser reads,
 * so serializing and then parsing reproduces every non-null field.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspSearchNavInfoModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(RspSearchNavInfoModel object) throws JSONException {
        // A null model returns null rather than an empty object, so callers must check the result
        // before using it.
        if (object == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", object.getPackageName());
        jsonObject.put("clientPackageName", object.getClientPackageName());
        jsonObject.put("callbackId", object.getCallbackId());
        jsonObject.put("timeStamp", object.getTimeStamp());
        jsonObject.put("var1", object.getVar1());
        jsonObject.put("cameraDist", object.getCameraDist());
        jsonObject.put("cameraID", object.getCameraID());
        jsonObject.put("cameraPenalty", object.getCameraPenalty());
        jsonObject.put("cameraSpeed", object.getCameraSpeed());
        jsonObject.put("cameraType", object.getCameraType());
        jsonObject.put("isOverspeed", object.getIsOverspeed());
        jsonObject.put("sapaDist", object.getSapaDist());
        jsonObject.put("sapaETA", object.getSapaETA());
        // sapaName and tollName are the only strings after the common fields. A null value drops
        // its key, and the parser then leaves that field at its default.
        jsonObject.put("sapaName", object.getSapaName());
        jsonObject.put("sapaNum", object.getSapaNum());
        jsonObject.put("sapaType", object.getSapaType());
        jsonObject.put("tollDist", object.getTollDist());
        jsonObject.put("tollETA", object.getTollETA());
        jsonObject.put("tollName", object.getTollName());

        return jsonObject;
    }
}
