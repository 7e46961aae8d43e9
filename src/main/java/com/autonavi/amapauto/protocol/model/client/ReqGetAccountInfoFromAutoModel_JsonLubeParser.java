/*
 * Builds a ReqGetAccountInfoFromAutoModel from a JSON object by copying five keys into a fresh
 * model, and returns null when given no JSON.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqGetAccountInfoFromAutoModel_JsonLubeParser implements Serializable {
   public static ReqGetAccountInfoFromAutoModel parse(JSONObject json) {
      if (json == null) {
         return null;
      } else {
         // Each key falls back to the value the new model already holds, so a missing key leaves
         // that field at the model's own default instead of failing.
         ReqGetAccountInfoFromAutoModel model = new ReqGetAccountInfoFromAutoModel();
         model.setClientPackageName(json.optString("clientPackageName", model.getClientPackageName()));
         model.setPackageName(json.optString("packageName", model.getPackageName()));
         model.setCallbackId(json.optInt("callbackId", model.getCallbackId()));
         model.setTimeStamp(json.optLong("timeStamp", model.getTimeStamp()));
         model.setVar1(json.optString("var1", model.getVar1()));
         return model;
      }
   }
}
