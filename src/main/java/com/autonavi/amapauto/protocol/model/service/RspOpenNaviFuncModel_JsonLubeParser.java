/*
 * Builds a RspOpenNaviFuncModel from a JSONObject, reading only five keys. Any key that is missing
 * or cannot be converted keeps the value a new model starts with, and a null input returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspOpenNaviFuncModel_JsonLubeParser implements Serializable
{

  public static RspOpenNaviFuncModel parse(JSONObject jsonObject)
  {
    if (jsonObject == null)
    {
      return null;
    }

    RspOpenNaviFuncModel rspOpenNaviFuncModel = new RspOpenNaviFuncModel();
    rspOpenNaviFuncModel.setClientPackageName(jsonObject.optString("clientPackageName", rspOpenNaviFuncModel.getClientPackageName()));
    rspOpenNaviFuncModel.setPackageName(jsonObject.optString("packageName", rspOpenNaviFuncModel.getPackageName()));
    rspOpenNaviFuncModel.setCallbackId(jsonObject.optInt("callbackId", rspOpenNaviFuncModel.getCallbackId()));
    // timeStamp is read as a long, so values beyond the int range survive.
    rspOpenNaviFuncModel.setTimeStamp(jsonObject.optLong("timeStamp", rspOpenNaviFuncModel.getTimeStamp()));
    rspOpenNaviFuncModel.setVar1(jsonObject.optString("var1", rspOpenNaviFuncModel.getVar1()));
    return rspOpenNaviFuncModel;
  }

}
