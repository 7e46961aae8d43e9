/*
 * Converts a RspNetworkStatusInfoModel to a JSON object keyed as
 * RspNetworkStatusInfoModel_JsonLubeParser expects. String properties appear only when non-null,
 * while callbackId, timeStamp and the three network ints are always written, so the output always
 * carries at least those five keys.
 */
package com.autonavi.amapauto.protocol.model.client;

import org.json.JSONObject;

public final class RspNetworkStatusInfoModel_JsonLubeSerializer implements java.io.Serializable {

    /**
	* Creates Serialized Object
	* @param objectRspNetworkStatusInfoModel 要序列化对象
	* @return Serialized org.json.JSONObject
	* @throws org.json.JSONException
	*/
	public static org.json.JSONObject serialize(com.autonavi.amapauto.protocol.model.client.RspNetworkStatusInfoModel objectRspNetworkStatusInfoModel) throws org.json.JSONException {
		// A null model yields null instead of an empty object.
		if (objectRspNetworkStatusInfoModel == null) {
			return null;
		}
		JSONObject objectjsonobject = new JSONObject();
		String fieldPackageName = objectRspNetworkStatusInfoModel.getPackageName();
			// Omitting a null packageName keeps the key absent, so the parser falls back to its
			// model default rather than reading a JSON null.
			if (fieldPackageName != null) {
				objectjsonobject.put("packageName", fieldPackageName);
			}
		String fieldClientPackageName = objectRspNetworkStatusInfoModel.getClientPackageName();
			if (fieldClientPackageName != null) {
				objectjsonobject.put("clientPackageName", fieldClientPackageName);
			}
		int fieldCallbackId = objectRspNetworkStatusInfoModel.getCallbackId();
				objectjsonobject.put("callbackId", fieldCallbackId);
		long fieldTimeStamp = objectRspNetworkStatusInfoModel.getTimeStamp();
				objectjsonobject.put("timeStamp", fieldTimeStamp);
		String fieldVar1 = objectRspNetworkStatusInfoModel.getVar1();
			if (fieldVar1 != null) {
				objectjsonobject.put("var1", fieldVar1);
			}
		int fieldNetStatus = objectRspNetworkStatusInfoModel.getNetStatus();
				objectjsonobject.put("netStatus", fieldNetStatus);
		int fieldNetType = objectRspNetworkStatusInfoModel.getNetType();
				// netType and strength are written even when zero, so a zero reading still reaches
				// the parser as 0.
				objectjsonobject.put("netType", fieldNetType);
		int fieldStrength = objectRspNetworkStatusInfoModel.getStrength();
				objectjsonobject.put("strength", fieldStrength);
		return objectjsonobject;
	}

}
