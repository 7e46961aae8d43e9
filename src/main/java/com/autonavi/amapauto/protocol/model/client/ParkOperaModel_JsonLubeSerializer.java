/*
 * Converts a ParkOperaModel into a flat JSONObject by copying six getter values under fixed keys.
 * A null model yields null rather than an empty object.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParkOperaModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ParkOperaModel model) throws JSONException {
        if (model == null) {
            return null;
        }

        JSONObject json = new JSONObject();

        // If a string getter returns null, put removes the key, so that field is absent from the
        // output rather than present as null.
        json.put("packageName", model.getPackageName());
        json.put("clientPackageName", model.getClientPackageName());
        json.put("callbackId", model.getCallbackId());
        json.put("timeStamp", model.getTimeStamp());
        json.put("var1", model.getVar1());
        json.put("operaSelect", model.getOperaSelect());
        return json;
    }
}
