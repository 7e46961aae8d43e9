/*
 * Response record that holds a list of POIs.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.List;

public class FrequentInfoData extends ALResponeData {
    public List<PoiData> pois;

    /**
     * Returns the list as stored, possibly null.
     */
    public List<PoiData> getPois() {
        return pois;
    }
}
