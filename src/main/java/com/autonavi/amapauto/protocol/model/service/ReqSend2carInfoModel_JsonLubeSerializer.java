/*
 * Writes a ReqSend2carInfoModel as a flat JSONObject using the keys
 * ReqSend2carInfoModel_JsonLubeParser reads.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqSend2carInfoModel_JsonLubeSerializer implements Serializable {
	public static JSONObject serialize(ReqSend2carInfoModel o) throws JSONException {
		if (o == null) return null;
		JSONObject jSON = new JSONObject();
		// Null string values are dropped by put, so such keys are missing rather than null.
		jSON.put("packageName", o.getPackageName());
		jSON.put("clientPackageName", o.getClientPackageName());
		jSON.put("callbackId", o.getCallbackId());
		jSON.put("timeStamp", o.getTimeStamp());
		jSON.put("var1", o.getVar1());
		jSON.put("poiid", o.getPoiid());
		// A NaN or infinite dlat or dlon makes put throw JSONException and aborts serialization.
		jSON.put("dlat", o.getDlat());
		jSON.put("dlon", o.getDlon());
		jSON.put("poitype", o.getPoitype());
		jSON.put("send2carData", o.getSend2carData());
		jSON.put("address", o.getAddress());
		jSON.put("phone", o.getPhone());
		jSON.put("distance", o.getDistance());
		jSON.put("poiName", o.getPoiName());
		return jSON;
	}

}
