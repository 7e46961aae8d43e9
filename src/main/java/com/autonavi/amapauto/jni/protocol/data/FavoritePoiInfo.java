/*
 * Frequent-address entry with a version string and POI id, name, type code, address and distance.
 * Its getters and setters store and return the fields unchanged.
 */
package com.autonavi.amapauto.jni.protocol.data;

/**
 * 类说明 :  常去地址数据实体
 */

public class FavoritePoiInfo {

    /**
     * Every new instance starts at "1.0". setVersion replaces it with any value, including null.
     */
    public String version = "1.0";
    // poiid
    public String poiId;
    // 常去地址
    public String favoritePoiName;
    // 常去地址开头
    public int favoriteType;
    // 常去地址地址
    public String poiAddress;
    // 常去地址距离
    public int poiDistance;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getFavoritePoiName() {
        return favoritePoiName;
    }

    public void setFavoritePoiName(String favoritePoiName) {
        this.favoritePoiName = favoritePoiName;
    }

    /**
     * Returns the raw type code; nothing here limits which ints are stored.
     */
    public int getFavoriteType() {
        return favoriteType;
    }

    public void setFavoriteType(int favoriteType) {
        this.favoriteType = favoriteType;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    /**
     * Distance is held as an int, and this class names no unit for it.
     */
    public int getPoiDistance() {
        return poiDistance;
    }

    public void setPoiDistance(int poiDistance) {
        this.poiDistance = poiDistance;
    }
}
