/*
 * Models the header of a JSON protocol message and converts it in both directions.
 * parseJsonToJsonHeader reads a JSONObject into the public fields, and toJsonString writes those
 * fields back out. parseJsonToJsonObj pulls only the "data" payload out of raw text. The readers
 * and the writer use the same ten key names, so renaming a key in one place needs the same change
 * in the other.
 */
package com.autonavi.amapauto.jni.protocol.data;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger;

public class JsonHeader {
    /**
     * These are two parallel vocabularies for the message kind, an int code and a string. Nothing
     * in this class converts between them, and messageType holds only the string form.
     */
    public static final int INT_TYPE_DISPATCH = 2;
    public static final int INT_TYPE_REQUEST = 0;
    public static final int INT_TYPE_REQUEST_SYNC = 3;
    public static final int INT_TYPE_RESPONSE = 1;
    public static final String MESSAGE_TYPE_DISPATCH = "dispatch";
    public static final String MESSAGE_TYPE_REQUEST = "request";
    public static final String MESSAGE_TYPE_REQUEST_SYNC = "requestsync";
    public static final String MESSAGE_TYPE_RESPONSE = "response";
    public JSONObject data;
    public String message;
    public String messageType;
    public boolean needResponse;
    public int protocolId;
    public String requestAuthor;
    public String requestCode;
    public String responseCode;
    public int statusCode;
    public String versionName;

    public static JsonHeader parseJsonToJsonHeader(JSONObject jObj) {
        JsonHeader jsonHeader = new JsonHeader();
        // The opt readers never throw on a missing key. Absent strings become "", absent booleans
        // false, absent ints 0, and an absent or non-object data becomes null. A null jObj throws
        // NullPointerException.
        jsonHeader.requestCode = jObj.optString("requestCode");
        jsonHeader.responseCode = jObj.optString("responseCode");
        jsonHeader.needResponse = jObj.optBoolean("needResponse");
        jsonHeader.protocolId = jObj.optInt("protocolId");
        jsonHeader.versionName = jObj.optString("versionName");
        jsonHeader.requestAuthor = jObj.optString("requestAuthor");
        jsonHeader.message = jObj.optString("message");
        jsonHeader.messageType = jObj.optString("messageType");
        jsonHeader.statusCode = jObj.optInt("statusCode");
        jsonHeader.data = jObj.optJSONObject("data");
        return jsonHeader;
    }

    /**
     * Returns only the "data" object of the text. It returns null if the text has no such object
     * or cannot be parsed, and parse failures are logged rather than thrown.
     */
    public static JSONObject parseJsonToJsonObj(String jsonString) {
        JSONObject dataObj = null;
        try {
            dataObj = new JSONObject(jsonString);
            dataObj = dataObj.optJSONObject("data");
            return dataObj;
        } catch (Exception e) {
            Logger.logException("JsonHeader", e.getMessage(), e, new Object[0]);
            return dataObj;
        }
    }

    public String toJsonString() {
        JSONObject jobj = new JSONObject();
        try {
            // org.json drops a key whose value is null, so null strings and a null data are left
            // out of the output. Parsing that output back turns those strings into "" rather than
            // null.
            jobj.put("requestCode", this.requestCode);
            jobj.put("responseCode", this.responseCode);
            jobj.put("needResponse", this.needResponse);
            jobj.put("protocolId", this.protocolId);
            jobj.put("versionName", this.versionName);
            jobj.put("requestAuthor", this.requestAuthor);
            jobj.put("message", this.message);
            jobj.put("messageType", this.messageType);
            jobj.put("statusCode", this.statusCode);
            jobj.put("data", this.data);
        } catch (JSONException e) {
            Logger.logException("JsonHeader", e.getMessage(), e, new Object[0]);
        }
        return jobj.toString();
    }

    public String toString() {
        // Leaves out data, so payload contents never appear in this text.
        return "JsonHeader{requestAuthor=" + this.requestAuthor + ", responseCode=" + this.responseCode + ", protocolId=" + this.protocolId + ", messageType=" + this.messageType + ", requestCode=" + this.requestCode + ", versionName=" + this.versionName + ", message=" + this.message + ", needResponse=" + this.needResponse + ", statusCode=" + this.statusCode + '}';
    }
}
