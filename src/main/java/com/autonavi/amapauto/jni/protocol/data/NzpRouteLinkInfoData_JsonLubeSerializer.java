/*
 * Turns an NzpRouteLinkInfoData into JSON, serializing each link with
 * RouteLinkInfo_JsonLubeSerializer.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NzpRouteLinkInfoData_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(NzpRouteLinkInfoData bean) throws JSONException {
        if (bean == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // A null list leaves the "routeLinkInfos" key out entirely, while an empty list writes an
        // empty array.
        if (bean.getRouteLinkInfos() != null) {
            JSONArray subJsonArr = new JSONArray();
            for (RouteLinkInfo nestedBean : bean.getRouteLinkInfos()) {
                // Null entries are skipped, so the array can be shorter than the list: [a, null,
                // b] gives two elements.
                if (nestedBean != null) {
                    subJsonArr.put(RouteLinkInfo_JsonLubeSerializer.serialize(nestedBean));
                }
            }
            json.put("routeLinkInfos", subJsonArr);
        }
        json.put("pathid", bean.getPathid());
        return json;
    }
}
