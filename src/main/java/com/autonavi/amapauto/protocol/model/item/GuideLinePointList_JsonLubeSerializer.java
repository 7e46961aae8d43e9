/*
 * Emits a GuideLinePointList as JSON under the same key names its parser expects; a null model
 * gives null.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class GuideLinePointList_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(GuideLinePointList m) throws JSONException {
        if (m == null) {
            return null;
        }

        JSONObject jo = new JSONObject();
        jo.put("packageName", m.getPackageName());
        jo.put("clientPackageName", m.getClientPackageName());
        jo.put("callbackId", m.getCallbackId());
        jo.put("timeStamp", m.getTimeStamp());
        jo.put("var1", m.getVar1());
        // A NaN or infinite coordinate makes put throw JSONException, which serialize passes on to
        // its caller.
        jo.put("guideLinePointX", m.getGuideLinePointX());
        jo.put("guideLinePointY", m.getGuideLinePointY());
        jo.put("guideLinePointZ", m.getGuideLinePointZ());
        return jo;
    }
}
