/*
 * Rebuilds a RspNetworkStatusInfoModel from a JSON object: the shared package, callback, timestamp
 * and var1 keys, then network status, type and strength as ints. A key that is absent or cannot be
 * converted keeps the value the new model already reports, so partial JSON still yields a complete
 * model.
 */
package com.autonavi.amapauto.protocol.model.client;

public final class RspNetworkStatusInfoModel_JsonLubeParser implements java.io.Serializable {

    
    public static com.autonavi.amapauto.protocol.model.client.RspNetworkStatusInfoModel parse(org.json.JSONObject objectjsonobject) {
        // Returns null for null input.
        if (objectjsonobject == null) {
            return null;
        }
        
        RspNetworkStatusInfoModel object = new RspNetworkStatusInfoModel();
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
            // No range check is made: netStatus, netType and strength pass to their setters as
            // given, and a fractional value such as 2.9 truncates to 2.
            int optNetStatus = objectjsonobject.optInt("netStatus", object.getNetStatus());
            object.setNetStatus(optNetStatus); 
            int optNetType = objectjsonobject.optInt("netType", object.getNetType());
            object.setNetType(optNetType); 
            int optStrength = objectjsonobject.optInt("strength", object.getStrength());
            object.setStrength(optStrength); 
        return object;
    }

}
