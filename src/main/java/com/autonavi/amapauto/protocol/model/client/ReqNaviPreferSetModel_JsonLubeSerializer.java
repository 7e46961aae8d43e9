/*
 * Turns a route-preference request into a JSONObject with the shared request keys plus
 * routePreferSet, using the key names its parser expects.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置偏好接口
 *
 */
public final class ReqNaviPreferSetModel_JsonLubeSerializer implements Serializable {

	public static JSONObject serialize(ReqNaviPreferSetModel object) throws JSONException {
		// Null input yields null, which callers must check before use.
		if (object == null) {
			return null;
		}

		final JSONObject jobject = new JSONObject();
		jobject.put("packageName", object.getPackageName());
		jobject.put("clientPackageName", object.getClientPackageName());
		jobject.put("callbackId", object.getCallbackId());
		jobject.put("timeStamp", object.getTimeStamp());
		jobject.put("var1", object.getVar1());

		jobject.put("routePreferSet", object.getRoutePreferSet());
		return jobject;
	}
}
