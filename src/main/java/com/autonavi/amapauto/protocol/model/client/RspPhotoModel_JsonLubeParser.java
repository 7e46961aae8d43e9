/*
 * Builds an RspPhotoModel from a JSONObject: the shared header keys, then a key code and a picture
 * path. A missing key falls back to the value the freshly built model already has.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/** @Description 自定义按键拍照回调应答 */
public final class RspPhotoModel_JsonLubeParser implements Serializable {
    public static RspPhotoModel parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        RspPhotoModel rspPhotoModel = new RspPhotoModel();
        String clientPackageName = object.optString("clientPackageName", rspPhotoModel.getClientPackageName());
        rspPhotoModel.setClientPackageName(clientPackageName);
        String packageName = object.optString("packageName", rspPhotoModel.getPackageName());
        rspPhotoModel.setPackageName(packageName);
        rspPhotoModel.setCallbackId(object.optInt("callbackId", rspPhotoModel.getCallbackId()));
        rspPhotoModel.setTimeStamp(object.optLong("timeStamp", rspPhotoModel.getTimeStamp()));
        String var1 = object.optString("var1", rspPhotoModel.getVar1());
        rspPhotoModel.setVar1(var1);
        // keyCode accepts a number or a numeric string; 13.7 would be stored as 13.
        rspPhotoModel.setKeyCode(object.optInt("keyCode", rspPhotoModel.getKeyCode()));
        // A non-string keyPicturePath value is converted to its text form rather than rejected.
        String keyPicturePath = object.optString("keyPicturePath", rspPhotoModel.getKeyPicturePath());
        rspPhotoModel.setKeyPicturePath(keyPicturePath);
        return rspPhotoModel;
    }
}
