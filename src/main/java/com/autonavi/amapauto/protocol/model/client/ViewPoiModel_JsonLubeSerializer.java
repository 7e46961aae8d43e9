/*
 * Turns a ViewPoiModel into a JSONObject with one key per property, returning null for a null
 * model. It uses the same key names ViewPoiModel_JsonLubeParser reads, so the output can be parsed
 * back. Key order in the result carries no meaning.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewPoiModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ViewPoiModel viewPoiModel) throws JSONException {
        if (viewPoiModel == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        // put with a null value removes the key instead of storing JSON null. A null string field
        // is therefore absent from the output, and parsing it back keeps the model's default.
        object.put("packageName", viewPoiModel.getPackageName());
        object.put("clientPackageName", viewPoiModel.getClientPackageName());
        object.put("callbackId", viewPoiModel.getCallbackId());
        object.put("timeStamp", viewPoiModel.getTimeStamp());
        object.put("var1", viewPoiModel.getVar1());
        object.put("poiid", viewPoiModel.getPoiid());
        // put throws JSONException for a NaN or infinite double, so such a coordinate aborts the
        // whole call and nothing is returned.
        object.put("entryLongitude", viewPoiModel.getEntryLongitude());
        object.put("entryLatitude", viewPoiModel.getEntryLatitude());
        object.put("type", viewPoiModel.getType());
        object.put("longitude", viewPoiModel.getLongitude());
        object.put("latitude", viewPoiModel.getLatitude());
        object.put("encryptType", viewPoiModel.getEncryptType());
        object.put("address", viewPoiModel.getAddress());
        object.put("poiName", viewPoiModel.getPoiName());
        return object;
    }
}
