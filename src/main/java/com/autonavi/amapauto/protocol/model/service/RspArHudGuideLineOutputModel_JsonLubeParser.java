/*
 * Decodes a RspArHudGuideLineOutputModel from JSON. The header scalars and guideLineExist are read
 * with fallbacks to the fresh model's own values. If present, the guideLinePointList array is
 * converted entry by entry through GuideLinePointList_JsonLubeParser. A null input yields null.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.GuideLinePointList;
import com.autonavi.amapauto.protocol.model.item.GuideLinePointList_JsonLubeParser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RspArHudGuideLineOutputModel_JsonLubeParser implements Serializable {
    public static RspArHudGuideLineOutputModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        RspArHudGuideLineOutputModel rspArHudGuideLineOutputModel = new RspArHudGuideLineOutputModel();
        rspArHudGuideLineOutputModel.setClientPackageName(jsonObject.optString("clientPackageName", rspArHudGuideLineOutputModel.getClientPackageName()));
        rspArHudGuideLineOutputModel.setPackageName(jsonObject.optString("packageName", rspArHudGuideLineOutputModel.getPackageName()));
        rspArHudGuideLineOutputModel.setCallbackId(jsonObject.optInt("callbackId", rspArHudGuideLineOutputModel.getCallbackId()));
        rspArHudGuideLineOutputModel.setTimeStamp(jsonObject.optLong("timeStamp", rspArHudGuideLineOutputModel.getTimeStamp()));
        rspArHudGuideLineOutputModel.setVar1(jsonObject.optString("var1", rspArHudGuideLineOutputModel.getVar1()));
        // A missing key, or one holding something other than an array, makes optJSONArray return
        // null. The list setter is then never called.
        JSONArray jsonArray = jsonObject.optJSONArray("guideLinePointList");
        if (jsonArray != null) {
            int length = jsonArray.length();
            ArrayList<GuideLinePointList> arrayList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                // Non-object entries reach the item parser as null, and its result is still
                // appended. An array of four yields a list of four, in the same order.
                arrayList.add(GuideLinePointList_JsonLubeParser.parse(jsonArray.optJSONObject(i)));
            }
            rspArHudGuideLineOutputModel.setGuideLinePointList(arrayList);
        }
        rspArHudGuideLineOutputModel.setGuideLineExist(jsonObject.optInt("guideLineExist", rspArHudGuideLineOutputModel.getGuideLineExist()));
        return rspArHudGuideLineOutputModel;
    }
}
