/*
 * Writes an additional-energy notification model as a flat JSONObject. It holds the five common
 * fields plus additioncomsupType, costLoadpwrconsump and energyUnit, spelled exactly as the
 * matching parser reads them. A null model gives null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqAdditionalEnergyNotifyModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ReqAdditionalEnergyNotifyModel inModel) throws JSONException {
        if (inModel == null) {
            return null;
        }
        JSONObject mainObj = new JSONObject();
        // A null string getter makes put drop that key, so on the way back the parser keeps the
        // model default for it.
        mainObj.put("packageName", inModel.getPackageName());
        mainObj.put("clientPackageName", inModel.getClientPackageName());
        mainObj.put("callbackId", inModel.getCallbackId());
        mainObj.put("timeStamp", inModel.getTimeStamp());
        mainObj.put("var1", inModel.getVar1());
        mainObj.put("additioncomsupType", inModel.getAdditioncomsupType());
        mainObj.put("costLoadpwrconsump", inModel.getCostLoadpwrconsump());
        mainObj.put("energyUnit", inModel.getEnergyUnit());
        return mainObj;
    }
}
