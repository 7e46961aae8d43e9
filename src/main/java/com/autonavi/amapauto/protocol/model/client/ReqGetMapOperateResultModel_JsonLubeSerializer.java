/*
 * Writes a ReqGetMapOperateResultModel to JSON with the shared request keys plus requestType,
 * matching its parser's keys; a null model yields null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqGetMapOperateResultModel_JsonLubeSerializer implements Serializable {
   public static JSONObject serialize(ReqGetMapOperateResultModel object) throws JSONException {
      if (object == null) {
         return null;
      } else {
         JSONObject json = new JSONObject();
         // Null string fields are left out, because org.json removes a key when given a null
         // value; the checked JSONException is declared, not caught.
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
