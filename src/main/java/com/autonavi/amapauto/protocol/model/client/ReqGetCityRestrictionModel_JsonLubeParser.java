/*
 * Builds a ReqGetCityRestrictionModel from JSON, reading the shared request keys plus cityName and
 * requestType; null input returns null, and any absent key leaves the new model's own value in
 * place.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqGetCityRestrictionModel_JsonLubeParser implements Serializable {
   public static ReqGetCityRestrictionModel parse(JSONObject json) {
      if (json == null) {
         return null;
      } else {
         ReqGetCityRestrictionModel model = new ReqGetCityRestrictionModel();
         model.setClientPackageName(json.optString("clientPackageName", model.getClientPackageName()));
         model.setPackageName(json.optString("packageName", model.getPackageName()));
         model.setCallbackId(json.optInt("callbackId", model.getCallbackId()));
         model.setTimeStamp(json.optLong("timeStamp", model.getTimeStamp()));
         model.setVar1(json.optString("var1", model.getVar1()));
         model.setCityName(json.optString("cityName", model.getCityName()));
         // requestType is read as an int, and a value optInt cannot turn into a number also falls
         // back to the model's current value.
         model.setRequestType(json.optInt("requestType", model.getRequestType()));
         return model;
      }
   }
}
