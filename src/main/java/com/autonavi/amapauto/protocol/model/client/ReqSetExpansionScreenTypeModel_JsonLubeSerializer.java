/*
 * Turns a ReqSetExpansionScreenTypeModel into a new JSONObject holding its eight fields under the
 * same keys the matching parser reads. A null model yields null rather than an empty object.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqSetExpansionScreenTypeModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqSetExpansionScreenTypeModel model) throws JSONException {
        if(model == null) {
            return null;
        } else {
            JSONObject object = new JSONObject();
            // org.json's put removes a key whose value is null, so a null string field is left out
            // and the parser then keeps the model default.
            object.put("packageName", model.getPackageName());
            object.put("clientPackageName", model.getClientPackageName());
            object.put("callbackId", model.getCallbackId());
            object.put("timeStamp", model.getTimeStamp());
            object.put("var1", model.getVar1());
            object.put("externalCrossControl", model.getExternalCrossControl());
            object.put("externalCrossType", model.getExternalCrossType());
            object.put("externalEngineId", model.getExternalEngineId());
            return object;
        }
    }
}
