/*
 * Writes the five fields of a RspOpenNaviFuncModel under the keys its parser reads. It returns
 * null for a null model and lets put's JSONException propagate.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspOpenNaviFuncModel_JsonLubeSerializer implements Serializable
{

  public static JSONObject serialize(RspOpenNaviFuncModel rspOpenNaviFuncModel)
    throws JSONException
  {
    if (rspOpenNaviFuncModel == null)
    {
      return null;
    }

    JSONObject jsonObject = new JSONObject();
    // A null string field is dropped from the output, since put with a null value removes the key.
    jsonObject.put("packageName", rspOpenNaviFuncModel.getPackageName());
    jsonObject.put("clientPackageName", rspOpenNaviFuncModel.getClientPackageName());
    jsonObject.put("callbackId", rspOpenNaviFuncModel.getCallbackId());
    jsonObject.put("timeStamp", rspOpenNaviFuncModel.getTimeStamp());
    jsonObject.put("var1", rspOpenNaviFuncModel.getVar1());
    return jsonObject;
  }

}
