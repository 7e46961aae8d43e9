/*
 * Turns a map-move request into a JSONObject with the shared request keys and the two offsets,
 * under the names its parser reads back.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 移图接口
 *
 */
public final class ReqMoveMapModel_JsonLubeSerializer implements Serializable {

	public static JSONObject serialize(ReqMoveMapModel object) throws JSONException {
		if (object == null) {
			return null;
		}

		final JSONObject jobject = new JSONObject();
		jobject.put("packageName", object.getPackageName());
		jobject.put("clientPackageName", object.getClientPackageName());
		jobject.put("callbackId", object.getCallbackId());
		jobject.put("timeStamp", object.getTimeStamp());
		jobject.put("var1", object.getVar1());
		// If either offset key is renamed here without changing the parser, parsing silently keeps
		// the default.
		jobject.put("offsetX", object.getOffsetX());
		jobject.put("offsetY", object.getOffsetY());
		return jobject;
	}
}
