/*
 * Writes a map-state query model into a new JSONObject under the shared request keys plus
 * stateType, using the same key names the matching parser reads so the two round-trip.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询地图当前状态
 *
 */
public final class ReqMapStateInfoQueryModel_JsonLubeSerializer implements Serializable {

	public static JSONObject serialize(ReqMapStateInfoQueryModel object) throws JSONException {
		// Null input returns null, not an empty object.
		if (object == null) {
			return null;
		}

		final JSONObject jobject = new JSONObject();
		jobject.put("packageName", object.getPackageName());
		jobject.put("clientPackageName", object.getClientPackageName());
		jobject.put("callbackId", object.getCallbackId());
		jobject.put("timeStamp", object.getTimeStamp());
		jobject.put("var1", object.getVar1());

		jobject.put("stateType", object.getStateType());
		return jobject;
	}
}
