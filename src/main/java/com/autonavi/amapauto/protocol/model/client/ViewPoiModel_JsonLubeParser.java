/*
 * Builds a ViewPoiModel from a JSONObject, returning null for null input. A fresh model is created
 * and each known key is copied in with its matching setter, so keys not listed here are ignored.
 * The key names match those written by ViewPoiModel_JsonLubeSerializer, so a serialized model can
 * be parsed back.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ViewPoiModel_JsonLubeParser implements Serializable {
    public static ViewPoiModel parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        // Each opt call below uses this fresh model's getter as its fallback. A key that is
        // missing, or whose value cannot be coerced to the target type, therefore leaves the
        // constructor's default in place.
        ViewPoiModel viewPoiModel = new ViewPoiModel();
        viewPoiModel.setClientPackageName(object.optString("clientPackageName", viewPoiModel.getClientPackageName()));
        viewPoiModel.setPackageName(object.optString("packageName", viewPoiModel.getPackageName()));
        viewPoiModel.setCallbackId(object.optInt("callbackId", viewPoiModel.getCallbackId()));
        viewPoiModel.setTimeStamp(object.optLong("timeStamp", viewPoiModel.getTimeStamp()));
        viewPoiModel.setVar1(object.optString("var1", viewPoiModel.getVar1()));
        viewPoiModel.setPoiid(object.optString("poiid", viewPoiModel.getPoiid()));
        // optDouble also accepts numeric strings, so an input of "116.4" as text still yields
        // 116.4.
        viewPoiModel.setEntryLongitude(object.optDouble("entryLongitude", viewPoiModel.getEntryLongitude()));
        viewPoiModel.setEntryLatitude(object.optDouble("entryLatitude", viewPoiModel.getEntryLatitude()));
        viewPoiModel.setType(object.optInt("type", viewPoiModel.getType()));
        viewPoiModel.setLongitude(object.optDouble("longitude", viewPoiModel.getLongitude()));
        viewPoiModel.setLatitude(object.optDouble("latitude", viewPoiModel.getLatitude()));
        viewPoiModel.setEncryptType(object.optInt("encryptType", viewPoiModel.getEncryptType()));
        viewPoiModel.setAddress(object.optString("address", viewPoiModel.getAddress()));
        viewPoiModel.setPoiName(object.optString("poiName", viewPoiModel.getPoiName()));
        return viewPoiModel;
    }
}
