/*
 * Builds a RspRouteChangeModel from a JSONObject holding only the header keys that the other
 * response models share: clientPackageName, packageName, callbackId, timeStamp and var1.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspRouteChangeModel_JsonLubeParser implements Serializable {

    public static RspRouteChangeModel parse(JSONObject jsonObject) {
        if(jsonObject == null) {
            return null;
        }
        RspRouteChangeModel bean = new RspRouteChangeModel();
        bean.setClientPackageName(jsonObject.optString("clientPackageName", bean.getClientPackageName()));
        bean.setPackageName(jsonObject.optString("packageName", bean.getPackageName()));
        // callbackId is read as an int and timeStamp as a long. A missing key, or a value that opt
        // cannot convert, keeps the new bean's getter value.
        bean.setCallbackId(jsonObject.optInt("callbackId", bean.getCallbackId()));
        bean.setTimeStamp(jsonObject.optLong("timeStamp", bean.getTimeStamp()));
        bean.setVar1(jsonObject.optString("var1", bean.getVar1()));
        return bean;
    }
}
