/*
 * Writes an RspPhotoModel into a JSONObject under the seven keys the matching parser expects. A
 * null model returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/** @Description 自定义按键拍照回调应答 */
public final class RspPhotoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspPhotoModel rspPhotoModel) throws JSONException {
        if (rspPhotoModel == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        object.put("packageName", rspPhotoModel.getPackageName());
        object.put("clientPackageName", rspPhotoModel.getClientPackageName());
        object.put("callbackId", rspPhotoModel.getCallbackId());
        object.put("timeStamp", rspPhotoModel.getTimeStamp());
        object.put("var1", rspPhotoModel.getVar1());
        // keyCode is an int and is always written. keyPicturePath is dropped when null because put
        // removes null values.
        object.put("keyCode", rspPhotoModel.getKeyCode());
        object.put("keyPicturePath", rspPhotoModel.getKeyPicturePath());
        return object;
    }
}
