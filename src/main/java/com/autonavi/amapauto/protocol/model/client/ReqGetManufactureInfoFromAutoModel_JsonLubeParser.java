/*
 * Builds a ReqGetManufactureInfoFromAutoModel from JSON by copying clientPackageName, packageName,
 * callbackId, timeStamp and var1 into a new model; null JSON returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqGetManufactureInfoFromAutoModel_JsonLubeParser implements Serializable {
   public static ReqGetManufactureInfoFromAutoModel parse(JSONObject json) {
      if (json == null) {
         return null;
      } else {
         ReqGetManufactureInfoFromAutoModel model = new ReqGetManufactureInfoFromAutoModel();
         // Each read passes the model's getter as the fallback, so only keys present in the JSON
         // overwrite the model's defaults.
         model.setClientPackageName(json.optString("clientPackageName", model.getClientPackageName()));
         model.setPackageName(json.optString("packageName", model.getPackageName()));
         model.setCallbackId(json.optInt("callbackId", model.getCallbackId()));
         model.setTimeStamp(json.optLong("timeStamp", model.getTimeStamp()));
         model.setVar1(json.optString("var1", model.getVar1()));
         return model;
      }
   }
}
