/*
 * Builds a ReqSend2carInfoModel from JSON, copying the common request fields plus POI details such
 * as id, coordinates, type, address, phone, distance and name, each absent key keeping the new
 * model's value.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqSend2carInfoModel_JsonLubeParser implements Serializable {
	public static ReqSend2carInfoModel parse(JSONObject jSON) {
		// Null input yields null.
		if (jSON == null) return null;
		ReqSend2carInfoModel o = new ReqSend2carInfoModel();
		o.setClientPackageName(jSON.optString("clientPackageName", o.getClientPackageName()));
		o.setPackageName(jSON.optString("packageName", o.getPackageName()));
		o.setCallbackId(jSON.optInt("callbackId", o.getCallbackId()));
		o.setTimeStamp(jSON.optLong("timeStamp", o.getTimeStamp()));
		o.setVar1(jSON.optString("var1", o.getVar1()));
		o.setPoiid(jSON.optString("poiid", o.getPoiid()));
		// optDouble falls back to the model's default when dlat is missing or cannot be read as a
		// number; dlon follows the same rule.
		o.setDlat(jSON.optDouble("dlat", o.getDlat()));
		o.setDlon(jSON.optDouble("dlon", o.getDlon()));
		o.setPoitype(jSON.optString("poitype", o.getPoitype()));
		o.setSend2carData(jSON.optString("send2carData", o.getSend2carData()));
		o.setAddress(jSON.optString("address", o.getAddress()));
		o.setPhone(jSON.optString("phone", o.getPhone()));
		// distance goes through optInt, so a fractional JSON number is truncated to an int.
		o.setDistance(jSON.optInt("distance", o.getDistance()));
		o.setPoiName(jSON.optString("poiName", o.getPoiName()));
		return o;
	}

}
