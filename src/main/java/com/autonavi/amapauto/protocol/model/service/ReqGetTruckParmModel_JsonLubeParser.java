/*
 * Parses a JSONObject into a ReqGetTruckParmModel, filling the five common request fields and
 * defaulting each one to the bean's initial value. Only these keys are consulted, and any other
 * key in the node is ignored.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqGetTruckParmModel_JsonLubeParser implements Serializable {

    /**
     * 解析建议使用 ReqGetTruckParmModel_JsonLubeParser.parse()，parse 方法里面加了一些判断，防止NPE
     */
    public static ReqGetTruckParmModel parse(JSONObject jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        // The parse works only on this new instance, and the caller owns it once it is returned.
        ReqGetTruckParmModel dataBean = new ReqGetTruckParmModel();

        dataBean.setClientPackageName(jsonNode.optString("clientPackageName", dataBean.getClientPackageName()));
        dataBean.setPackageName(jsonNode.optString("packageName", dataBean.getPackageName()));
        dataBean.setCallbackId(jsonNode.optInt("callbackId", dataBean.getCallbackId()));
        // optLong keeps values beyond int range, for example 1700000000000, which optInt would
        // mangle.
        dataBean.setTimeStamp(jsonNode.optLong("timeStamp", dataBean.getTimeStamp()));
        dataBean.setVar1(jsonNode.optString("var1", dataBean.getVar1()));

        return dataBean;
    }
}
