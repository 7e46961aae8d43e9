/*
 * Reads the common request fields of a ReqSystemDayNightModeModel from JSON, with each missing key
 * leaving the value a new model already holds.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqSystemDayNightModeModel_JsonLubeParser implements Serializable {
	public static ReqSystemDayNightModeModel parse(JSONObject jSON) {
		if (jSON == null) return null;
		ReqSystemDayNightModeModel o = new ReqSystemDayNightModeModel();
		o.setClientPackageName(jSON.optString("clientPackageName", o.getClientPackageName()));
		o.setPackageName(jSON.optString("packageName", o.getPackageName()));
		// A non-numeric callbackId also falls back to the model default.
		o.setCallbackId(jSON.optInt("callbackId", o.getCallbackId()));
		o.setTimeStamp(jSON.optLong("timeStamp", o.getTimeStamp()));
		o.setVar1(jSON.optString("var1", o.getVar1()));
		return o;
	}

}
