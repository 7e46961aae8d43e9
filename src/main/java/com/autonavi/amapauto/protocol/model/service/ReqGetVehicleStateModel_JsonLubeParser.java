/*
 * Parses a ReqGetVehicleStateModel from JSON, reading the five common request keys plus type onto
 * a new bean. Each key falls back to the bean's default. The protocol ID comes from the
 * no-argument constructor, not from the input.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqGetVehicleStateModel_JsonLubeParser implements Serializable {

    /**
     * 解析建议使用 ReqGetVehicleStateModel_JsonLubeParser.parse()，parse 方法里面加了一些判断，防止NPE
     */
    public static ReqGetVehicleStateModel parse(JSONObject jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        ReqGetVehicleStateModel dataBean = new ReqGetVehicleStateModel();

        dataBean.setClientPackageName(jsonNode.optString("clientPackageName", dataBean.getClientPackageName()));
        dataBean.setPackageName(jsonNode.optString("packageName", dataBean.getPackageName()));
        dataBean.setCallbackId(jsonNode.optInt("callbackId", dataBean.getCallbackId()));
        dataBean.setTimeStamp(jsonNode.optLong("timeStamp", dataBean.getTimeStamp()));
        dataBean.setVar1(jsonNode.optString("var1", dataBean.getVar1()));
        // For {"type":1} this sets type to 1; if the key is absent, type stays at the constructor
        // default of 0.
        dataBean.setType(jsonNode.optInt("type", dataBean.getType()));

        return dataBean;
    }
}
