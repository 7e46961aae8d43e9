/*
 * Reads a network-location switch request from a JSONObject, first the shared request keys and
 * then the autoIsOpenNetworkLocation flag. Each one falls back to the fresh model's value when
 * absent.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 网络定位开关接口
 *
 */
public final class ReqNetworkPositionSwitchModel_JsonLubeParser implements Serializable {

	public static ReqNetworkPositionSwitchModel parse(JSONObject object) {
		if (object == null) {
			return null;
		}

		ReqNetworkPositionSwitchModel model = new ReqNetworkPositionSwitchModel();

		model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
		model.setPackageName(object.optString("packageName", model.getPackageName()));
		model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
		model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
		model.setVar1(object.optString("var1", model.getVar1()));

		// optBoolean accepts a boolean or the strings "true" and "false" in any case. Any other
		// value, such as 1, keeps the default flag.
		model.setAutoIsOpenNetworkLocation(object.optBoolean("autoIsOpenNetworkLocation", model.getAutoIsOpenNetworkLocation()));
		return model;
	}
}
