/*
 * Rebuilds a HistoryPoiInfo from a JSON object by copying each known key into the matching setter,
 * common request fields first. Null input returns null, and keys that are absent keep the value of
 * a newly constructed model.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONObject;

public final class HistoryPoiInfo_JsonLubeParser implements Serializable {
    public static HistoryPoiInfo parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }

        HistoryPoiInfo m = new HistoryPoiInfo();
        m.setClientPackageName(jo.optString("clientPackageName", m.getClientPackageName()));
        m.setPackageName(jo.optString("packageName", m.getPackageName()));
        m.setCallbackId(jo.optInt("callbackId", m.getCallbackId()));
        m.setTimeStamp(jo.optLong("timeStamp", m.getTimeStamp()));
        m.setVar1(jo.optString("var1", m.getVar1()));
        m.setAddress(jo.optString("address", m.getAddress()));
        m.setDistance(jo.optInt("distance", m.getDistance()));
        // Entry and plain coordinates are separate keys; an object with only latitude and
        // longitude leaves the entry pair at the new model's values.
        m.setEntryLatitude(jo.optDouble("entryLatitude", m.getEntryLatitude()));
        m.setEntryLongitude(jo.optDouble("entryLongitude", m.getEntryLongitude()));
        m.setLatitude(jo.optDouble("latitude", m.getLatitude()));
        m.setLongitude(jo.optDouble("longitude", m.getLongitude()));
        m.setPoiId(jo.optString("poiId", m.getPoiId()));
        m.setPoiName(jo.optString("poiName", m.getPoiName()));
        m.setTypeCode(jo.optString("typeCode", m.getTypeCode()));
        // The json key is read with optString, so a nested JSON object there comes back as its
        // text form rather than as a structure.
        m.setJson(jo.optString("json", m.getJson()));
        return m;
    }
}
