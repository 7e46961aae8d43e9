/*
 * Copies the five common request fields of a ReqSystemDayNightModeModel into a new JSONObject
 * under the keys its parser reads.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqSystemDayNightModeModel_JsonLubeSerializer implements Serializable {
	public static JSONObject serialize(ReqSystemDayNightModeModel o) throws JSONException {
		// A null model serializes to null, not an empty object.
		if (o == null) return null;
		JSONObject jSON = new JSONObject();
		jSON.put("packageName", o.getPackageName());
		jSON.put("clientPackageName", o.getClientPackageName());
		jSON.put("callbackId", o.getCallbackId());
		jSON.put("timeStamp", o.getTimeStamp());
		jSON.put("var1", o.getVar1());
		return jSON;
	}

}
