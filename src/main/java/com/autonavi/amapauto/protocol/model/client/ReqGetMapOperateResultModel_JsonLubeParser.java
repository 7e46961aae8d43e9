/*
 * Builds a ReqGetMapOperateResultModel from JSON, reading the five shared request keys and
 * requestType into a new model; null input returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqGetMapOperateResultModel_JsonLubeParser implements Serializable {
   public static ReqGetMapOperateResultModel parse(JSONObject json) {
      if (json == null) {
         return null;
      } else {
         ReqGetMapOperateResultModel model = new ReqGetMapOperateResultModel();
         model.setClientPackageName(json.optString("clientPackageName", model.getClientPackageName()));
         model.setPackageName(json.optString("packageName", model.getPackageName()));
         model.setCallbackId(json.optInt("callbackId", model.getCallbackId()));
         model.setTimeStamp(json.optLong("timeStamp", model.getTimeStamp()));
         model.setVar1(json.optString("var1", model.getVar1()));
         // As with the other reads, the model's current requestType is the fallback, so a request
         // without that key keeps the model's default.
         model.setRequestType(json.optInt("requestType", model.getRequestType()));
         return model;
      }
   }
}
