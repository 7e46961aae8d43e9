/*
 * Writes a ReqGetAreaInfoModel to a JSON object with the shared request keys plus lat and lon,
 * matching the keys its parser reads; null in gives null out.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqGetAreaInfoModel_JsonLubeSerializer implements Serializable {
   public static JSONObject serialize(ReqGetAreaInfoModel object) throws JSONException {
      if (object == null) {
         return null;
      } else {
         JSONObject json = new JSONObject();
         json.put("packageName", object.getPackageName());
         json.put("clientPackageName", object.getClientPackageName());
         json.put("callbackId", object.getCallbackId());
         json.put("timeStamp", object.getTimeStamp());
         json.put("var1", object.getVar1());
         // JSONObject.put rejects NaN and infinite doubles with a JSONException, which this method
         // passes on to its caller.
         json.put("lat", object.getLat());
         json.put("lon", object.getLon());
         return json;
      }
   }
}
