/*
 * Writes a ReqARHudRenderRangeModel into a new JSONObject. It puts the five common request fields
 * first, then the twelve coordinate doubles, under the keys its parser reads. A null model returns
 * null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqARHudRenderRangeModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ReqARHudRenderRangeModel model) throws JSONException {
        if (model == null) {
            return null;
        }

        JSONObject json = new JSONObject();

        json.put("packageName", model.getPackageName());
        json.put("clientPackageName", model.getClientPackageName());
        json.put("callbackId", model.getCallbackId());
        json.put("timeStamp", model.getTimeStamp());
        json.put("var1", model.getVar1());
        // The double overload of put throws JSONException for NaN or infinite values, which is why
        // serialize declares it. A single bad coordinate aborts the whole object.
        json.put("lbX", model.getLbX());
        json.put("lbY", model.getLbY());
        json.put("lbZ", model.getLbZ());
        json.put("ltX", model.getLtX());
        json.put("ltY", model.getLtY());
        json.put("ltZ", model.getLtZ());
        json.put("rbX", model.getRbX());
        json.put("rbY", model.getRbY());
        json.put("rbZ", model.getRbZ());
        json.put("rtX", model.getRtX());
        json.put("rtY", model.getRtY());
        json.put("rtZ", model.getRtZ());
        return json;
    }
}
