/*
 * Search response extending ALResponeData. It carries POIs, city suggestions, categories and a
 * mode int.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.List;

public class SearchResultData extends ALResponeData {
    /**
     * Constant exposed for comparison with response codes.
     */
    public static final int G_ERR_SEARCH_NO_ROUTE = 5;
    public List<SearchCategoryData> categoryDataList;
    public List<CitysuggestionData> cityList;
    public List<PoiData> pois;
    public int searchMode;

    /**
     * No setter exists for this list or for searchMode, so both are assigned through their public
     * fields.
     */
    public List<SearchCategoryData> getCategoryDataList() {
        return this.categoryDataList;
    }

    public List<CitysuggestionData> getCityList() {
        return this.cityList;
    }

    public List<PoiData> getPois() {
        return this.pois;
    }

    public int getSearchMode() {
        return this.searchMode;
    }

    public void setCityList(List<CitysuggestionData> cityList) {
        this.cityList = cityList;
    }

    public void setPois(List<PoiData> pois) {
        this.pois = pois;
    }
}
