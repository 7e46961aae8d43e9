/*
 * Serializes a ReqPhotoModel into a JSONObject with the five common request keys plus keyCode and
 * keyPictureTime, the same seven keys its parser reads. A null bean returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqPhotoModel_JsonLubeSerializer implements Serializable {

    /**
     * 序列化可以直接通过 ReqPhotoModel_JsonLubeSerializer.serialize()的方法调用
     */
    public static JSONObject serialize(ReqPhotoModel dataBean) throws JSONException {
        if (dataBean == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", dataBean.getPackageName());
        jsonObject.put("clientPackageName", dataBean.getClientPackageName());
        jsonObject.put("callbackId", dataBean.getCallbackId());
        jsonObject.put("timeStamp", dataBean.getTimeStamp());
        jsonObject.put("var1", dataBean.getVar1());
        // The int and long fields always produce a key, while a null string field is dropped by
        // put, so output size can vary only through the string fields.
        jsonObject.put("keyCode", dataBean.getKeyCode());
        jsonObject.put("keyPictureTime", dataBean.getKeyPictureTime());
        return jsonObject;
    }
}
