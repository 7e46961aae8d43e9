/*
 * Builds a TbtPointlist from a JSON object; null in gives null out. Missing keys fall back to the
 * new model's getter values. heading arrives as a double and is narrowed to float, so any
 * precision beyond a float's is dropped, while the fallback round-trips unchanged.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONObject;

public final class TbtPointlist_JsonLubeParser implements Serializable {
    public static TbtPointlist parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }

        TbtPointlist m = new TbtPointlist();
        m.setClientPackageName(jo.optString("clientPackageName", m.getClientPackageName()));
        m.setPackageName(jo.optString("packageName", m.getPackageName()));
        m.setCallbackId(jo.optInt("callbackId", m.getCallbackId()));
        m.setTimeStamp(jo.optLong("timeStamp", m.getTimeStamp()));
        m.setVar1(jo.optString("var1", m.getVar1()));
        m.setHeading((float) jo.optDouble("heading", m.getHeading()));
        m.setPointX(jo.optDouble("pointX", m.getPointX()));
        m.setPointY(jo.optDouble("pointY", m.getPointY()));
        m.setPointZ(jo.optDouble("pointZ", m.getPointZ()));
        return m;
    }
}
