/*
 * Builds an RspNotifyVehicleStateModel from a JSONObject. It reads the five shared header keys and
 * then the integer state and type. A key that is absent leaves the value a new model already
 * holds, because each read uses the current getter as its fallback.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/** @Description 车控通知车辆状态改变应答 */
public final class RspNotifyVehicleStateModel_JsonLubeParser implements Serializable {
    public static RspNotifyVehicleStateModel parse(JSONObject object) {
        // A null input returns null, not a model filled with defaults.
        if (object == null) {
            return null;
        }
        RspNotifyVehicleStateModel rspNotifyVehicleStateModel = new RspNotifyVehicleStateModel();
        String clientPackageName = object.optString("clientPackageName", rspNotifyVehicleStateModel.getClientPackageName());
        rspNotifyVehicleStateModel.setClientPackageName(clientPackageName);
        String packageName = object.optString("packageName", rspNotifyVehicleStateModel.getPackageName());
        rspNotifyVehicleStateModel.setPackageName(packageName);
        rspNotifyVehicleStateModel.setCallbackId(object.optInt("callbackId", rspNotifyVehicleStateModel.getCallbackId()));
        rspNotifyVehicleStateModel.setTimeStamp(object.optLong("timeStamp", rspNotifyVehicleStateModel.getTimeStamp()));
        String var1 = object.optString("var1", rspNotifyVehicleStateModel.getVar1());
        rspNotifyVehicleStateModel.setVar1(var1);
        // state and type are read as ints: a numeric string such as "2" is accepted and a decimal
        // is truncated. Anything unconvertible keeps the default.
        rspNotifyVehicleStateModel.setState(object.optInt("state", rspNotifyVehicleStateModel.getState()));
        rspNotifyVehicleStateModel.setType(object.optInt("type", rspNotifyVehicleStateModel.getType()));
        return rspNotifyVehicleStateModel;
    }
}
