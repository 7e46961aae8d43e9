/*
 * Writes an RspNotifyVehicleStateModel into a JSONObject under the seven keys its parser reads
 * back. Null strings are left out, because put removes a key whose value is null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/** @Description 车控通知车辆状态改变应答 */
public final class RspNotifyVehicleStateModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspNotifyVehicleStateModel rspNotifyVehicleStateModel) throws JSONException {
        if (rspNotifyVehicleStateModel == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        object.put("packageName", rspNotifyVehicleStateModel.getPackageName());
        object.put("clientPackageName", rspNotifyVehicleStateModel.getClientPackageName());
        object.put("callbackId", rspNotifyVehicleStateModel.getCallbackId());
        object.put("timeStamp", rspNotifyVehicleStateModel.getTimeStamp());
        object.put("var1", rspNotifyVehicleStateModel.getVar1());
        // state and type go out as JSON numbers, which the parser's optInt reads back unchanged.
        object.put("state", rspNotifyVehicleStateModel.getState());
        object.put("type", rspNotifyVehicleStateModel.getType());
        return object;
    }
}
