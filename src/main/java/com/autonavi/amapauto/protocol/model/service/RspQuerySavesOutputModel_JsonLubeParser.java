/*
 * Builds a RspQuerySavesOutputModel from a JSONObject. It reads the common header fields, then a
 * "favoriteData" array whose elements are parsed with NewFavoriteData_JsonLubeParser rather than
 * the FavoriteData parser used for RspQuerySavesModel. The list keeps the array's length and
 * order.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.NewFavoriteData;
import com.autonavi.amapauto.protocol.model.item.NewFavoriteData_JsonLubeParser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RspQuerySavesOutputModel_JsonLubeParser implements Serializable {

    public static RspQuerySavesOutputModel parse(JSONObject jsonObject) {
        // A null object yields null.
        if (null == jsonObject) {
            return null;
        }
        RspQuerySavesOutputModel out = new RspQuerySavesOutputModel();
        out.setClientPackageName(jsonObject.optString("clientPackageName", out.getClientPackageName()));
        out.setPackageName(jsonObject.optString("packageName", out.getPackageName()));
        out.setCallbackId(jsonObject.optInt("callbackId", out.getCallbackId()));
        out.setTimeStamp(jsonObject.optLong("timeStamp", out.getTimeStamp()));
        out.setVar1(jsonObject.optString("var1", out.getVar1()));
        // If there is no array under this key, the model's list stays as the constructor left it;
        // an empty array sets an empty list.
        JSONArray list = jsonObject.optJSONArray("favoriteData");
        if (null != list) {
            int listLength = list.length();
            ArrayList<NewFavoriteData> output = new ArrayList<>(listLength);
            for(int i = 0; i < listLength; i++) {
                // Every index is passed through, including a null from optJSONObject for a
                // non-object element, so list positions line up with array positions.
                output.add(NewFavoriteData_JsonLubeParser.parse(list.optJSONObject(i)));
            }
            out.setFavoriteData(output);
        }
        return out;
    }
}
