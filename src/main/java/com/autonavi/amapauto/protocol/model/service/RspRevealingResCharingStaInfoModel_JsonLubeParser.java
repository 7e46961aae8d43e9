/*
 * Builds a RspRevealingResCharingStaInfoModel from a JSONObject. It reads the header keys, then a
 * nested biz_ext object through Biz_ext_JsonLubeParser, then flat station fields such as ids,
 * name, distance and remaining time. Every scalar key falls back to the new bean's own getter
 * value.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.data.search.Biz_ext_JsonLubeParser;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspRevealingResCharingStaInfoModel_JsonLubeParser implements Serializable {

    public static RspRevealingResCharingStaInfoModel parse(JSONObject jsonObject) {
        if(jsonObject == null) {
            return null;
        }
        RspRevealingResCharingStaInfoModel bean = new RspRevealingResCharingStaInfoModel();
        bean.setClientPackageName(jsonObject.optString("clientPackageName", bean.getClientPackageName()));
        bean.setPackageName(jsonObject.optString("packageName", bean.getPackageName()));
        bean.setCallbackId(jsonObject.optInt("callbackId", bean.getCallbackId()));
        bean.setTimeStamp(jsonObject.optLong("timeStamp", bean.getTimeStamp()));
        bean.setVar1(jsonObject.optString("var1", bean.getVar1()));
        // Unlike the other keys, biz_ext has no fallback. When the key is missing or is not an
        // object, null is passed to Biz_ext_JsonLubeParser and its result replaces the bean's
        // default.
        bean.setBiz_ext(Biz_ext_JsonLubeParser.parse(jsonObject.optJSONObject("biz_ext")));
        bean.setCpId(jsonObject.optString("cpId", bean.getCpId()));
        // optInt truncates a fractional number, so 12.7 becomes 12, and a value that is not
        // numeric keeps the fallback.
        bean.setDistanceToSearchLocation(jsonObject.optInt("distanceToSearchLocation", bean.getDistanceToSearchLocation()));
        bean.setOperatorId(jsonObject.optString("operatorId", bean.getOperatorId()));
        bean.setPoiid(jsonObject.optString("poiid", bean.getPoiid()));
        bean.setPoiname(jsonObject.optString("poiname", bean.getPoiname()));
        bean.setRemainTime(jsonObject.optInt("remainTime", bean.getRemainTime()));
        bean.setServiceId(jsonObject.optString("serviceId", bean.getServiceId()));
        bean.setSourceAccountToken(jsonObject.optString("sourceAccountToken", bean.getSourceAccountToken()));
        return bean;
    }
}
