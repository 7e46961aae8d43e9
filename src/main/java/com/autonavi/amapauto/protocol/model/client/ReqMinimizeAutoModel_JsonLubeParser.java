/*
 * Reads a minimize request from a JSONObject that carries only the shared request keys. Each key
 * falls back to the fresh model's current value when it is absent or cannot be converted.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 最小化请求
 *
 */
public final class ReqMinimizeAutoModel_JsonLubeParser implements Serializable {

	public static ReqMinimizeAutoModel parse(JSONObject object) {
		// A null object gives a null model rather than a default one.
		if (object == null) {
			return null;
		}

		ReqMinimizeAutoModel model = new ReqMinimizeAutoModel();

		model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
		model.setPackageName(object.optString("packageName", model.getPackageName()));
		model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
		model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
		model.setVar1(object.optString("var1", model.getVar1()));
		return model;
	}
}
