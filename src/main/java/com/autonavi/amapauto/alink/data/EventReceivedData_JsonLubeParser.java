/*
 * Builds an EventReceivedData from a JSONObject and returns null for a null object; a missing
 * event or status keeps the default 0, and names goes through its own parser.
 */
package com.autonavi.amapauto.alink.data;

import java.io.Serializable;

import org.json.JSONObject;

public final class EventReceivedData_JsonLubeParser implements Serializable {
    
	public static EventReceivedData parse(JSONObject jsonObject) {
        if (null == jsonObject) return null;

	    EventReceivedData instance = new EventReceivedData();

        instance.event = jsonObject.optInt("event", instance.event);
        instance.status = jsonObject.optInt("status", instance.status);
        instance.names = ServiceNameData_JsonLubeParser.parse(jsonObject.optJSONObject("names"));

        return instance;
    }

}
