/*
 * Maps a JSON object onto a new GuideLinePointList, reading the shared request fields (package
 * names, callback id, time stamp, var1) and then the three axes of the guide line point; null
 * input returns null.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONObject;

public final class GuideLinePointList_JsonLubeParser implements Serializable {
    public static GuideLinePointList parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }

        GuideLinePointList m = new GuideLinePointList();
        // A missing key keeps the value a fresh model holds, because each fallback is the getter
        // of m itself.
        m.setClientPackageName(jo.optString("clientPackageName", m.getClientPackageName()));
        m.setPackageName(jo.optString("packageName", m.getPackageName()));
        m.setCallbackId(jo.optInt("callbackId", m.getCallbackId()));
        m.setTimeStamp(jo.optLong("timeStamp", m.getTimeStamp()));
        m.setVar1(jo.optString("var1", m.getVar1()));
        m.setGuideLinePointX(jo.optDouble("guideLinePointX", m.getGuideLinePointX()));
        m.setGuideLinePointY(jo.optDouble("guideLinePointY", m.getGuideLinePointY()));
        m.setGuideLinePointZ(jo.optDouble("guideLinePointZ", m.getGuideLinePointZ()));
        return m;
    }
}
