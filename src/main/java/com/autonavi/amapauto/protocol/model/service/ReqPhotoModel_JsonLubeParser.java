/*
 * Builds a ReqPhotoModel from JSON, reading the five common request keys plus keyCode and
 * keyPictureTime. Each key falls back to the fresh bean's current value, so missing keys never
 * cause an error. A null node returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqPhotoModel_JsonLubeParser implements Serializable {

    /**
     * 解析建议使用 ReqPhotoModel_JsonLubeParser.parse()，parse 方法里面加了一些判断，防止NPE
     */
    public static ReqPhotoModel parse(JSONObject jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        ReqPhotoModel dataBean = new ReqPhotoModel();

        dataBean.setClientPackageName(jsonNode.optString("clientPackageName", dataBean.getClientPackageName()));
        dataBean.setPackageName(jsonNode.optString("packageName", dataBean.getPackageName()));
        dataBean.setCallbackId(jsonNode.optInt("callbackId", dataBean.getCallbackId()));
        dataBean.setTimeStamp(jsonNode.optLong("timeStamp", dataBean.getTimeStamp()));
        dataBean.setVar1(jsonNode.optString("var1", dataBean.getVar1()));
        // keyCode goes through optInt, so a value such as 24.0 becomes 24 and a non-numeric value
        // keeps the default.
        dataBean.setKeyCode(jsonNode.optInt("keyCode", dataBean.getKeyCode()));
        // keyPictureTime uses optLong, so a value past int range, such as 4000000000, is kept
        // intact.
        dataBean.setKeyPictureTime(jsonNode.optLong("keyPictureTime", dataBean.getKeyPictureTime()));

        return dataBean;
    }
}
