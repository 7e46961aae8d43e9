/*
 * Builds a ReqGetODDInfoModel from JSON: the five shared request keys plus requestType, each
 * defaulting to the value a new model already holds; null JSON returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqGetODDInfoModel_JsonLubeParser implements Serializable {
   public static ReqGetODDInfoModel parse(JSONObject json) {
      if (json == null) {
         return null;
      } else {
         // The fresh model is created first so its getters can supply the fallbacks; parsing an
         // empty object therefore returns a model with all default values.
         ReqGetODDInfoModel model = new ReqGetODDInfoModel();
         model.setClientPackageName(json.optString("clientPackageName", model.getClientPackageName()));
         model.setPackageName(json.optString("packageName", model.getPackageName()));
         model.setCallbackId(json.optInt("callbackId", model.getCallbackId()));
         model.setTimeStamp(json.optLong("timeStamp", model.getTimeStamp()));
         model.setVar1(json.optString("var1", model.getVar1()));
         model.setRequestType(json.optInt("requestType", model.getRequestType()));
         return model;
      }
   }
}
