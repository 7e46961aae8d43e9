/*
 * Reads a RspIsARNaviEnableNotifyModel from a JSON object: the common package, callback, timestamp
 * and var1 keys plus arNaviEnable, each falling back to the new model's current value when absent
 * or not convertible.
 */
package com.autonavi.amapauto.protocol.model.client;

public final class RspIsARNaviEnableNotifyModel_JsonLubeParser implements java.io.Serializable {

    
    public static com.autonavi.amapauto.protocol.model.client.RspIsARNaviEnableNotifyModel parse(org.json.JSONObject objectjsonobject) {
        // Null input gives a null result.
        if (objectjsonobject == null) {
            return null;
        }
        
        RspIsARNaviEnableNotifyModel object = new RspIsARNaviEnableNotifyModel();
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
            // arNaviEnable is read as an int, not a boolean, so a JSON true does not convert and
            // the default is kept, while 1 or "1" does convert.
            int optArNaviEnable = objectjsonobject.optInt("arNaviEnable", object.getArNaviEnable());
            object.setArNaviEnable(optArNaviEnable); 
        return object;
    }

}
