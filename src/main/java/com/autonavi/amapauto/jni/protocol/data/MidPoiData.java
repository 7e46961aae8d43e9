/*
 * Wraps a list of PoiData. The accessors read and replace the same list reference without copying
 * it.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.List;

public class MidPoiData {
    public List<PoiData> listMidPoi;

    public List<PoiData> getMidPoiList() {
        return this.listMidPoi;
    }

    public void setMidPoiList(List<PoiData> listMidPoi) {
        this.listMidPoi = listMidPoi;
    }
}
