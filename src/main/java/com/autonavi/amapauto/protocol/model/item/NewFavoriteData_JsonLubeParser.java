/*
 * Builds a NewFavoriteData from a JSON object, the reverse of NewFavoriteData_JsonLubeSerializer.
 * Each opt call falls back to what a new NewFavoriteData holds, so missing keys keep their
 * defaults and an empty object yields a default instance.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONObject;

public final class NewFavoriteData_JsonLubeParser implements Serializable {
    public static NewFavoriteData parse(JSONObject object) {
        if (object == null) {
            return null;
        } else {
            NewFavoriteData data;
            (data = new NewFavoriteData()).setClientPackageName(object.optString("clientPackageName", data.getClientPackageName()));
            data.setPackageName(object.optString("packageName", data.getPackageName()));
            data.setCallbackId(object.optInt("callbackId", data.getCallbackId()));
            data.setTimeStamp(object.optLong("timeStamp", data.getTimeStamp()));
            data.setVar1(object.optString("var1", data.getVar1()));
            data.setAddr(object.optString("addr", data.getAddr()));
            data.setDistance(object.optInt("distance", data.getDistance()));
            // Coordinates use optDouble, so numeric strings such as "39.9" are accepted, and a
            // missing or non-numeric value keeps the default. The entry pair and the plain pair
            // are read independently.
            data.setEntryLatitude(object.optDouble("entryLatitude", data.getEntryLatitude()));
            data.setEntryLongitude(object.optDouble("entryLongitude", data.getEntryLongitude()));
            data.setLatitude(object.optDouble("latitude", data.getLatitude()));
            data.setLongitude(object.optDouble("longitude", data.getLongitude()));
            data.setName(object.optString("name", data.getName()));
            data.setPhone(object.optString("phone", data.getPhone()));
            data.setPoiId(object.optString("poiId", data.getPoiId()));
            // poitype and favouriteType are ints, so 2.9 truncates to 2. The key spelling
            // "favouriteType" must match the serializer exactly.
            data.setPoitype(object.optInt("poitype", data.getPoitype()));
            data.setFavouriteType(object.optInt("favouriteType", data.getFavouriteType()));
            return data;
        }
    }
}
