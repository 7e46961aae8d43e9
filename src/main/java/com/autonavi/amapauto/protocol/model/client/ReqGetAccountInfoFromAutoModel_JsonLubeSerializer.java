/*
 * Turns a ReqGetAccountInfoFromAutoModel into a JSON object under the same five keys the matching
 * parser reads, so the two round-trip; a null model yields null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqGetAccountInfoFromAutoModel_JsonLubeSerializer implements Serializable {
   public static JSONObject serialize(ReqGetAccountInfoFromAutoModel object) throws JSONException {
      if (object == null) {
         return null;
      } else {
         JSONObject json = new JSONObject();
         // With org.json, putting a null value removes the key, so a null string field is simply
         // absent from the output.
         json.put("packageName", object.getPackageName());
         json.put("clientPackageName", object.getClientPackageName());
         json.put("callbackId", object.getCallbackId());
         json.put("timeStamp", object.getTimeStamp());
         json.put("var1", object.getVar1());
         return json;
      }
   }
}
