/*
 * Encodes a RspArHudChangeLineOutputModel as JSON by writing the header scalars and
 * changeLineExist. It then nests each ChangeLinelist, via ChangeLinelist_JsonLubeSerializer, into
 * a changeLinePointList array. A null model yields null.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.ChangeLinelist;
import com.autonavi.amapauto.protocol.model.item.ChangeLinelist_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RspArHudChangeLineOutputModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspArHudChangeLineOutputModel rspArHudChangeLineOutputModel) throws JSONException {
        if (rspArHudChangeLineOutputModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", rspArHudChangeLineOutputModel.getPackageName());
        jsonObject.put("clientPackageName", rspArHudChangeLineOutputModel.getClientPackageName());
        jsonObject.put("callbackId", rspArHudChangeLineOutputModel.getCallbackId());
        jsonObject.put("timeStamp", rspArHudChangeLineOutputModel.getTimeStamp());
        jsonObject.put("var1", rspArHudChangeLineOutputModel.getVar1());
        jsonObject.put("changeLineExist", rspArHudChangeLineOutputModel.getChangeLineExist());
        // A null list leaves the key out entirely, while an empty list writes an empty array, so a
        // reader can tell the two apart.
        if (rspArHudChangeLineOutputModel.getChangeLinePointList() != null) {
            JSONArray jsonArray = new JSONArray();
            for (ChangeLinelist next : rspArHudChangeLineOutputModel.getChangeLinePointList()) {
                // Null elements are skipped. A list of three entries with one null is therefore
                // written as a two-element array.
                if (next != null) {
                    jsonArray.put(ChangeLinelist_JsonLubeSerializer.serialize(next));
                }
            }
            jsonObject.put("changeLinePointList", jsonArray);
        }
        return jsonObject;
    }
}
