/*
 * Writes a RspIsARNaviEnableNotifyModel into a JSON object under the keys
 * RspIsARNaviEnableNotifyModel_JsonLubeParser reads back. Null strings are skipped and the numeric
 * properties, arNaviEnable included, are always present.
 */
package com.autonavi.amapauto.protocol.model.client;

import org.json.JSONObject;

public final class RspIsARNaviEnableNotifyModel_JsonLubeSerializer implements java.io.Serializable {

    /**
	* Creates Serialized Object
	* @param objectRspIsARNaviEnableNotifyModel 要序列化对象
	* @return Serialized org.json.JSONObject
	* @throws org.json.JSONException
	*/
	public static org.json.JSONObject serialize(com.autonavi.amapauto.protocol.model.client.RspIsARNaviEnableNotifyModel objectRspIsARNaviEnableNotifyModel) throws org.json.JSONException {
		// Null in, null out; no empty object is produced.
		if (objectRspIsARNaviEnableNotifyModel == null) {
			return null;
		}
		JSONObject objectjsonobject = new JSONObject();
		String fieldPackageName = objectRspIsARNaviEnableNotifyModel.getPackageName();
			// Skipping a null packageName means the paired parser falls back to its model default
			// for that key.
			if (fieldPackageName != null) {
				objectjsonobject.put("packageName", fieldPackageName);
			}
		String fieldClientPackageName = objectRspIsARNaviEnableNotifyModel.getClientPackageName();
			if (fieldClientPackageName != null) {
				objectjsonobject.put("clientPackageName", fieldClientPackageName);
			}
		int fieldCallbackId = objectRspIsARNaviEnableNotifyModel.getCallbackId();
				objectjsonobject.put("callbackId", fieldCallbackId);
		long fieldTimeStamp = objectRspIsARNaviEnableNotifyModel.getTimeStamp();
				objectjsonobject.put("timeStamp", fieldTimeStamp);
		String fieldVar1 = objectRspIsARNaviEnableNotifyModel.getVar1();
			if (fieldVar1 != null) {
				objectjsonobject.put("var1", fieldVar1);
			}
		int fieldArNaviEnable = objectRspIsARNaviEnableNotifyModel.getArNaviEnable();
				// arNaviEnable goes out as a JSON integer, matching the int read in the paired
				// parser.
				objectjsonobject.put("arNaviEnable", fieldArNaviEnable);
		return objectjsonobject;
	}

}
