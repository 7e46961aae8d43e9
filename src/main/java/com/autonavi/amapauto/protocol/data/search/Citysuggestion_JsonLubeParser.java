/*
 * Builds a Citysuggestion from JSON by reading Citycount and handing each element of the
 * SuggestionCityDetail array to SuggestionCityDetail_JsonLubeParser. Null input gives null.
 */
package com.autonavi.amapauto.protocol.data.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Citysuggestion_JsonLubeParser implements Serializable {

    public static Citysuggestion parse(JSONObject json) {
        if (json == null)
            return null;

        Citysuggestion citysuggestion = new Citysuggestion();
        // cityCount keeps the JSON value, so it can differ from the array length.
        citysuggestion.cityCount = json.optInt("Citycount", citysuggestion.cityCount);
        JSONArray jsonArray = json.optJSONArray("SuggestionCityDetail");
        if (jsonArray != null) {
            final int count = jsonArray.length();
            List<SuggestionCityDetail> details = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // A non-object element is passed on as null, and a missing array leaves details
                // null.
                JSONObject jsonDetail = jsonArray.optJSONObject(i);
                final SuggestionCityDetail detail = SuggestionCityDetail_JsonLubeParser.parse(jsonDetail);
                details.add(detail);
            }
            citysuggestion.details = details;
        }
        return citysuggestion;
    }
}
