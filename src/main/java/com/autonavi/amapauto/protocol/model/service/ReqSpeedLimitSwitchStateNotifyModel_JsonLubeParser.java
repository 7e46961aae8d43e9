/*
 * Reads the five common request fields of a ReqSpeedLimitSwitchStateNotifyModel from JSON and
 * nothing else. Keys absent from the input leave the new model's values unchanged.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqSpeedLimitSwitchStateNotifyModel_JsonLubeParser implements Serializable {
	public static ReqSpeedLimitSwitchStateNotifyModel parse(JSONObject jSON) {
		// Null input gives null.
		if (jSON == null) return null;
		ReqSpeedLimitSwitchStateNotifyModel o = new ReqSpeedLimitSwitchStateNotifyModel();
		o.setClientPackageName(jSON.optString("clientPackageName", o.getClientPackageName()));
		o.setPackageName(jSON.optString("packageName", o.getPackageName()));
		o.setCallbackId(jSON.optInt("callbackId", o.getCallbackId()));
		o.setTimeStamp(jSON.optLong("timeStamp", o.getTimeStamp()));
		o.setVar1(jSON.optString("var1", o.getVar1()));
		return o;
	}

}
