/*
 * Converts a RspGetTruckParmModel into a JSON object using the same keys
 * RspGetTruckParmModel_JsonLubeParser reads, so the two form a round trip. Strings are written
 * only when non-null; the int, long and double properties are always written, so a zero length or
 * width reaches the receiver as 0 rather than disappearing.
 */
package com.autonavi.amapauto.protocol.model.client;

import org.json.JSONObject;

public final class RspGetTruckParmModel_JsonLubeSerializer implements java.io.Serializable {

    /**
	* Creates Serialized Object
	* @param objectRspGetTruckParmModel 要序列化对象
	* @return Serialized org.json.JSONObject
	* @throws org.json.JSONException
	*/
	public static org.json.JSONObject serialize(com.autonavi.amapauto.protocol.model.client.RspGetTruckParmModel objectRspGetTruckParmModel) throws org.json.JSONException {
		// A null model returns null, not an empty JSON object.
		if (objectRspGetTruckParmModel == null) {
			return null;
		}
		JSONObject objectjsonobject = new JSONObject();
		String fieldPackageName = objectRspGetTruckParmModel.getPackageName();
			if (fieldPackageName != null) {
				objectjsonobject.put("packageName", fieldPackageName);
			}
		String fieldClientPackageName = objectRspGetTruckParmModel.getClientPackageName();
			if (fieldClientPackageName != null) {
				objectjsonobject.put("clientPackageName", fieldClientPackageName);
			}
		int fieldCallbackId = objectRspGetTruckParmModel.getCallbackId();
				objectjsonobject.put("callbackId", fieldCallbackId);
		long fieldTimeStamp = objectRspGetTruckParmModel.getTimeStamp();
				objectjsonobject.put("timeStamp", fieldTimeStamp);
		String fieldVar1 = objectRspGetTruckParmModel.getVar1();
			if (fieldVar1 != null) {
				objectjsonobject.put("var1", fieldVar1);
			}
		int fieldCarAxes = objectRspGetTruckParmModel.getCarAxes();
				objectjsonobject.put("carAxes", fieldCarAxes);
		double fieldCarHeight = objectRspGetTruckParmModel.getCarHeight();
				// JSONObject.put with a double throws JSONException for NaN or infinite values, so
				// a carHeight of NaN aborts the whole serialization here; the same holds for the
				// four other double properties written below.
				objectjsonobject.put("carHeight", fieldCarHeight);
		double fieldCarLength = objectRspGetTruckParmModel.getCarLength();
				objectjsonobject.put("carLength", fieldCarLength);
		double fieldCarLoading = objectRspGetTruckParmModel.getCarLoading();
				objectjsonobject.put("carLoading", fieldCarLoading);
		String fieldCarPlateNumber = objectRspGetTruckParmModel.getCarPlateNumber();
			// A null plate number is omitted, so the parser on the other side keeps its default
			// instead of seeing null.
			if (fieldCarPlateNumber != null) {
				objectjsonobject.put("carPlateNumber", fieldCarPlateNumber);
			}
		double fieldCarRatedLoading = objectRspGetTruckParmModel.getCarRatedLoading();
				objectjsonobject.put("carRatedLoading", fieldCarRatedLoading);
		int fieldCarType = objectRspGetTruckParmModel.getCarType();
				objectjsonobject.put("carType", fieldCarType);
		double fieldCarWidth = objectRspGetTruckParmModel.getCarWidth();
				objectjsonobject.put("carWidth", fieldCarWidth);
		int fieldPowerType = objectRspGetTruckParmModel.getPowerType();
				objectjsonobject.put("powerType", fieldPowerType);
		return objectjsonobject;
	}

}
