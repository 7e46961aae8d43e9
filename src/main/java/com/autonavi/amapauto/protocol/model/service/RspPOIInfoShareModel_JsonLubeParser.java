/*
 * Builds a RspPOIInfoShareModel from a JSONObject. It reads the common header fields first:
 * package names, callback id, timestamp and var1. It then reads the place fields, such as name,
 * address, tel, ids, distance and two coordinate pairs. It reads the same sixteen keys that the
 * matching serializer writes.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspPOIInfoShareModel_JsonLubeParser implements Serializable {

    public static RspPOIInfoShareModel parse(JSONObject jsonObject) {
        // A null input yields null rather than an empty model, so callers must check the result.
        if (null == jsonObject) {
            return null;
        }
        // Each fallback comes from this fresh instance. A key that is absent, or that holds a
        // value org.json cannot convert, therefore keeps the model's constructor default instead
        // of being forced to empty or zero.
        RspPOIInfoShareModel out = new RspPOIInfoShareModel();
        out.setClientPackageName(jsonObject.optString("clientPackageName", out.getClientPackageName()));
        out.setPackageName(jsonObject.optString("packageName", out.getPackageName()));
        out.setCallbackId(jsonObject.optInt("callbackId", out.getCallbackId()));
        out.setTimeStamp(jsonObject.optLong("timeStamp", out.getTimeStamp()));
        out.setVar1(jsonObject.optString("var1", out.getVar1()));
        out.setPoiName(jsonObject.optString("poiName", out.getPoiName()));
        // Coordinates are read with optDouble, so a numeric string such as "39.9" becomes 39.9,
        // while a missing key keeps the default.
        out.setEntry_latitude(jsonObject.optDouble("entry_latitude", out.getEntry_latitude()));
        out.setDistance(jsonObject.optInt("distance", out.getDistance()));
        out.setHomecopType(jsonObject.optInt("homecopType", out.getHomecopType()));
        out.setLongitude(jsonObject.optDouble("longitude", out.getLongitude()));
        out.setAddress(jsonObject.optString("address", out.getAddress()));
        out.setPoiId(jsonObject.optString("poiId", out.getPoiId()));
        out.setTel(jsonObject.optString("tel", out.getTel()));
        out.setTypeCode(jsonObject.optInt("typeCode", out.getTypeCode()));
        out.setEntry_longitude(jsonObject.optDouble("entry_longitude", out.getEntry_longitude()));
        out.setLatitude(jsonObject.optDouble("latitude", out.getLatitude()));
        return out;
    }
}
