/*
 * Writes a ReqGetODDInfoModel to JSON under the shared request keys plus requestType, the same
 * names its parser reads; null input gives null output.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqGetODDInfoModel_JsonLubeSerializer implements Serializable {
   public static JSONObject serialize(ReqGetODDInfoModel object) throws JSONException {
      if (object == null) {
         return null;
      } else {
         // A new JSONObject is built on every call, so each caller gets its own result and no
         // state carries over between calls.
         JSONObject json = new JSONObject();
         json.put("packageName", object.getPackageName());
         json.put("clientPackageName", object.getClientPackageName());
         json.put("callbackId", object.getCallbackId());
         json.put("timeStamp", object.getTimeStamp());
         json.put("var1", object.getVar1());
         json.put("requestType", object.getRequestType());
         return json;
      }
   }
}
