/*
 * Reads a navigation function-check request from a JSONObject, first the shared request keys and
 * then requestType. Each one takes the value a fresh model holds when its key is absent.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 导航功能检查接口
 *
 */
public final class ReqNaviFunctionCheckModel_JsonLubeParser implements Serializable {

	public static ReqNaviFunctionCheckModel parse(JSONObject object) {
		if (object == null) {
			return null;
		}

		ReqNaviFunctionCheckModel model = new ReqNaviFunctionCheckModel();

		model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
		model.setPackageName(object.optString("packageName", model.getPackageName()));
		model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
		model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
		model.setVar1(object.optString("var1", model.getVar1()));

		// A requestType that is present but not numeric, such as "abc", also leaves the default
		// instead of throwing.
		model.setRequestType(object.optInt("requestType", model.getRequestType()));
		return model;
	}
}
