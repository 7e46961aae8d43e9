/*
 * Builds a ReqGetAreaInfoModel from JSON: the five shared request keys plus lat and lon, each read
 * with the model's current value as fallback; null input gives null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqGetAreaInfoModel_JsonLubeParser implements Serializable {
   public static ReqGetAreaInfoModel parse(JSONObject json) {
      if (json == null) {
         return null;
      } else {
         ReqGetAreaInfoModel model = new ReqGetAreaInfoModel();
         model.setClientPackageName(json.optString("clientPackageName", model.getClientPackageName()));
         model.setPackageName(json.optString("packageName", model.getPackageName()));
         model.setCallbackId(json.optInt("callbackId", model.getCallbackId()));
         model.setTimeStamp(json.optLong("timeStamp", model.getTimeStamp()));
         model.setVar1(json.optString("var1", model.getVar1()));
         // Coordinates are read as doubles, so a missing lat or lon keeps whatever the freshly
         // built model holds; for example, an absent "lon" leaves getLon() unchanged.
         model.setLat(json.optDouble("lat", model.getLat()));
         model.setLon(json.optDouble("lon", model.getLon()));
         return model;
      }
   }
}
