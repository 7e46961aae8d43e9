/*
 * Converts an eight-direction map-move request into a JSONObject. It writes the five keys shared
 * by every request model, then the direction, duration and minimum-offset fields.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实现八方向的移图
 *
 */
public final class ReqMapMoveofEightDirectionModel_JsonLubeSerializer implements Serializable {

	public static JSONObject serialize(ReqMapMoveofEightDirectionModel object) throws JSONException {
		// A null request yields null rather than an empty object, so callers must check the
		// result.
		if (object == null) {
			return null;
		}

		final JSONObject jobject = new JSONObject();
		jobject.put("packageName", object.getPackageName());
		jobject.put("clientPackageName", object.getClientPackageName());
		jobject.put("callbackId", object.getCallbackId());
		jobject.put("timeStamp", object.getTimeStamp());
		jobject.put("var1", object.getVar1());
		jobject.put("directionX", object.getDirectionX());
		jobject.put("directionY", object.getDirectionY());
		jobject.put("duration", object.getDuration());
		jobject.put("minOffset", object.getMinOffset());
		return jobject;
	}
}
