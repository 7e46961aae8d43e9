/*
 * Mutable search request: keyword, city, a centre or point, a bounding box, sort, range, charge
 * and classify options, and paging limits. Callers fill its public fields directly.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class SearchData {
    public String appname;
    public String charge;
    public String city;
    public String classify;
    public double centerLat = 0.0d;
    public double centerLon = 0.0d;
    public String keyword;
    public double lat = 0.0d;
    public double leftTopLat;
    public double leftTopLon;
    public double lon = 0.0d;
    /**
     * Defaults to 20 results, not to zero.
     */
    public int maxCount = 20;
    public int needCharge;
    public int needChildPoi;
    public int needClassify;
    public int needRange;
    public int needSort;
    public String range;
    public int requestId;
    public double rightBottomLat;
    public double rightBottomLon;
    public int searchType = 0;
    public String sort;
    public int radius = 0;
    public int requestType = 0;
    public int sortOrder = 0;
    public int style = 0;
    public int dev = 0;
    /**
     * Starts at -1, unlike the other int options, which start at 0.
     */
    public int searchCenter = -1;
    public boolean isRecommend = false;

    /**
     * No-arg constructor that adds nothing beyond the field initializers.
     */
    public SearchData() {
    }
}
