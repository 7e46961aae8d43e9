/*
 * Reply to an HTTP request, matched by requestId, with a result code and a JSON body string.
 */
package com.autonavi.amapauto.jni.protocol.data;

/**
 * 回复http请求
 */

public class HttpResponseData {
    /**
     * The id and the result code both start at -1 rather than 0.
     */
    public int requestId = -1;
    public int resultCode = -1;
    public String dataJson;

    @Override
    public String toString() {
        return "HttpRequestParam:{" +
                "requestId=" + requestId +
                ";resultCode=" + resultCode +
                ";dataJson = " + dataJson +
                "}";
    }
}
