package com.autonavi.iflytek.bean;

/**
 * A voice POI search request: keywords, search center and the caller's own position (as text, as
 * the voice service sends them), city, result count, range, sort order, reference point flag and
 * search type.
 */
public class ProviderPoi {
    public String keywords;
    public String cenLat;
    public String cenLon;
    public String city;
    public String locLat;
    public String locLon;
    public String maxCount;
    public String order;
    public String range;
    public String referDev;
    public String searchType;
}
