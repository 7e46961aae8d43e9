/*
 * Aggregates traffic info entries with totals for distance and time and the remaining and finished
 * values.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.List;

public class TmcSegmentData {
    public int finishDstance;
    public boolean isTmcEnabled;
    public int remainTime;
    public int resiDistance;
    /**
     * size is a separate field set by whoever fills this object; nothing here derives it from
     * tmcinfos.
     */
    public int size = 0;
    public int totalDistance;
    public int totalTime;
    public List<TmcInfoData> tmcinfos = null;

    public List<TmcInfoData> getTmcinfos() {
        return this.tmcinfos;
    }

    public void setTmcinfos(List<TmcInfoData> tmcinfos) {
        this.tmcinfos = tmcinfos;
    }

    /**
     * tmcinfos prints through List.toString, which calls each TmcInfoData.toString; a null list
     * prints as "null".
     */
    public String toString() {
        return "TmcSegmentData{isTmcEnabled=" + this.isTmcEnabled + ", size=" + this.size + ", totalDistance=" + this.totalDistance + ", resiDistance=" + this.resiDistance + ", finishDstance=" + this.finishDstance + ", tmcinfos=" + this.tmcinfos + ", totalTime=" + this.totalTime + ", remainTime=" + this.remainTime + '}';
    }
}
