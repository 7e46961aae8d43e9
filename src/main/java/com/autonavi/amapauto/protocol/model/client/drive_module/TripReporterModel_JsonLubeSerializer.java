/*
 * Writes a TripReporterModel as a JSONObject with the shared request fields and the four trip
 * figures, or returns null for a null model. The key names match the ones
 * TripReporterModel_JsonLubeParser reads.
 */
package com.autonavi.amapauto.protocol.model.client.drive_module;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TripReporterModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(TripReporterModel tripReporterModel) throws JSONException {
        if (tripReporterModel == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        object.put("packageName", tripReporterModel.getPackageName());
        object.put("clientPackageName", tripReporterModel.getClientPackageName());
        object.put("callbackId", tripReporterModel.getCallbackId());
        object.put("timeStamp", tripReporterModel.getTimeStamp());
        object.put("var1", tripReporterModel.getVar1());
        // The trip figures go out as strings, the same type the parser's optString reads, so their
        // text comes back unchanged.
        object.put("driveDistance", tripReporterModel.getDriveDistance());
        object.put("driveTime", tripReporterModel.getDriveTime());
        object.put("aveSpeed", tripReporterModel.getAveSpeed());
        object.put("highestSpeed", tripReporterModel.getHighestSpeed());
        return object;
    }
}
