/*
 * Writes a minimize request as a JSONObject holding only the five shared request keys, under the
 * names its parser reads.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 最小化请求
 *
 */
public final class ReqMinimizeAutoModel_JsonLubeSerializer implements Serializable {

	public static JSONObject serialize(ReqMinimizeAutoModel object) throws JSONException {
		// Null in gives null out, so callers must handle a missing result.
		if (object == null) {
			return null;
		}

		final JSONObject jobject = new JSONObject();
		jobject.put("packageName", object.getPackageName());
		jobject.put("clientPackageName", object.getClientPackageName());
		jobject.put("callbackId", object.getCallbackId());
		jobject.put("timeStamp", object.getTimeStamp());
		jobject.put("var1", object.getVar1());
		return jobject;
	}
}
