/*
 * Writes the five common request fields of a ReqSpeedLimitSwitchStateNotifyModel to a new
 * JSONObject, mirroring its parser.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqSpeedLimitSwitchStateNotifyModel_JsonLubeSerializer implements Serializable {
	public static JSONObject serialize(ReqSpeedLimitSwitchStateNotifyModel o) throws JSONException {
		if (o == null) return null;
		JSONObject jSON = new JSONObject();
		// A null string field is omitted, since put with null stores nothing.
		jSON.put("packageName", o.getPackageName());
		jSON.put("clientPackageName", o.getClientPackageName());
		jSON.put("callbackId", o.getCallbackId());
		jSON.put("timeStamp", o.getTimeStamp());
		jSON.put("var1", o.getVar1());
		return jSON;
	}

}
