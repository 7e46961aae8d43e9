/*
 * Turns a RspGetRouteContinueInfoModel into a JSON object with the keys
 * RspGetRouteContinueInfoModel_JsonLubeParser reads, and hands each POI to
 * ProtocolPoi_JsonLubeSerializer.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.ProtocolPoi_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspGetRouteContinueInfoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspGetRouteContinueInfoModel model) throws JSONException {
        // A null model yields null, not an empty object.
        if (null == model) {
            return null;
        }

        JSONObject data = new JSONObject();
        // With org.json, putting a null value removes the key, so null string fields are left out
        // and the parser then keeps its defaults for them.
        data.put("packageName", model.getPackageName());
        data.put("clientPackageName", model.getClientPackageName());
        data.put("callbackId", model.getCallbackId());
        data.put("timeStamp", model.getTimeStamp());
        data.put("var1", model.getVar1());

        //nested object, class or collection
        com.autonavi.amapauto.protocol.model.item.ProtocolPoi endPoi = model.getEndPoi();
        // A null POI writes no key at all.
        if (null != endPoi) {
            data.put("endPoi", ProtocolPoi_JsonLubeSerializer.serialize(endPoi));
        }
        com.autonavi.amapauto.protocol.model.item.ProtocolPoi startPoi = model.getStartPoi();
        if (null != startPoi) {
            data.put("startPoi", ProtocolPoi_JsonLubeSerializer.serialize(startPoi));
        }
        java.util.ArrayList<com.autonavi.amapauto.protocol.model.item.ProtocolPoi> viaPois = model.getViaPois();
        if (null != viaPois) {
            org.json.JSONArray arrayViaPois = new org.json.JSONArray();
            for (com.autonavi.amapauto.protocol.model.item.ProtocolPoi temp : viaPois) {
                // Null list entries are skipped, so the array can be shorter than the list and
                // later entries shift to lower indexes.
                if (null != temp) {
                    arrayViaPois.put(ProtocolPoi_JsonLubeSerializer.serialize(temp));
                }
            }

            // An empty list still writes an empty array, whereas a null list leaves viaPois out.
            data.put("viaPois", arrayViaPois);
        }
        return data;
    }
}
