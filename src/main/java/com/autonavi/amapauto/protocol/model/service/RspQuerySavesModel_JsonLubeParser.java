/*
 * Builds a RspQuerySavesModel from a JSONObject. It reads the header fields first, then the
 * "favoriteData" array, handing each element to FavoriteData_JsonLubeParser. The resulting list
 * keeps the array's length and order.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.FavoriteData;
import com.autonavi.amapauto.protocol.model.item.FavoriteData_JsonLubeParser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RspQuerySavesModel_JsonLubeParser implements Serializable {

    public static RspQuerySavesModel parse(JSONObject jsonObject) {
        // A null input yields null.
        if (null == jsonObject) {
            return null;
        }
        RspQuerySavesModel out = new RspQuerySavesModel();
        out.setClientPackageName(jsonObject.optString("clientPackageName", out.getClientPackageName()));
        out.setPackageName(jsonObject.optString("packageName", out.getPackageName()));
        out.setCallbackId(jsonObject.optInt("callbackId", out.getCallbackId()));
        out.setTimeStamp(jsonObject.optLong("timeStamp", out.getTimeStamp()));
        out.setVar1(jsonObject.optString("var1", out.getVar1()));
        // A missing key, or a value that is not an array, gives null here and leaves the model's
        // list as constructed. An empty array instead sets an empty list.
        JSONArray list = jsonObject.optJSONArray("favoriteData");
        if (null != list) {
            int listLength = list.length();
            // The capacity is sized from the array length, so the list does not need to grow while
            // it is filled.
            ArrayList<FavoriteData> output = new ArrayList<>(listLength);
            for(int i = 0; i < listLength; i++) {
                // optJSONObject gives null for an element that is not an object, and that null
                // goes to the item parser. Whatever the item parser returns is added, so index i
                // of the list matches index i of the array; a three-element array always yields
                // three entries.
                output.add(FavoriteData_JsonLubeParser.parse(list.optJSONObject(i)));
            }
            out.setFavoriteData(output);
        }
        return out;
    }
}
