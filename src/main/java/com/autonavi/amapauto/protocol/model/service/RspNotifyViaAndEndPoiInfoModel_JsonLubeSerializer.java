/*
 * Turns a RspNotifyViaAndEndPoiInfoModel into a JSONObject holding one key per field, 26 in all,
 * under the names that RspNotifyViaAndEndPoiInfoModel_JsonLubeParser reads back. Each getter's
 * value goes straight into JSONObject.put, and any JSONException from put propagates to the
 * caller.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspNotifyViaAndEndPoiInfoModel_JsonLubeSerializer implements Serializable
{

  public static JSONObject serialize(RspNotifyViaAndEndPoiInfoModel rspNotifyViaAndEndPoiInfoModel)
    throws JSONException
  {
    // A null model gives null rather than an empty object, matching the parser's handling of null.
    if (rspNotifyViaAndEndPoiInfoModel == null)
    {
      return null;
    }

    JSONObject jsonObject = new JSONObject();
    // put with a null value removes the key instead of storing JSON null, so any null string field
    // is left out of the output. The parser then keeps the model's default for that field.
    jsonObject.put("packageName", rspNotifyViaAndEndPoiInfoModel.getPackageName());
    jsonObject.put("clientPackageName", rspNotifyViaAndEndPoiInfoModel.getClientPackageName());
    jsonObject.put("callbackId", rspNotifyViaAndEndPoiInfoModel.getCallbackId());
    jsonObject.put("timeStamp", rspNotifyViaAndEndPoiInfoModel.getTimeStamp());
    jsonObject.put("var1", rspNotifyViaAndEndPoiInfoModel.getVar1());
    jsonObject.put("arrivePoiLatitude", rspNotifyViaAndEndPoiInfoModel.getArrivePoiLatitude());
    jsonObject.put("arrivePoiLongitude", rspNotifyViaAndEndPoiInfoModel.getArrivePoiLongitude());
    jsonObject.put("arrivePoiType", rspNotifyViaAndEndPoiInfoModel.getArrivePoiType());
    jsonObject.put("endPoiAddr", rspNotifyViaAndEndPoiInfoModel.getEndPoiAddr());
    jsonObject.put("endPoiCityName", rspNotifyViaAndEndPoiInfoModel.getEndPoiCityName());
    jsonObject.put("endPoiDistrictName", rspNotifyViaAndEndPoiInfoModel.getEndPoiDistrictName());
    // put rejects NaN and infinite numbers with JSONException, so a non-finite end or via
    // coordinate aborts the whole serialization.
    jsonObject.put("endPoiLatitude", rspNotifyViaAndEndPoiInfoModel.getEndPoiLatitude());
    jsonObject.put("endPoiLongitude", rspNotifyViaAndEndPoiInfoModel.getEndPoiLongitude());
    jsonObject.put("endPoiName", rspNotifyViaAndEndPoiInfoModel.getEndPoiName());
    jsonObject.put("endPoiType", rspNotifyViaAndEndPoiInfoModel.getEndPoiType());
    jsonObject.put("nearestViaPoiAddr", rspNotifyViaAndEndPoiInfoModel.getNearestViaPoiAddr());
    jsonObject.put("nearestViaPoiCityName", rspNotifyViaAndEndPoiInfoModel.getNearestViaPoiCityName());
    jsonObject.put("nearestViaPoiDistrictName", rspNotifyViaAndEndPoiInfoModel.getNearestViaPoiDistrictName());
    jsonObject.put("nearestViaPoiLatitude", rspNotifyViaAndEndPoiInfoModel.getNearestViaPoiLatitude());
    jsonObject.put("nearestViaPoiLongitude", rspNotifyViaAndEndPoiInfoModel.getNearestViaPoiLongitude());
    jsonObject.put("nearestViaPoiName", rspNotifyViaAndEndPoiInfoModel.getNearestViaPoiName());
    jsonObject.put("nearestViaPoiProvinceName", rspNotifyViaAndEndPoiInfoModel.getNearestViaPoiProvinceName());
    jsonObject.put("nearestViaPoiTypeCode", rspNotifyViaAndEndPoiInfoModel.getNearestViaPoiTypeCode());
    jsonObject.put("viaPoiArrivalTime", rspNotifyViaAndEndPoiInfoModel.getViaPoiArrivalTime());
    jsonObject.put("viaPoiDistance", rspNotifyViaAndEndPoiInfoModel.getViaPoiDistance());
    jsonObject.put("viaPoiTime", rspNotifyViaAndEndPoiInfoModel.getViaPoiTime());
    return jsonObject;
  }

}
