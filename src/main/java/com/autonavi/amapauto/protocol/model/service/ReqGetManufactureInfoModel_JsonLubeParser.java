/*
 * Rebuilds a ReqGetManufactureInfoModel from JSON by copying the five common request keys onto a
 * new bean. Absent keys keep the bean's own defaults. A null node gives null, so callers must
 * check the result before using it.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqGetManufactureInfoModel_JsonLubeParser implements Serializable {

    /**
     * 解析建议使用 ReqGetManufactureInfoModel_JsonLubeParser.parse()，parse 方法里面加了一些判断，防止NPE
     */
    public static ReqGetManufactureInfoModel parse(JSONObject jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        // The protocol ID is never read from JSON, so it is whatever this constructor assigns.
        ReqGetManufactureInfoModel dataBean = new ReqGetManufactureInfoModel();

        // optString returns the fallback only when the key is absent, so a present but empty
        // string replaces the default.
        dataBean.setClientPackageName(jsonNode.optString("clientPackageName", dataBean.getClientPackageName()));
        dataBean.setPackageName(jsonNode.optString("packageName", dataBean.getPackageName()));
        dataBean.setCallbackId(jsonNode.optInt("callbackId", dataBean.getCallbackId()));
        dataBean.setTimeStamp(jsonNode.optLong("timeStamp", dataBean.getTimeStamp()));
        dataBean.setVar1(jsonNode.optString("var1", dataBean.getVar1()));

        return dataBean;
    }
}
