package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TmcSegmentModel_JsonLubeSerializer implements Serializable {
    /**
     * Returns null for a null model. A null tmcInfoList writes no key, which the parser reads back
     * as a null list; an empty list writes [].
     */
    public static JSONObject serialize(TmcSegmentModel tmcSegmentModel) throws JSONException {
        if (tmcSegmentModel == null) {
            return null;
        }
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("packageName", tmcSegmentModel.getPackageName());
        jSONObject2.put("clientPackageName", tmcSegmentModel.getClientPackageName());
        jSONObject2.put("callbackId", tmcSegmentModel.getCallbackId());
        jSONObject2.put("timeStamp", tmcSegmentModel.getTimeStamp());
        jSONObject2.put("var1", tmcSegmentModel.getVar1());
        jSONObject2.put("tmcEnabled", tmcSegmentModel.getTmcEnabled());
        jSONObject2.put("size", tmcSegmentModel.getSize());
        jSONObject2.put("totalDistance", tmcSegmentModel.getTotalDistance());
        jSONObject2.put("remainDistance", tmcSegmentModel.getRemainDistance());
        jSONObject2.put("finishDistance", tmcSegmentModel.getFinishDistance());
        if (tmcSegmentModel.getTmcInfoList() != null) {
            JSONArray jSONArray = new JSONArray();
            // Dropping null entries shifts positions: [a, null, b] is written as two objects, and
            // parsing cannot restore the gap.
            Iterator<TmcItemInfo> it = tmcSegmentModel.getTmcInfoList().iterator();
            while (it.hasNext()) {
                TmcItemInfo next = it.next();
                // null entries are left out of the array
                if (next != null) {
                    jSONArray.put(TmcItemInfo_JsonLubeSerializer.serialize(next));
                }
            }
            jSONObject2.put("tmcInfoList", jSONArray);
        }
        // totalTime and remainTime are always written here, whatever the data version, unlike in
        // the Parcel format.
        jSONObject2.put("totalTime", tmcSegmentModel.getTotalTime());
        jSONObject2.put("remainTime", tmcSegmentModel.getRemainTime());
        return jSONObject2;
    }
}
