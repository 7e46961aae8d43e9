/*
 * Builds a map-move request from a JSONObject, reading the shared request keys first and then the
 * offsetX and offsetY offsets. Each one falls back to the fresh model's value when its key is
 * missing.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 移图接口
 *
 */
public final class ReqMoveMapModel_JsonLubeParser implements Serializable {

	public static ReqMoveMapModel parse(JSONObject object) {
		if (object == null) {
			return null;
		}

		ReqMoveMapModel model = new ReqMoveMapModel();

		model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
		model.setPackageName(object.optString("packageName", model.getPackageName()));
		model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
		model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
		model.setVar1(object.optString("var1", model.getVar1()));

		// optInt truncates a fractional value, so an offsetX of 12.7 is read as 12.
		model.setOffsetX(object.optInt("offsetX", model.getOffsetX()));
		model.setOffsetY(object.optInt("offsetY", model.getOffsetY()));
		return model;
	}
}
