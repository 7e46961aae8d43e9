/*
 * Writes a ReqGetCityRestrictionModel to JSON under the shared request keys plus cityName and
 * requestType, the same names its parser reads, and returns null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqGetCityRestrictionModel_JsonLubeSerializer implements Serializable {
   public static JSONObject serialize(ReqGetCityRestrictionModel object) throws JSONException {
      if (object == null) {
         return null;
      } else {
         JSONObject json = new JSONObject();
         json.put("packageName", object.getPackageName());
         json.put("clientPackageName", object.getClientPackageName());
         json.put("callbackId", object.getCallbackId());
         json.put("timeStamp", object.getTimeStamp());
         json.put("var1", object.getVar1());
         // A null city name drops the "cityName" key, since org.json removes a key put with null;
         // the parser then keeps the model's default.
         json.put("cityName", object.getCityName());
         json.put("requestType", object.getRequestType());
         return json;
      }
   }
}
