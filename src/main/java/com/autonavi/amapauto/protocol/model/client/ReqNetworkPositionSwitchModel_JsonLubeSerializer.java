/*
 * Writes a network-location switch request into a JSONObject with the shared request keys plus the
 * autoIsOpenNetworkLocation flag, named as its parser reads them.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络定位开关接口
 *
 */
public final class ReqNetworkPositionSwitchModel_JsonLubeSerializer implements Serializable {

	public static JSONObject serialize(ReqNetworkPositionSwitchModel object) throws JSONException {
		// A null request returns null, not an empty object.
		if (object == null) {
			return null;
		}

		final JSONObject jobject = new JSONObject();
		jobject.put("packageName", object.getPackageName());
		jobject.put("clientPackageName", object.getClientPackageName());
		jobject.put("callbackId", object.getCallbackId());
		jobject.put("timeStamp", object.getTimeStamp());
		jobject.put("var1", object.getVar1());

		jobject.put("autoIsOpenNetworkLocation", object.getAutoIsOpenNetworkLocation());
		return jobject;
	}
}
