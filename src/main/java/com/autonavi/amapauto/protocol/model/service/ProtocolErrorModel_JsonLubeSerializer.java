/*
 * Builds a JSONObject from a ProtocolErrorModel with the header keys, resultCode and errorMessage.
 * A null model gives null rather than an empty object.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * protocol model => JSONObject
 * */
@SuppressWarnings({"unnecessary", "TryWithIdenticalCatches"})
public final class ProtocolErrorModel_JsonLubeSerializer implements Serializable {
    // Writes the code under resultCode, as toJsonObject does. The output parses back with
    // ProtocolErrorModel_JsonLubeParser.
    public static JSONObject serialize(ProtocolErrorModel m) throws JSONException {
        if (m == null) {
            return null;
        }
    
        JSONObject jo = new JSONObject();
        
        jo.put("packageName", m.getPackageName());
        jo.put("clientPackageName", m.getClientPackageName());
        jo.put("callbackId", m.getCallbackId());
        jo.put("timeStamp", m.getTimeStamp());
        jo.put("var1", m.getVar1());
        jo.put("resultCode", m.getResultCode());
        // A null error message is dropped by put instead of being written as JSON null, so the
        // parser then keeps the constructed model's message for that field.
        jo.put("errorMessage", m.getErrorMessage());
    
        return jo;
    }

}
