/*
 * Builds a ReqGetAccountInfoModel from a JSONObject by reading the five common request fields.
 * Each field falls back to the value a freshly constructed bean already holds. The keys match
 * those written by the paired serializer, so serialize followed by parse restores the same fields.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqGetAccountInfoModel_JsonLubeParser implements Serializable {

    /**
     * 解析建议使用 ReqGetAccountInfoModel_JsonLubeParser.parse()，parse 方法里面加了一些判断，防止NPE
     */
    public static ReqGetAccountInfoModel parse(JSONObject jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        // This fresh bean's getters supply every fallback below, so a missing key keeps the
        // constructor default instead of failing.
        ReqGetAccountInfoModel dataBean = new ReqGetAccountInfoModel();

        dataBean.setClientPackageName(jsonNode.optString("clientPackageName", dataBean.getClientPackageName()));
        dataBean.setPackageName(jsonNode.optString("packageName", dataBean.getPackageName()));
        // optInt coerces a numeric value, so 12.7 becomes 12; a non-numeric value falls back to
        // the current callbackId.
        dataBean.setCallbackId(jsonNode.optInt("callbackId", dataBean.getCallbackId()));
        dataBean.setTimeStamp(jsonNode.optLong("timeStamp", dataBean.getTimeStamp()));
        dataBean.setVar1(jsonNode.optString("var1", dataBean.getVar1()));

        return dataBean;
    }
}
