/*
 * Holds a result code and message; resultCode starts at 10000 until a caller assigns another
 * value.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class JsonResult {
    public int resultCode = 10000;
    public String resultMsg;

    public String toString() {
        return "JsonResult{resultCode=" + this.resultCode + ", resultMsg=" + this.resultMsg + '}';
    }
}
