/*
 * Builds an IconRoadInfo from a JSON object, the reverse of IconRoadInfo_JsonLubeSerializer. A
 * fresh IconRoadInfo supplies every fallback, so each missing key keeps its constructor default.
 * Only keys that are present and convertible overwrite fields.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IconRoadInfo_JsonLubeParser implements Serializable {
    public static IconRoadInfo parse(JSONObject object) {
        // Null input returns null rather than a default object.
        if (object == null) {
            return null;
        } else {
            IconRoadInfo info;
            (info = new IconRoadInfo()).setClientPackageName(object.optString("clientPackageName", info.getClientPackageName()));
            info.setPackageName(object.optString("packageName", info.getPackageName()));
            info.setCallbackId(object.optInt("callbackId", info.getCallbackId()));
            info.setTimeStamp(object.optLong("timeStamp", info.getTimeStamp()));
            info.setVar1(object.optString("var1", info.getVar1()));
            info.setVersion(object.optString("version", info.getVersion()));
            info.setJson(object.optString("json", info.getJson()));
            // optInt also takes numeric strings, so "3" gives 3. A fractional value is truncated,
            // so 2.9 gives 2. Anything else keeps the default.
            info.setRoadLevel(object.optInt("roadLevel", info.getRoadLevel()));
            info.setRoadType(object.optInt("roadType", info.getRoadType()));
            JSONArray array;
            int[] points;
            int length;
            // Without "iconIds" the array stays null. Each element goes through optInt, so
            // 2.7 becomes 2 and a non-numeric element becomes 0.
            if ((array = object.optJSONArray("iconIds")) != null) {
                length = array.length();
                points = new int[length];

                for (int i = 0; i < length; ++i) {
                    points[i] = array.optInt(i);
                }

                info.setIconIds(points);
            }

            return info;
        }
    }
}
