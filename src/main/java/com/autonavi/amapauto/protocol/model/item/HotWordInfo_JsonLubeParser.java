/*
 * Builds a HotWordInfo from a JSON object using the keys that HotWordInfo_JsonLubeSerializer
 * writes. Each field is read with an opt call. The fallback for each call is the value a fresh
 * HotWordInfo already holds, so a missing or unconvertible key keeps that default instead of
 * throwing.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HotWordInfo_JsonLubeParser implements Serializable {
    public static HotWordInfo parse(JSONObject object) {
        // A null object gives a null result, not an empty HotWordInfo, so callers must check for
        // null.
        if (object == null) {
            return null;
        } else {
            HotWordInfo info;
            (info = new HotWordInfo()).setClientPackageName(object.optString("clientPackageName", info.getClientPackageName()));
            info.setPackageName(object.optString("packageName", info.getPackageName()));
            info.setCallbackId(object.optInt("callbackId", info.getCallbackId()));
            info.setTimeStamp(object.optLong("timeStamp", info.getTimeStamp()));
            info.setVar1(object.optString("var1", info.getVar1()));
            info.setId(object.optString("id", info.getId()));
            info.setFunc(object.optString("func", info.getFunc()));
            JSONArray array;
            String[] values;
            // If "value" is absent, setValue is skipped and the default stays. Elements are read
            // in order as text, so ["a", 5] becomes {"a", "5"}.
            if ((array = object.optJSONArray("value")) != null) {
                int length = array.length();
                values = new String[length];

                for (int i = 0; i < length; ++i) {
                    values[i] = array.optString(i);
                }

                info.setValue(values);
            }

            return info;
        }
    }
}
