/*
 * Writes a ReqMapDownloadModel to a new JSONObject, turning the requestMapdownload list into a
 * JSON array under the key its parser reads.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReqMapDownloadModel_JsonLubeSerializer
        implements Serializable {
    public static JSONObject serialize(ReqMapDownloadModel model) throws JSONException {
        if (model == null)
            return null;
        JSONObject jsonObject = new JSONObject();
        String str = model.getPackageName();
        jsonObject.put("packageName", str);
        str = model.getClientPackageName();
        jsonObject.put("clientPackageName", str);
        int i = model.getCallbackId();
        jsonObject.put("callbackId", i);
        long l = model.getTimeStamp();
        jsonObject.put("timeStamp", l);
        str = model.getVar1();
        jsonObject.put("var1", str);
        // A null list leaves the key out entirely, and the parser then keeps its default. An empty
        // list is written as [] and parses back to an empty list.
        if (model.getRequestMapdownload() != null) {
            JSONArray jsonArray = new JSONArray();
            // Elements are appended in list order, so the parser rebuilds them in the same order.
            for (String item : model.getRequestMapdownload())
                jsonArray.put(item);
            jsonObject.put("requestMapdownload", jsonArray);
        }
        return jsonObject;
    }
}
