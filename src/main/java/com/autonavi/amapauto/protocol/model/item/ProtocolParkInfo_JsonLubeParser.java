/*
 * Creates a ProtocolParkInfo from a JSON object, reading every field with no data-version check,
 * so JSON may carry price and spaceNum even where the Parcel form at a low data version leaves
 * them out; null input returns null.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONObject;

public final class ProtocolParkInfo_JsonLubeParser implements Serializable {
    public static ProtocolParkInfo parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }

        ProtocolParkInfo m = new ProtocolParkInfo();
        // Each fallback is the getter of the new instance, so an absent key keeps what the
        // no-argument constructor produced, for example spaceNum 0 and price null.
        m.setClientPackageName(jo.optString("clientPackageName", m.getClientPackageName()));
        m.setPackageName(jo.optString("packageName", m.getPackageName()));
        m.setCallbackId(jo.optInt("callbackId", m.getCallbackId()));
        m.setTimeStamp(jo.optLong("timeStamp", m.getTimeStamp()));
        m.setVar1(jo.optString("var1", m.getVar1()));
        m.setIndex(jo.optInt("index", m.getIndex()));
        m.setName(jo.optString("name", m.getName()));
        m.setPoiId(jo.optString("poiId", m.getPoiId()));
        m.setCategory(jo.optString("category", m.getCategory()));
        m.setDistance(jo.optInt("distance", m.getDistance()));
        m.setLongitude(jo.optDouble("longitude", m.getLongitude()));
        m.setLatitude(jo.optDouble("latitude", m.getLatitude()));
        m.setEntryLongitude(jo.optDouble("entryLongitude", m.getEntryLongitude()));
        m.setEntryLatitude(jo.optDouble("entryLatitude", m.getEntryLatitude()));
        m.setPrice(jo.optString("price", m.getPrice()));
        m.setSpaceNum(jo.optInt("spaceNum", m.getSpaceNum()));
        return m;
    }
}
