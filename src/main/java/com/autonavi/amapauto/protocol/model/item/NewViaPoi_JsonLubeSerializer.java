/*
 * Writes a NewViaPoi as a JSON object using the keys that NewViaPoi_JsonLubeParser reads. The base
 * fields are written first, then each mid-point field. Null strings are left out by put.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class NewViaPoi_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(NewViaPoi poi) throws JSONException {
        if (poi == null) {
            return null;
        } else {
            JSONObject object;
            (object = new JSONObject()).put("packageName", poi.getPackageName());
            object.put("clientPackageName", poi.getClientPackageName());
            object.put("callbackId", poi.getCallbackId());
            object.put("timeStamp", poi.getTimeStamp());
            object.put("var1", poi.getVar1());
            object.put("midAddr", poi.getMidAddr());
            // A NaN or infinite coordinate makes put throw JSONException, which aborts the whole
            // serialization.
            object.put("midEntryLatitude", poi.getMidEntryLatitude());
            object.put("midEntryLongitude", poi.getMidEntryLongitude());
            object.put("midLat", poi.getMidLat());
            object.put("midLon", poi.getMidLon());
            object.put("midName", poi.getMidName());
            object.put("midPOICityName", poi.getMidPOICityName());
            object.put("midPOIDistrictName", poi.getMidPOIDistrictName());
            object.put("midPoiid", poi.getMidPoiid());
            object.put("midPOIType", poi.getMidPOIType());
            // The key stays "midPOIStatus", matching what the parser looks up.
            object.put("midPOIStatus", poi.getMidPoiStatus());
            return object;
        }
    }
}
