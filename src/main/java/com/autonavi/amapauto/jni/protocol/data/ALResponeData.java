/*
 * Base response record for protocol requests; several data classes here extend it to add their own
 * fields.
 */
package com.autonavi.amapauto.jni.protocol.data;

/**
 * 请求协议响应返回数据
 */

public class ALResponeData {
    public int resultCode;
    public String message;
    public boolean isSuccessed;
    public boolean isNewJsonResult;
    public String jsonString;
    public int requestALId;
}
