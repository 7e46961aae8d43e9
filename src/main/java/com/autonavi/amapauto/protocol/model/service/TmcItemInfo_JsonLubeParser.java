/*
 * Parses one traffic item entry into a TmcItemInfo, with absent keys keeping the new instance's
 * defaults. TmcSegmentModel_JsonLubeParser calls it once for each element of a segment's items
 * array.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class TmcItemInfo_JsonLubeParser implements Serializable {
    public static TmcItemInfo parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }

        TmcItemInfo m = new TmcItemInfo();
        m.setClientPackageName(jo.optString("clientPackageName", m.getClientPackageName()));
        m.setPackageName(jo.optString("packageName", m.getPackageName()));
        m.setCallbackId(jo.optInt("callbackId", m.getCallbackId()));
        m.setTimeStamp(jo.optLong("timeStamp", m.getTimeStamp()));
        m.setVar1(jo.optString("var1", m.getVar1()));
        m.setState(jo.optInt("state", m.getState()));
        m.setDuration(jo.optInt("duration", m.getDuration()));
        m.setDistance(jo.optInt("distance", m.getDistance()));
        // JSON has no float type, so speed is read as a double, with the float default widened,
        // and then narrowed back. A value of 2.5 stays 2.5, while 0.1 returns as the nearest
        // float.
        m.setSpeed((float) jo.optDouble("speed", m.getSpeed()));
        m.setLevel(jo.optInt("level", m.getLevel()));
        return m;
    }
}
