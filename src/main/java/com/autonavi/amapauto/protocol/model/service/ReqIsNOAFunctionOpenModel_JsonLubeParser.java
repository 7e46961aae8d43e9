/*
 * Parses a ReqIsNOAFunctionOpenModel from JSON by copying the five common request keys onto a
 * fresh bean. Absent keys keep the defaults from its constructor. A null node returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqIsNOAFunctionOpenModel_JsonLubeParser implements Serializable {

    /**
     * 解析建议使用 ReqIsNOAFunctionOpenModel_JsonLubeParser.parse()，parse 方法里面加了一些判断，防止NPE
     */
    public static ReqIsNOAFunctionOpenModel parse(JSONObject jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        // The getters of this new bean supply the fallbacks, so the defaults come from the model
        // itself rather than from this parser.
        ReqIsNOAFunctionOpenModel dataBean = new ReqIsNOAFunctionOpenModel();

        dataBean.setClientPackageName(jsonNode.optString("clientPackageName", dataBean.getClientPackageName()));
        dataBean.setPackageName(jsonNode.optString("packageName", dataBean.getPackageName()));
        // optInt truncates a fractional value, so 5.9 is stored as 5.
        dataBean.setCallbackId(jsonNode.optInt("callbackId", dataBean.getCallbackId()));
        dataBean.setTimeStamp(jsonNode.optLong("timeStamp", dataBean.getTimeStamp()));
        dataBean.setVar1(jsonNode.optString("var1", dataBean.getVar1()));

        return dataBean;
    }
}
