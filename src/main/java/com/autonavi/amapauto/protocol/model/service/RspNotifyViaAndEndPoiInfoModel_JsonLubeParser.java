/*
 * Builds a RspNotifyViaAndEndPoiInfoModel from a JSONObject by copying 26 keys one by one into a
 * freshly constructed model. Each key is read with an opt accessor whose fallback is the new
 * model's own getter value. A missing or unconvertible key therefore leaves that field at whatever
 * the model's constructor set. The key names are the same ones that
 * RspNotifyViaAndEndPoiInfoModel_JsonLubeSerializer writes.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspNotifyViaAndEndPoiInfoModel_JsonLubeParser implements Serializable
{

  public static RspNotifyViaAndEndPoiInfoModel parse(JSONObject jsonObject)
  {
    // A null input yields null rather than an empty model, so callers must check the result before
    // using it.
    if (jsonObject == null)
    {
      return null;
    }

    // This instance is both the result and the source of every fallback passed to the opt calls
    // below.
    RspNotifyViaAndEndPoiInfoModel rspNotifyViaAndEndPoiInfoModel = new RspNotifyViaAndEndPoiInfoModel();
    // optString returns the fallback when the key is absent or holds JSON null. Otherwise it
    // converts the stored value to text, so a number 5 under this key arrives as "5".
    rspNotifyViaAndEndPoiInfoModel.setClientPackageName(jsonObject.optString("clientPackageName", rspNotifyViaAndEndPoiInfoModel.getClientPackageName()));
    rspNotifyViaAndEndPoiInfoModel.setPackageName(jsonObject.optString("packageName", rspNotifyViaAndEndPoiInfoModel.getPackageName()));
    // optInt accepts numbers and numeric strings. "callbackId":"7" gives 7, while "abc" gives the
    // model's default instead of throwing.
    rspNotifyViaAndEndPoiInfoModel.setCallbackId(jsonObject.optInt("callbackId", rspNotifyViaAndEndPoiInfoModel.getCallbackId()));
    // timeStamp is read as a long, so a value above the int range, such as 3000000000, keeps its
    // full precision.
    rspNotifyViaAndEndPoiInfoModel.setTimeStamp(jsonObject.optLong("timeStamp", rspNotifyViaAndEndPoiInfoModel.getTimeStamp()));
    rspNotifyViaAndEndPoiInfoModel.setVar1(jsonObject.optString("var1", rspNotifyViaAndEndPoiInfoModel.getVar1()));
    // Unlike the end and via coordinates read with optDouble below, the arrival coordinates are
    // read as ints. A fractional value such as 31.7 is truncated to 31.
    rspNotifyViaAndEndPoiInfoModel.setArrivePoiLatitude(jsonObject.optInt("arrivePoiLatitude", rspNotifyViaAndEndPoiInfoModel.getArrivePoiLatitude()));
    rspNotifyViaAndEndPoiInfoModel.setArrivePoiLongitude(jsonObject.optInt("arrivePoiLongitude", rspNotifyViaAndEndPoiInfoModel.getArrivePoiLongitude()));
    rspNotifyViaAndEndPoiInfoModel.setArrivePoiType(jsonObject.optString("arrivePoiType", rspNotifyViaAndEndPoiInfoModel.getArrivePoiType()));
    rspNotifyViaAndEndPoiInfoModel.setEndPoiAddr(jsonObject.optString("endPoiAddr", rspNotifyViaAndEndPoiInfoModel.getEndPoiAddr()));
    rspNotifyViaAndEndPoiInfoModel.setEndPoiCityName(jsonObject.optString("endPoiCityName", rspNotifyViaAndEndPoiInfoModel.getEndPoiCityName()));
    rspNotifyViaAndEndPoiInfoModel.setEndPoiDistrictName(jsonObject.optString("endPoiDistrictName", rspNotifyViaAndEndPoiInfoModel.getEndPoiDistrictName()));
    rspNotifyViaAndEndPoiInfoModel.setEndPoiLatitude(jsonObject.optDouble("endPoiLatitude", rspNotifyViaAndEndPoiInfoModel.getEndPoiLatitude()));
    rspNotifyViaAndEndPoiInfoModel.setEndPoiLongitude(jsonObject.optDouble("endPoiLongitude", rspNotifyViaAndEndPoiInfoModel.getEndPoiLongitude()));
    rspNotifyViaAndEndPoiInfoModel.setEndPoiName(jsonObject.optString("endPoiName", rspNotifyViaAndEndPoiInfoModel.getEndPoiName()));
    rspNotifyViaAndEndPoiInfoModel.setEndPoiType(jsonObject.optString("endPoiType", rspNotifyViaAndEndPoiInfoModel.getEndPoiType()));
    rspNotifyViaAndEndPoiInfoModel.setNearestViaPoiAddr(jsonObject.optString("nearestViaPoiAddr", rspNotifyViaAndEndPoiInfoModel.getNearestViaPoiAddr()));
    rspNotifyViaAndEndPoiInfoModel.setNearestViaPoiCityName(jsonObject.optString("nearestViaPoiCityName", rspNotifyViaAndEndPoiInfoModel.getNearestViaPoiCityName()));
    rspNotifyViaAndEndPoiInfoModel.setNearestViaPoiDistrictName(jsonObject.optString("nearestViaPoiDistrictName", rspNotifyViaAndEndPoiInfoModel.getNearestViaPoiDistrictName()));
    rspNotifyViaAndEndPoiInfoModel.setNearestViaPoiLatitude(jsonObject.optDouble("nearestViaPoiLatitude", rspNotifyViaAndEndPoiInfoModel.getNearestViaPoiLatitude()));
    rspNotifyViaAndEndPoiInfoModel.setNearestViaPoiLongitude(jsonObject.optDouble("nearestViaPoiLongitude", rspNotifyViaAndEndPoiInfoModel.getNearestViaPoiLongitude()));
    rspNotifyViaAndEndPoiInfoModel.setNearestViaPoiName(jsonObject.optString("nearestViaPoiName", rspNotifyViaAndEndPoiInfoModel.getNearestViaPoiName()));
    rspNotifyViaAndEndPoiInfoModel.setNearestViaPoiProvinceName(jsonObject.optString("nearestViaPoiProvinceName", rspNotifyViaAndEndPoiInfoModel.getNearestViaPoiProvinceName()));
    rspNotifyViaAndEndPoiInfoModel.setNearestViaPoiTypeCode(jsonObject.optString("nearestViaPoiTypeCode", rspNotifyViaAndEndPoiInfoModel.getNearestViaPoiTypeCode()));
    rspNotifyViaAndEndPoiInfoModel.setViaPoiArrivalTime(jsonObject.optString("viaPoiArrivalTime", rspNotifyViaAndEndPoiInfoModel.getViaPoiArrivalTime()));
    // Distance and time are also read as ints. A string that cannot be parsed as a number falls
    // back to the default rather than failing the parse.
    rspNotifyViaAndEndPoiInfoModel.setViaPoiDistance(jsonObject.optInt("viaPoiDistance", rspNotifyViaAndEndPoiInfoModel.getViaPoiDistance()));
    rspNotifyViaAndEndPoiInfoModel.setViaPoiTime(jsonObject.optInt("viaPoiTime", rspNotifyViaAndEndPoiInfoModel.getViaPoiTime()));
    return rspNotifyViaAndEndPoiInfoModel;
  }

}
