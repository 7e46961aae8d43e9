/*
 * Produces a JSON object from a RspIsNOAFunctionOpenModel with the keys
 * RspIsNOAFunctionOpenModel_JsonLubeParser reads, so parsing the result restores the same values.
 * Non-null strings are written, along with the callback id, timestamp and showNOAInfo flag.
 */
package com.autonavi.amapauto.protocol.model.client;

import org.json.JSONObject;

public final class RspIsNOAFunctionOpenModel_JsonLubeSerializer implements java.io.Serializable {

    /**
	* Creates Serialized Object
	* @param objectRspIsNOAFunctionOpenModel 要序列化对象
	* @return Serialized org.json.JSONObject
	* @throws org.json.JSONException
	*/
	public static org.json.JSONObject serialize(com.autonavi.amapauto.protocol.model.client.RspIsNOAFunctionOpenModel objectRspIsNOAFunctionOpenModel) throws org.json.JSONException {
		// Null model, null result.
		if (objectRspIsNOAFunctionOpenModel == null) {
			return null;
		}
		JSONObject objectjsonobject = new JSONObject();
		String fieldPackageName = objectRspIsNOAFunctionOpenModel.getPackageName();
			if (fieldPackageName != null) {
				objectjsonobject.put("packageName", fieldPackageName);
			}
		String fieldClientPackageName = objectRspIsNOAFunctionOpenModel.getClientPackageName();
			if (fieldClientPackageName != null) {
				objectjsonobject.put("clientPackageName", fieldClientPackageName);
			}
		int fieldCallbackId = objectRspIsNOAFunctionOpenModel.getCallbackId();
				objectjsonobject.put("callbackId", fieldCallbackId);
		long fieldTimeStamp = objectRspIsNOAFunctionOpenModel.getTimeStamp();
				objectjsonobject.put("timeStamp", fieldTimeStamp);
		String fieldVar1 = objectRspIsNOAFunctionOpenModel.getVar1();
			// var1 is left out when null, so the key appears only when the model has a value for
			// it.
			if (fieldVar1 != null) {
				objectjsonobject.put("var1", fieldVar1);
			}
		boolean fieldShowNOAInfo = objectRspIsNOAFunctionOpenModel.getShowNOAInfo();
				// showNOAInfo is always written as a JSON boolean, false included, since a
				// primitive has no absent state.
				objectjsonobject.put("showNOAInfo", fieldShowNOAInfo);
		return objectjsonobject;
	}

}
