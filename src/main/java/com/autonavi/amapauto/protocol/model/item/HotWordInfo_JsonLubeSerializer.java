/*
 * Turns a HotWordInfo into a JSON object under the keys that HotWordInfo_JsonLubeParser reads, so
 * the two round-trip. In org.json, put with a null value removes the key, so null strings are left
 * out of the output rather than written as null.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HotWordInfo_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(HotWordInfo info) throws JSONException {
        if (info == null) {
            return null;
        } else {
            JSONObject object;
            (object = new JSONObject()).put("packageName", info.getPackageName());
            object.put("clientPackageName", info.getClientPackageName());
            object.put("callbackId", info.getCallbackId());
            object.put("timeStamp", info.getTimeStamp());
            object.put("var1", info.getVar1());
            object.put("id", info.getId());
            object.put("func", info.getFunc());
            // A null array leaves "value" out, and parsing then keeps the default. An empty array
            // is written as [].
            if (info.getValue() != null) {
                JSONArray array = new JSONArray();
                String[] values;
                int length = (values = info.getValue()).length;

                for (int i = 0; i < length; ++i) {
                    array.put(values[i]);
                }

                object.put("value", array);
            }

            return object;
        }
    }
}
