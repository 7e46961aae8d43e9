/*
 * Turns a RspGetManufactureInfoModel into a JSON object whose keys match those
 * RspGetManufactureInfoModel_JsonLubeParser reads, so parsing the output restores the same values.
 * String properties are written only when non-null, while the int and long properties are always
 * written.
 */
package com.autonavi.amapauto.protocol.model.client;

import org.json.JSONObject;

public final class RspGetManufactureInfoModel_JsonLubeSerializer implements java.io.Serializable {

    /**
	* Creates Serialized Object
	* @param objectRspGetManufactureInfoModel 要序列化对象
	* @return Serialized org.json.JSONObject
	* @throws org.json.JSONException
	*/
	public static org.json.JSONObject serialize(com.autonavi.amapauto.protocol.model.client.RspGetManufactureInfoModel objectRspGetManufactureInfoModel) throws org.json.JSONException {
		if (objectRspGetManufactureInfoModel == null) {
			return null;
		}
		JSONObject objectjsonobject = new JSONObject();
		String fieldPackageName = objectRspGetManufactureInfoModel.getPackageName();
			// A null string leaves the key out entirely; on parsing, the missing key makes the
			// model keep its constructor default instead of receiving null.
			if (fieldPackageName != null) {
				objectjsonobject.put("packageName", fieldPackageName);
			}
		String fieldClientPackageName = objectRspGetManufactureInfoModel.getClientPackageName();
			if (fieldClientPackageName != null) {
				objectjsonobject.put("clientPackageName", fieldClientPackageName);
			}
		int fieldCallbackId = objectRspGetManufactureInfoModel.getCallbackId();
				// Primitives have no null case, so a zero callback id is still emitted as 0.
				objectjsonobject.put("callbackId", fieldCallbackId);
		long fieldTimeStamp = objectRspGetManufactureInfoModel.getTimeStamp();
				objectjsonobject.put("timeStamp", fieldTimeStamp);
		String fieldVar1 = objectRspGetManufactureInfoModel.getVar1();
			if (fieldVar1 != null) {
				objectjsonobject.put("var1", fieldVar1);
			}
		int fieldManufactureInfo = objectRspGetManufactureInfoModel.getManufactureInfo();
				objectjsonobject.put("manufactureInfo", fieldManufactureInfo);
		return objectjsonobject;
	}

}
