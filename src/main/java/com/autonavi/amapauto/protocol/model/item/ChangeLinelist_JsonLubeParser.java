/*
 * Builds a ChangeLinelist from a JSON object field by field, with the key names its serializer
 * writes; a null object yields null rather than an empty model.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONObject;

public final class ChangeLinelist_JsonLubeParser implements Serializable {
    public static ChangeLinelist parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }

        ChangeLinelist m = new ChangeLinelist();
        // Each opt call falls back to the getter of the freshly built model, so a missing key
        // keeps whatever a new ChangeLinelist holds instead of clearing it.
        m.setClientPackageName(jo.optString("clientPackageName", m.getClientPackageName()));
        m.setPackageName(jo.optString("packageName", m.getPackageName()));
        m.setCallbackId(jo.optInt("callbackId", m.getCallbackId()));
        m.setTimeStamp(jo.optLong("timeStamp", m.getTimeStamp()));
        m.setVar1(jo.optString("var1", m.getVar1()));
        m.setChangeLinePointX(jo.optDouble("changeLinePointX", m.getChangeLinePointX()));
        m.setChangeLinePointY(jo.optDouble("changeLinePointY", m.getChangeLinePointY()));
        m.setChangeLinePointZ(jo.optDouble("changeLinePointZ", m.getChangeLinePointZ()));
        return m;
    }
}
