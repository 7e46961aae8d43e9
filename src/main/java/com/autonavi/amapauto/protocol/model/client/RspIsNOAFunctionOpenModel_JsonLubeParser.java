/*
 * Fills a RspIsNOAFunctionOpenModel from a JSON object: the shared package, callback, timestamp
 * and var1 keys, then the showNOAInfo flag. Each key is optional; an absent or unconvertible one
 * leaves the fresh model's value in place.
 */
package com.autonavi.amapauto.protocol.model.client;

public final class RspIsNOAFunctionOpenModel_JsonLubeParser implements java.io.Serializable {

    
    public static com.autonavi.amapauto.protocol.model.client.RspIsNOAFunctionOpenModel parse(org.json.JSONObject objectjsonobject) {
        // A null JSON object returns null.
        if (objectjsonobject == null) {
            return null;
        }
        
        RspIsNOAFunctionOpenModel object = new RspIsNOAFunctionOpenModel();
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
            // optBoolean takes a JSON boolean or the strings "true"/"false" in any case; a number
            // such as 1 is not converted and the default stays.
            boolean optShowNOAInfo = objectjsonobject.optBoolean("showNOAInfo", object.getShowNOAInfo());
            object.setShowNOAInfo(optShowNOAInfo); 
        return object;
    }

}
