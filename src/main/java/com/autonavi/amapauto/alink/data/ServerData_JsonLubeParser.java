/*
 * Builds a ServerData from a JSONObject and returns null for a null object. Each key falls back to
 * the value the new instance already holds; MAC is set directly on the field and the rest through
 * setters.
 */
package com.autonavi.amapauto.alink.data;

import java.io.Serializable;

import org.json.JSONObject;

public final class ServerData_JsonLubeParser implements Serializable {
    
	public static ServerData parse(JSONObject jsonObject) {
        if (null == jsonObject) return null;

        ServerData instance = new ServerData();

        instance.MAC = jsonObject.optString("MAC", instance.MAC);
        instance.setId(jsonObject.optInt("id", instance.getId()));
        instance.setMode(jsonObject.optString("mode", instance.getMode()));
        instance.setType(jsonObject.optString("type", instance.getType()));
        instance.setTxt(jsonObject.optString("txt", instance.getTxt()));

        return instance;
    }

}
