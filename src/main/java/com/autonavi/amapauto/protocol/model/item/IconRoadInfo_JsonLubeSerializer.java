/*
 * Writes an IconRoadInfo as a JSON object whose keys match those that IconRoadInfo_JsonLubeParser
 * reads. The shared base fields go in first, then the road fields. Any field whose value is a null
 * string is dropped by put.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IconRoadInfo_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(IconRoadInfo info) throws JSONException {
        // A null model returns null, and the parser maps null back to null.
        if (info == null) {
            return null;
        } else {
            JSONObject object;
            (object = new JSONObject()).put("packageName", info.getPackageName());
            object.put("clientPackageName", info.getClientPackageName());
            object.put("callbackId", info.getCallbackId());
            object.put("timeStamp", info.getTimeStamp());
            object.put("var1", info.getVar1());
            // A null version or json string removes the key, so after a round trip the parser
            // keeps the IconRoadInfo default for it instead of a null.
            object.put("version", info.getVersion());
            object.put("json", info.getJson());
            object.put("roadLevel", info.getRoadLevel());
            object.put("roadType", info.getRoadType());
            // Null ids leave "iconIds" out. Each int is added in order, so parsing gives
            // back the same array.
            if (info.getIconIds() != null) {
                JSONArray array = new JSONArray();
                int[] points;
                int length = (points = info.getIconIds()).length;

                for (int i = 0; i < length; ++i) {
                    array.put(points[i]);
                }

                object.put("iconIds", array);
            }

            return object;
        }
    }
}
