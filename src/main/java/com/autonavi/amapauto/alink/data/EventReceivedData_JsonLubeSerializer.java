/*
 * Writes the same three keys the parser reads, so event and status survive a round trip; a null
 * instance gives null, and names goes through ServiceNameData's serializer.
 */
package com.autonavi.amapauto.alink.data;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReceivedData_JsonLubeSerializer implements Serializable {

	public static JSONObject serialize(EventReceivedData instance) throws JSONException {
	    if (null == instance) return null;

		JSONObject jsonObject = new JSONObject();
		jsonObject.put("event", instance.event);
		jsonObject.put("status", instance.status);
		jsonObject.put("names", ServiceNameData_JsonLubeSerializer.serialize(instance.names));

        return jsonObject;
    }

}
