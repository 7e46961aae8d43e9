/*
 * Base for data classes that turns an object into JSON through JsonMapper; if the mapping throws,
 * toJsonObject logs it and returns null, and toJsonString then fails on that null.
 */
package com.autonavi.amapauto.alink.data;

import org.json.JSONObject;

import unnamed.JsonMapper;
import unnamed.Logger;

public class BaseJsonData {
    public BaseJsonData() {
    }

    public JSONObject toJsonObject() {
        JSONObject json = null;
        try {
             json = JsonMapper.toJson(this);
        } catch (Exception ex) {
            Logger.log("BaseJsonData", "toJsonObject failed!", ex);
            ex.printStackTrace();
        }
        return json;
    }

    public String toJsonString() {
        return toJsonObject().toString();
    }
}
