/*
 * Builds a TripReporterModel from a JSONObject, returning null for null input. It copies the
 * shared request fields and four trip figures, each falling back to the fresh model's getter value
 * when absent. The keys match those written by TripReporterModel_JsonLubeSerializer.
 */
package com.autonavi.amapauto.protocol.model.client.drive_module;

import java.io.Serializable;

import org.json.JSONObject;

public final class TripReporterModel_JsonLubeParser implements Serializable {
    public static TripReporterModel parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        TripReporterModel tripReporterModel = new TripReporterModel();
        tripReporterModel.setClientPackageName(object.optString("clientPackageName", tripReporterModel.getClientPackageName()));
        tripReporterModel.setPackageName(object.optString("packageName", tripReporterModel.getPackageName()));
        tripReporterModel.setCallbackId(object.optInt("callbackId", tripReporterModel.getCallbackId()));
        tripReporterModel.setTimeStamp(object.optLong("timeStamp", tripReporterModel.getTimeStamp()));
        tripReporterModel.setVar1(object.optString("var1", tripReporterModel.getVar1()));
        // The four trip figures are read as strings. optString converts a numeric JSON value to
        // its text, so 12.5 arrives as "12.5" rather than falling back to the default.
        tripReporterModel.setDriveDistance(object.optString("driveDistance", tripReporterModel.getDriveDistance()));
        tripReporterModel.setDriveTime(object.optString("driveTime", tripReporterModel.getDriveTime()));
        tripReporterModel.setAveSpeed(object.optString("aveSpeed", tripReporterModel.getAveSpeed()));
        tripReporterModel.setHighestSpeed(object.optString("highestSpeed", tripReporterModel.getHighestSpeed()));
        return tripReporterModel;
    }
}
