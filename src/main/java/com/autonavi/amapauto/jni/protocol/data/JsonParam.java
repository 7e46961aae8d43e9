/*
 * Bundles one protocol exchange: a request id, its header, its result and the raw JSON text.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class JsonParam {
    public String jsonData;
    public JsonHeader jsonHeader;
    public JsonResult jsonResult;
    public int requestId;

    public String toString() {
        // A null header or result prints as "null" instead of throwing.
        String header = this.jsonHeader != null ? this.jsonHeader.toString() : "null";
        String result = this.jsonResult != null ? this.jsonResult.toString() : "null";
        return "JsonParam{requestId=" + this.requestId + ", jsonHeader=" + header + ", jsonResult=" + result + ", jsonData='" + this.jsonData + "'}";
    }
}
