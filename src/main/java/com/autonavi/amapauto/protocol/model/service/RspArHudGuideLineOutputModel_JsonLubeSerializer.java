/*
 * Encodes a RspArHudGuideLineOutputModel as JSON, writing the header scalars, then a
 * guideLinePointList array built through GuideLinePointList_JsonLubeSerializer, then
 * guideLineExist. A null model yields null.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.GuideLinePointList;
import com.autonavi.amapauto.protocol.model.item.GuideLinePointList_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RspArHudGuideLineOutputModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspArHudGuideLineOutputModel rspArHudGuideLineOutputModel) throws JSONException {
        if (rspArHudGuideLineOutputModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", rspArHudGuideLineOutputModel.getPackageName());
        jsonObject.put("clientPackageName", rspArHudGuideLineOutputModel.getClientPackageName());
        jsonObject.put("callbackId", rspArHudGuideLineOutputModel.getCallbackId());
        jsonObject.put("timeStamp", rspArHudGuideLineOutputModel.getTimeStamp());
        jsonObject.put("var1", rspArHudGuideLineOutputModel.getVar1());
        // When the list is null, no guideLinePointList key is written and the parser keeps its
        // default. An empty list still produces an empty array.
        if (rspArHudGuideLineOutputModel.getGuideLinePointList() != null) {
            JSONArray jsonArray = new JSONArray();
            for (GuideLinePointList next : rspArHudGuideLineOutputModel.getGuideLinePointList()) {
                // Null entries are dropped here, so the written array can be shorter than the
                // model's list.
                if (next != null) {
                    jsonArray.put(GuideLinePointList_JsonLubeSerializer.serialize(next));
                }
            }
            jsonObject.put("guideLinePointList", jsonArray);
        }
        // guideLineExist is written after the array. The parser reads each key by name, so this
        // order carries no meaning.
        jsonObject.put("guideLineExist", rspArHudGuideLineOutputModel.getGuideLineExist());
        return jsonObject;
    }
}
