/*
 * Writes a ReqSearchResultOperateModel to a JSONObject under the nine key names its parser reads,
 * or returns null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json Serializer
 */
public final class ReqSearchResultOperateModel_JsonLubeSerializer
    implements Serializable {
    public static JSONObject serialize(ReqSearchResultOperateModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", model.getPackageName());
        jsonObject.put("clientPackageName", model.getClientPackageName());
        jsonObject.put("callbackId", model.getCallbackId());
        jsonObject.put("timeStamp", model.getTimeStamp());
        jsonObject.put("var1", model.getVar1());
                // These four values are written exactly as the getters return them. A poiIndex or
                // pageTurning outside whatever range the receiver accepts passes through
                // unchanged.
                jsonObject.put("screenTurning", model.getScreenTurning());
        jsonObject.put("operateType", model.getOperateType());
        jsonObject.put("poiIndex", model.getPoiIndex());
        jsonObject.put("pageTurning", model.getPageTurning());

      return jsonObject;
    }
}
