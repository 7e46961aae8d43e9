/*
 * Builds a ReqIsARNaviEnableModel from JSON using only the five common request keys, each
 * defaulting to the new bean's value. A null node returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqIsARNaviEnableModel_JsonLubeParser implements Serializable {

    /**
     * 解析建议使用 ReqIsARNaviEnableModel_JsonLubeParser.parse()，parse 方法里面加了一些判断，防止NPE
     */
    public static ReqIsARNaviEnableModel parse(JSONObject jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        // This constructor fixes protocol ID 80010, which the parse never overwrites.
        ReqIsARNaviEnableModel dataBean = new ReqIsARNaviEnableModel();

        dataBean.setClientPackageName(jsonNode.optString("clientPackageName", dataBean.getClientPackageName()));
        dataBean.setPackageName(jsonNode.optString("packageName", dataBean.getPackageName()));
        // A non-numeric callbackId such as "abc" falls back to the bean's current value instead of
        // throwing.
        dataBean.setCallbackId(jsonNode.optInt("callbackId", dataBean.getCallbackId()));
        dataBean.setTimeStamp(jsonNode.optLong("timeStamp", dataBean.getTimeStamp()));
        dataBean.setVar1(jsonNode.optString("var1", dataBean.getVar1()));

        return dataBean;
    }
}
