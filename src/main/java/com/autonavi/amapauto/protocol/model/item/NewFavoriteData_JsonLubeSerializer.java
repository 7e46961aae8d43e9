/*
 * Writes a NewFavoriteData as a JSON object with the keys that NewFavoriteData_JsonLubeParser
 * reads. The base fields come first, then the favorite's address, position, contact and type
 * fields. Null strings are omitted by put.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class NewFavoriteData_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(NewFavoriteData data) throws JSONException {
        if (data == null) {
            return null;
        } else {
            JSONObject object;
            (object = new JSONObject()).put("packageName", data.getPackageName());
            object.put("clientPackageName", data.getClientPackageName());
            object.put("callbackId", data.getCallbackId());
            object.put("timeStamp", data.getTimeStamp());
            object.put("var1", data.getVar1());
            object.put("addr", data.getAddr());
            object.put("distance", data.getDistance());
            // In org.json, put throws JSONException for a NaN or infinite double, which is one
            // reason serialize declares that exception. Each of the four coordinates can trigger
            // it.
            object.put("entryLatitude", data.getEntryLatitude());
            object.put("entryLongitude", data.getEntryLongitude());
            object.put("latitude", data.getLatitude());
            object.put("longitude", data.getLongitude());
            object.put("name", data.getName());
            object.put("phone", data.getPhone());
            object.put("poiId", data.getPoiId());
            object.put("poitype", data.getPoitype());
            object.put("favouriteType", data.getFavouriteType());
            return object;
        }
    }
}
