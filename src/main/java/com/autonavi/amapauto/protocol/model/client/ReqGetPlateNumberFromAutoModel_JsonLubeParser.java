/*
 * Builds a ReqGetPlateNumberFromAutoModel from JSON by copying the five shared request keys into a
 * new model; null JSON returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqGetPlateNumberFromAutoModel_JsonLubeParser implements Serializable {
   public static ReqGetPlateNumberFromAutoModel parse(JSONObject json) {
      if (json == null) {
         return null;
      } else {
         ReqGetPlateNumberFromAutoModel model = new ReqGetPlateNumberFromAutoModel();
         model.setClientPackageName(json.optString("clientPackageName", model.getClientPackageName()));
         model.setPackageName(json.optString("packageName", model.getPackageName()));
         model.setCallbackId(json.optInt("callbackId", model.getCallbackId()));
         // timeStamp is read as a long, so values beyond int range survive, and an absent key
         // keeps the new model's default.
         model.setTimeStamp(json.optLong("timeStamp", model.getTimeStamp()));
         model.setVar1(json.optString("var1", model.getVar1()));
         return model;
      }
   }
}
