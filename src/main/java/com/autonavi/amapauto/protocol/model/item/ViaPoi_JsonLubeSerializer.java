/*
 * Writes a ViaPoi's four fields to JSON under the keys its parser reads. Null in gives null out,
 * and a non-finite lat or lon makes put throw JSONException.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViaPoi_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ViaPoi m) throws JSONException {
        if (m == null) {
            return null;
        }

        JSONObject jo = new JSONObject();
        jo.put("address", m.getAddress());
        jo.put("lat", m.getLat());
        jo.put("lon", m.getLon());
        jo.put("name", m.getName());
        return jo;
    }
}
