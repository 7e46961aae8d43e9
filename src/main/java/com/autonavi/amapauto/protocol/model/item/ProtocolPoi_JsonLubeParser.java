/*
 * Builds a ProtocolPoi from a JSON object with no regard to data version, so every version-gated
 * field is read whenever its key is present; null input returns null.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONObject;

public final class ProtocolPoi_JsonLubeParser implements Serializable {
    public static ProtocolPoi parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }

        ProtocolPoi m = new ProtocolPoi();
        // Absent keys keep the new model's values, because each fallback is the matching getter of
        // m.
        m.setClientPackageName(jo.optString("clientPackageName", m.getClientPackageName()));
        m.setPackageName(jo.optString("packageName", m.getPackageName()));
        m.setCallbackId(jo.optInt("callbackId", m.getCallbackId()));
        m.setTimeStamp(jo.optLong("timeStamp", m.getTimeStamp()));
        m.setVar1(jo.optString("var1", m.getVar1()));
        m.setPoiName(jo.optString("poiName", m.getPoiName()));
        m.setPoiId(jo.optString("poiId", m.getPoiId()));
        m.setLongitude(jo.optDouble("longitude", m.getLongitude()));
        m.setLatitude(jo.optDouble("latitude", m.getLatitude()));
        // optInt narrows a fractional number, so "poiType": 2.9 is stored as 2, and text that is
        // not a number keeps the fallback.
        m.setPoiType(jo.optInt("poiType", m.getPoiType()));
        m.setEntryLongitude(jo.optDouble("entryLongitude", m.getEntryLongitude()));
        m.setEntryLatitude(jo.optDouble("entryLatitude", m.getEntryLatitude()));
        m.setTypeCode(jo.optString("typeCode", m.getTypeCode()));
        return m;
    }
}
