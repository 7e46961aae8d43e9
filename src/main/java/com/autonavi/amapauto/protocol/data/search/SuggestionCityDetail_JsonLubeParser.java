/*
 * Reads a SuggestionCityDetail from the lowercase keys "cityname" and "citynum", with the fields'
 * defaults as fallbacks.
 */
package com.autonavi.amapauto.protocol.data.search;

import java.io.Serializable;

import org.json.JSONObject;

public final class SuggestionCityDetail_JsonLubeParser implements Serializable {

    /**
     * Returns null for null input. Absent keys keep null and 0.
     */
    public static SuggestionCityDetail parse(JSONObject json) {
        if (json == null)
            return null;

        SuggestionCityDetail detail = new SuggestionCityDetail();
        detail.cityName = json.optString("cityname", detail.cityName);
        // optInt also accepts a numeric string, so "12" gives 12. A value it cannot convert gives
        // the fallback 0.
        detail.cityNum = json.optInt("citynum", detail.cityNum);
        return detail;
    }
}
