/*
 * Builds a route-preference request from a JSONObject, reading the shared request keys and then
 * routePreferSet. Each one takes the fresh model's current value when its key is missing.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 设置偏好接口
 *
 */
public final class ReqNaviPreferSetModel_JsonLubeParser implements Serializable {

	public static ReqNaviPreferSetModel parse(JSONObject object) {
		if (object == null) {
			return null;
		}

		ReqNaviPreferSetModel model = new ReqNaviPreferSetModel();

		model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
		model.setPackageName(object.optString("packageName", model.getPackageName()));
		model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
		model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
		model.setVar1(object.optString("var1", model.getVar1()));

		// optInt converts a numeric string, so "4" and 4 both give 4, and anything it cannot
		// convert keeps the default.
		model.setRoutePreferSet(object.optInt("routePreferSet", model.getRoutePreferSet()));
		return model;
	}
}
