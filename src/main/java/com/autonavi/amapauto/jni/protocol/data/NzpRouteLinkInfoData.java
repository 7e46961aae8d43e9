/*
 * Holds a path id and its list of RouteLinkInfo. The getters and setters share the list reference,
 * and toJsonObject turns the object into JSON through JsonMapper.
 */
package com.autonavi.amapauto.jni.protocol.data;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.JsonMapper;
import unnamed.Logger;

@Keep
public class NzpRouteLinkInfoData {
    public long pathid;
    public ArrayList<RouteLinkInfo> routeLinkInfos;

    public long getPathid() {
        return this.pathid;
    }

    public ArrayList<RouteLinkInfo> getRouteLinkInfos() {
        return this.routeLinkInfos;
    }

    public void setPathid(long pathid) {
        this.pathid = pathid;
    }

    public void setRouteLinkInfos(ArrayList<RouteLinkInfo> routeLinkInfos) {
        this.routeLinkInfos = routeLinkInfos;
    }

    public String toString() {
        return "pathid: " + this.pathid + "\nrouteLinkInfos: " + this.routeLinkInfos + "\n";
    }

    /**
     * Never throws: any mapper failure is logged and printed and the method returns null, so
     * callers must check for null.
     */
    public JSONObject toJsonObject() {
        JSONObject serialize = null;
        try {
            serialize = JsonMapper.toJson(this);
        } catch (Exception e) {
            Logger.logException("NzpRouteLinkInfoData", "toJsonObject failed!", e, new Object[0]);
            e.printStackTrace();
        }
        return serialize;
    }
}
