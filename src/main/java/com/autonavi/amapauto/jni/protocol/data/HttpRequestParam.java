/*
 * Describes an outgoing HTTP request: an id, a URL, a GET flag, a body and a header list.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.ArrayList;

/**
 * 请求http请求
 */

public class HttpRequestParam {
    public int requestId;
    public String url;
    public boolean isGetRequest;
    // 只有post有参数
    public String bodyContent;

    public ArrayList<HashMapString> headers;

    /**
     * Starts with an empty header list, which keeps toString from failing on headers.toString()
     * unless headers is later set to null.
     */
    public HttpRequestParam() {
        headers = new ArrayList<>();
    }

    @Override
    public String toString() {
        // Headers print through ArrayList.toString, which uses each HashMapString's own toString.
        return "HttpRequestParam:{" +
                "requestId=" + requestId +
                ";isGetRequest=" + isGetRequest +
                ";url = " + url +
                ";bodyContent = " + bodyContent +
                ";headers = " + headers.toString() +
                "}";
    }
}
