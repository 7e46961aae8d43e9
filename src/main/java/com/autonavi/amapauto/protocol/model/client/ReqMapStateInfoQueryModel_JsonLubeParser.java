/*
 * Builds a map-state query model from a JSONObject by reading the shared request keys and then
 * stateType. Each key falls back to the value a fresh model already holds, so an absent key keeps
 * the model's default.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 查询地图当前状态
 *
 */
public final class ReqMapStateInfoQueryModel_JsonLubeParser implements Serializable {

	public static ReqMapStateInfoQueryModel parse(JSONObject object) {
		if (object == null) {
			return null;
		}

		ReqMapStateInfoQueryModel model = new ReqMapStateInfoQueryModel();

		model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
		model.setPackageName(object.optString("packageName", model.getPackageName()));
		model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
		model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
		model.setVar1(object.optString("var1", model.getVar1()));

		// optInt turns a numeric string such as "3" into 3, and a value it cannot convert leaves
		// the default.
		model.setStateType(object.optInt("stateType", model.getStateType()));

		return model;
	}
}
