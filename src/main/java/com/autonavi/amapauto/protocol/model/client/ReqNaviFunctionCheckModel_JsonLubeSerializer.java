/*
 * Writes a navigation function-check request into a JSONObject with the shared request keys plus
 * requestType, under the names its parser reads.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 导航功能检查接口
 *
 */
public final class ReqNaviFunctionCheckModel_JsonLubeSerializer implements Serializable {

	public static JSONObject serialize(ReqNaviFunctionCheckModel object) throws JSONException {
		// A null request returns null instead of an empty object.
		if (object == null) {
			return null;
		}

		final JSONObject jobject = new JSONObject();
		jobject.put("packageName", object.getPackageName());
		jobject.put("clientPackageName", object.getClientPackageName());
		jobject.put("callbackId", object.getCallbackId());
		jobject.put("timeStamp", object.getTimeStamp());
		jobject.put("var1", object.getVar1());

		jobject.put("requestType", object.getRequestType());
		return jobject;
	}
}
