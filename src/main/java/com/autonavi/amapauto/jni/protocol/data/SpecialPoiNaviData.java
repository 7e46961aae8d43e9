/*
 * Mutable request for navigating to special POIs. It holds three mid-point groups (f, s, t), each
 * with an id, coordinates, entry coordinates, name, type code and type. It also holds type, dev,
 * strategy, directNavi and request id.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class SpecialPoiNaviData {
    public int dev;
    public String fMidPoiId;
    public double fmid_entrylat;
    public double fmid_entrylon;
    public String fmidTypecode;
    public String fmidname;
    public int fmidtype;
    public int type;
    /**
     * Defaults to -1, while dev, type and the mid types default to 0.
     */
    public int strategy = -1;
    public int directNavi = 0;
    public int requestId = 0;
    public double fmidlat = 0.0d;
    public double fmidlon = 0.0d;
    public double smidlat = 0.0d;
    public double smidlon = 0.0d;
    public double tmidlat = 0.0d;
    public double tmidlon = 0.0d;
    public double smid_entrylat = 0.0d;
    public double smid_entrylon = 0.0d;
    public double tmid_entrylat = 0.0d;
    public double tmid_entrylon = 0.0d;
    public String sMidPoiId;
    public String smidTypecode;
    public int smidtype;
    public String smidname;
    public String tMidPoiId;
    public String tmidTypecode;
    public int tmidtype;
    public String tmidname;

    /**
     * Builds a single-line description by string concatenation, so null strings print as "null"
     * and doubles use Java's default format. A fresh instance begins
     * "SpecialPoiNaviData{requestId=0, type=0, directNavi=0, fMidPoiId=null, fmidlat=0.0, …". The
     * field order differs from the declaration order, and dev and strategy come last.
     */
    public String toString() {
        return "SpecialPoiNaviData{requestId=" + this.requestId + ", type=" + this.type + ", directNavi=" + this.directNavi + ", fMidPoiId=" + this.fMidPoiId + ", fmidlat=" + this.fmidlat + ", fmidlon=" + this.fmidlon + ", fmid_entrylat=" + this.fmid_entrylat + ", fmid_entrylon=" + this.fmid_entrylon + ", fmidname=" + this.fmidname + ", fmidTypecode=" + this.fmidTypecode + ", fmidtype=" + this.fmidtype + ", sMidPoiId=" + this.sMidPoiId + ", smidlat=" + this.smidlat + ", smidlon=" + this.smidlon + ", smid_entrylat=" + this.smid_entrylat + ", smid_entrylon=" + this.smid_entrylon + ", smidname=" + this.smidname + ", smidTypecode=" + this.smidTypecode + ", smidtype=" + this.smidtype + ", tMidPoiId=" + this.tMidPoiId + ", tmidlat=" + this.tmidlat + ", tmidlon=" + this.tmidlon + ", tmid_entrylat=" + this.tmid_entrylat + ", tmid_entrylon=" + this.tmid_entrylon + ", tmidTypecode=" + this.tmidTypecode + ", tmidtype=" + this.tmidtype + ", dev=" + this.dev + ", strategy=" + this.strategy + '}';
    }
}
