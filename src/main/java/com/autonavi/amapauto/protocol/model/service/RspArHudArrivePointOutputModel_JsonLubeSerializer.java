/*
 * Mirrors the parser for RspArHudArrivePointOutputModel. It writes the public type and coordinate
 * fields first, then the common header getters, into one JSONObject. A null model yields null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspArHudArrivePointOutputModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspArHudArrivePointOutputModel rspArHudArrivePointOutputModel) throws JSONException {
        if (rspArHudArrivePointOutputModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("viaPointType", rspArHudArrivePointOutputModel.viaPointType);
        // org.json refuses NaN and infinite doubles. A coordinate left as NaN therefore makes this
        // method throw JSONException instead of returning a partial object.
        jsonObject.put("viaPointX", rspArHudArrivePointOutputModel.viaPointX);
        jsonObject.put("viaPointY", rspArHudArrivePointOutputModel.viaPointY);
        jsonObject.put("viaPointZ", rspArHudArrivePointOutputModel.viaPointZ);
        jsonObject.put("endPointX", rspArHudArrivePointOutputModel.endPointX);
        jsonObject.put("endPointY", rspArHudArrivePointOutputModel.endPointY);
        jsonObject.put("endPointZ", rspArHudArrivePointOutputModel.endPointZ);
        // A null string value removes the key rather than setting it, so a model without a package
        // name serializes without that key.
        jsonObject.put("packageName", rspArHudArrivePointOutputModel.getPackageName());
        jsonObject.put("clientPackageName", rspArHudArrivePointOutputModel.getClientPackageName());
        jsonObject.put("callbackId", rspArHudArrivePointOutputModel.getCallbackId());
        jsonObject.put("timeStamp", rspArHudArrivePointOutputModel.getTimeStamp());
        jsonObject.put("var1", rspArHudArrivePointOutputModel.getVar1());
        return jsonObject;
    }
}
