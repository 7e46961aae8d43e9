/*
 * Builds a RspGetManufactureInfoModel from a JSON object by reading six keys, one per model
 * property, and handing each to its setter. A key that is absent or cannot be converted falls back
 * to the value the fresh model already holds, so the result is the model's defaults overlaid with
 * whatever the JSON supplies.
 */
package com.autonavi.amapauto.protocol.model.client;

public final class RspGetManufactureInfoModel_JsonLubeParser implements java.io.Serializable {

    
    public static com.autonavi.amapauto.protocol.model.client.RspGetManufactureInfoModel parse(org.json.JSONObject objectjsonobject) {
        // A null input yields null rather than an empty model, so callers must check the result.
        if (objectjsonobject == null) {
            return null;
        }
        
        RspGetManufactureInfoModel object = new RspGetManufactureInfoModel();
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
            int optManufactureInfo = objectjsonobject.optInt("manufactureInfo", object.getManufactureInfo());
            object.setManufactureInfo(optManufactureInfo); 
        return object;
    }

}
