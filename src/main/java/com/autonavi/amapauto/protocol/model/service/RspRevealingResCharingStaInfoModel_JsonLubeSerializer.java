/*
 * Turns a RspRevealingResCharingStaInfoModel into a JSONObject with the header keys, a nested
 * biz_ext object from Biz_ext_JsonLubeSerializer and the flat station fields. It uses the key
 * names the matching parser reads.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.data.search.Biz_ext_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspRevealingResCharingStaInfoModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(RspRevealingResCharingStaInfoModel bean) throws JSONException {
        if(bean == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", bean.getPackageName());
        jsonObject.put("clientPackageName", bean.getClientPackageName());
        jsonObject.put("callbackId", bean.getCallbackId());
        jsonObject.put("timeStamp", bean.getTimeStamp());
        jsonObject.put("var1", bean.getVar1());
        // If Biz_ext_JsonLubeSerializer returns null, put removes the key rather than writing a
        // JSON null. The same happens with any null string getter below, so the output can lack
        // keys that the parser then fills from defaults.
        jsonObject.put("biz_ext", Biz_ext_JsonLubeSerializer.serialize(bean.getBiz_ext()));
        jsonObject.put("cpId", bean.getCpId());
        jsonObject.put("distanceToSearchLocation", bean.getDistanceToSearchLocation());
        jsonObject.put("operatorId", bean.getOperatorId());
        jsonObject.put("poiid", bean.getPoiid());
        jsonObject.put("poiname", bean.getPoiname());
        jsonObject.put("remainTime", bean.getRemainTime());
        jsonObject.put("serviceId", bean.getServiceId());
        jsonObject.put("sourceAccountToken", bean.getSourceAccountToken());
        return jsonObject;
    }
}
