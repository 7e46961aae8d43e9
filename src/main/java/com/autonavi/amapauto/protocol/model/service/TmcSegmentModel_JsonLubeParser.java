package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TmcSegmentModel_JsonLubeParser implements Serializable {
    /**
     * Returns null for null input. Absent keys keep defaults, and an absent or non-array
     * tmcInfoList leaves the list null rather than empty.
     */
    public static TmcSegmentModel parse(JSONObject jSONObject) {
        TmcItemInfo parse;
        if (jSONObject == null) {
            return null;
        }
        TmcSegmentModel tmcSegmentModel = new TmcSegmentModel();
        tmcSegmentModel.setClientPackageName(jSONObject.optString("clientPackageName", tmcSegmentModel.getClientPackageName()));
        tmcSegmentModel.setPackageName(jSONObject.optString("packageName", tmcSegmentModel.getPackageName()));
        tmcSegmentModel.setCallbackId(jSONObject.optInt("callbackId", tmcSegmentModel.getCallbackId()));
        tmcSegmentModel.setTimeStamp(jSONObject.optLong("timeStamp", tmcSegmentModel.getTimeStamp()));
        tmcSegmentModel.setVar1(jSONObject.optString("var1", tmcSegmentModel.getVar1()));
        tmcSegmentModel.setTmcEnabled(jSONObject.optInt("tmcEnabled", tmcSegmentModel.getTmcEnabled()));
        tmcSegmentModel.setSize(jSONObject.optInt("size", tmcSegmentModel.getSize()));
        tmcSegmentModel.setTotalDistance(jSONObject.optInt("totalDistance", tmcSegmentModel.getTotalDistance()));
        tmcSegmentModel.setRemainDistance(jSONObject.optInt("remainDistance", tmcSegmentModel.getRemainDistance()));
        tmcSegmentModel.setTotalTime(jSONObject.optInt("totalTime", tmcSegmentModel.getTotalTime()));
        tmcSegmentModel.setRemainTime(jSONObject.optInt("remainTime", tmcSegmentModel.getRemainTime()));
        tmcSegmentModel.setFinishDistance(jSONObject.optInt("finishDistance", tmcSegmentModel.getFinishDistance()));
        JSONArray optJSONArray = jSONObject.optJSONArray("tmcInfoList");
        if (optJSONArray != null) {
            int length = optJSONArray.length();
            ArrayList<TmcItemInfo> arrayList = new ArrayList<>(length);
            // Entries that are not JSON objects become null elements, so the list always matches
            // the array's length. For example, [{...}, 5] gives two elements, the second null.
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject == null) {
                    parse = null;
                } else {
                    parse = TmcItemInfo_JsonLubeParser.parse(optJSONObject);
                }
                arrayList.add(parse);
            }
            tmcSegmentModel.setTmcInfoList(arrayList);
        }
        return tmcSegmentModel;
    }
}
