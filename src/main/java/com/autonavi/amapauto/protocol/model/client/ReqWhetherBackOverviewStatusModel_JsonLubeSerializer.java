/*
 * Serializes a ReqWhetherBackOverviewStatusModel into a JSONObject with the six keys its parser
 * reads, returning null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqWhetherBackOverviewStatusModel_JsonLubeSerializer  implements Serializable {
    public static JSONObject serialize(ReqWhetherBackOverviewStatusModel reqWhetherBackOverviewStatusModel) throws JSONException {
        if (reqWhetherBackOverviewStatusModel == null) {
            return null;
        }
        // Keys are inserted in a different order from the parser's read order, which is harmless
        // because lookups are by name.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", reqWhetherBackOverviewStatusModel.getPackageName());
        jsonObject.put("clientPackageName", reqWhetherBackOverviewStatusModel.getClientPackageName());
        jsonObject.put("callbackId", reqWhetherBackOverviewStatusModel.getCallbackId());
        jsonObject.put("timeStamp", reqWhetherBackOverviewStatusModel.getTimeStamp());
        jsonObject.put("var1", reqWhetherBackOverviewStatusModel.getVar1());
        // The flag is stored as a JSON boolean, which optBoolean on the parsing side reads back
        // directly.
        jsonObject.put("autoBackNaviData", reqWhetherBackOverviewStatusModel.getAutoBackNaviData());
        return jsonObject;
    }
}
