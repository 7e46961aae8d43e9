/*
 * Builds a RspGetTruckParmModel from a JSON object, reading the five common message keys and then
 * the truck dimensions, load, plate, type, axle count and power type. Every read uses an opt
 * accessor with the fresh model's own getter as fallback, so a key that is absent or cannot be
 * converted leaves that property at its default rather than failing.
 */
package com.autonavi.amapauto.protocol.model.client;

public final class RspGetTruckParmModel_JsonLubeParser implements java.io.Serializable {

    
    public static com.autonavi.amapauto.protocol.model.client.RspGetTruckParmModel parse(org.json.JSONObject objectjsonobject) {
        // Returns null for a null input instead of throwing or producing a default-filled model.
        if (objectjsonobject == null) {
            return null;
        }
        
        RspGetTruckParmModel object = new RspGetTruckParmModel();
            String optClientPackageName = objectjsonobject.optString("clientPackageName", object.getClientPackageName());
            object.setClientPackageName(optClientPackageName); 
            String optPackageName = objectjsonobject.optString("packageName", object.getPackageName());
            object.setPackageName(optPackageName); 
            int optCallbackId = objectjsonobject.optInt("callbackId", object.getCallbackId());
            object.setCallbackId(optCallbackId); 
            long optTimeStamp = objectjsonobject.optLong("timeStamp", object.getTimeStamp());
            object.setTimeStamp(optTimeStamp); 
            String optVar1 = objectjsonobject.optString("var1", object.getVar1());
            object.setVar1(optVar1); 
            // optInt truncates a fractional JSON number, so "carAxes": 3.7 becomes 3; a
            // non-numeric string such as "three" keeps the default.
            int optCarAxes = objectjsonobject.optInt("carAxes", object.getCarAxes());
            object.setCarAxes(optCarAxes); 
            // optDouble also accepts a numeric string, so "carHeight": "4.2" yields 4.2.
            double optCarHeight = objectjsonobject.optDouble("carHeight", object.getCarHeight());
            object.setCarHeight(optCarHeight); 
            double optCarLength = objectjsonobject.optDouble("carLength", object.getCarLength());
            object.setCarLength(optCarLength); 
            double optCarLoading = objectjsonobject.optDouble("carLoading", object.getCarLoading());
            object.setCarLoading(optCarLoading); 
            String optCarPlateNumber = objectjsonobject.optString("carPlateNumber", object.getCarPlateNumber());
            object.setCarPlateNumber(optCarPlateNumber); 
            double optCarRatedLoading = objectjsonobject.optDouble("carRatedLoading", object.getCarRatedLoading());
            object.setCarRatedLoading(optCarRatedLoading); 
            // carType and powerType are taken as plain ints with no range check, so any integer
            // reaches the setter unchanged.
            int optCarType = objectjsonobject.optInt("carType", object.getCarType());
            object.setCarType(optCarType); 
            double optCarWidth = objectjsonobject.optDouble("carWidth", object.getCarWidth());
            object.setCarWidth(optCarWidth); 
            int optPowerType = objectjsonobject.optInt("powerType", object.getPowerType());
            object.setPowerType(optPowerType); 
        return object;
    }

}
