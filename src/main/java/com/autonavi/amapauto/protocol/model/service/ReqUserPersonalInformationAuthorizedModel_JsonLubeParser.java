/*
 * Rebuilds a ReqUserPersonalInformationAuthorizedModel from the JSON its serializer produces,
 * reading only the common request fields.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqUserPersonalInformationAuthorizedModel_JsonLubeParser implements Serializable {
	public static ReqUserPersonalInformationAuthorizedModel parse(JSONObject jSON) {
		// Null input returns null.
		if (jSON == null) return null;
		ReqUserPersonalInformationAuthorizedModel o = new ReqUserPersonalInformationAuthorizedModel();
		o.setClientPackageName(jSON.optString("clientPackageName", o.getClientPackageName()));
		o.setPackageName(jSON.optString("packageName", o.getPackageName()));
		o.setCallbackId(jSON.optInt("callbackId", o.getCallbackId()));
		// timeStamp is read with optLong so values beyond the int range survive.
		o.setTimeStamp(jSON.optLong("timeStamp", o.getTimeStamp()));
		o.setVar1(jSON.optString("var1", o.getVar1()));
		return o;
	}

}
