/*
 * Builds a ViaPoi from a JSON object; null in gives null out. Unlike the other models here it
 * reads no base-model keys, and each missing key keeps the new object's default.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONObject;

public final class ViaPoi_JsonLubeParser implements Serializable {
    public static ViaPoi parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }

        ViaPoi m = new ViaPoi();
        m.setAddress(jo.optString("address", m.getAddress()));
        m.setLat(jo.optDouble("lat", m.getLat()));
        m.setLon(jo.optDouble("lon", m.getLon()));
        m.setName(jo.optString("name", m.getName()));
        return m;
    }
}
