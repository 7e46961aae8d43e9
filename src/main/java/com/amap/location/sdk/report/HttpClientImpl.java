/*
 * Adapts the location library's IAsyncHttpClient interface to an HttpEngine. Each HttpRequest
 * becomes a PostRequest, or a DefaultDownloadRequest for GET, and is run by the engine. The
 * engine's PostResponse or StreamResponse is then copied back into HttpResponse or
 * HttpResponseStream. A process-wide instance is created lazily with double-checked locking on
 * lock, and setInstance can replace it. Invalid input, or a missing engine, makes a call return
 * null or do nothing rather than throw.
 */
package com.amap.location.sdk.report;

import com.amap.location.common.network.HttpRequest;
import com.amap.location.common.network.HttpResponse;
import com.amap.location.common.network.HttpResponseStream;
import com.amap.location.common.network.IAsyncHttpClient;

import java.util.Map;

import unnamed.BaseResponse;
import unnamed.DefaultDownloadRequest;
import unnamed.DownloadRequest;
import unnamed.HttpEngine;
import unnamed.PostRequest;
import unnamed.PostResponse;
import unnamed.RequestError;
import unnamed.ResponseListener;
import unnamed.StreamResponse;

public class HttpClientImpl implements IAsyncHttpClient {

    /**
     * volatile is required by the double-checked locking in getInstance, so that a thread reading
     * outside the lock sees a fully constructed object.
     */
    public static volatile IAsyncHttpClient instance;
    public static Object lock = new Object();
    public HttpEngine engine;

    public HttpClientImpl() {
        engine = new HttpEngine();
        // The engine is given a pool size of 5 before it runs any request.
        engine.setPoolSize(5);
    }

    public static IAsyncHttpClient getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new HttpClientImpl();
                }
            }
        }
        return instance;
    }

    public static void setInstance(IAsyncHttpClient httpClient) {
        synchronized (lock) {
            // A null argument is ignored, so the instance can be replaced but never cleared.
            // Callers that already fetched the old instance keep using it.
            if (httpClient != null) {
                instance = httpClient;
            }
        }
    }

    /**
     * 取消网络访问
     *
     * @param request 访问请求
     */
    @Override
    public void cancelRequest(HttpRequest request) {
        if (null == engine) {
            return;
        }

        // Cancellation converts the request with the same rules as post, so a request without a
        // url or body can't be cancelled; toPostRequest returns null and nothing is sent to the
        // engine.
        PostRequest postRequest = toPostRequest(request);
        if (null != postRequest) {
            engine.cancel(postRequest);
        }
    }

    /**
     * get请求
     */
    @Override
    public HttpResponseStream get(HttpRequest request) {
        if (null == engine) {
            return null;
        }

        // GET needs only a url; any body on the request is not used.
        DefaultDownloadRequest getRequest = toGetRequest(request);
        if (null == getRequest) {
            return null;
        }

        // The StreamResponse body is handed back as an InputStream for the caller to read; a null
        // engine result becomes a null return.
        return toHttpResponseStream(engine.execute(getRequest, StreamResponse.class));
    }


    /**
     * post请求
     *
     * @param request http请求体
     * @return http响应体
     */
    @Override
    public HttpResponse post(HttpRequest request) {
        if (null == engine) {
            return null;
        }
        PostRequest postRequest = toPostRequest(request);
        if (null == postRequest) {
            return null;
        }
        // The post runs synchronously through the engine; a null PostResponse is passed back as
        // null.
        return toHttpResponse(engine.execute(postRequest, PostResponse.class));
    }

    /**
     * 直接异步访问网络
     *
     * @param request  需要访问的请求
     * @param callback 结果回调
     */
    @Override
    public void postAsync(HttpRequest request, IAsyncHttpCallback callback) {
        if (null == engine) {
            return;
        }
        PostRequest postRequest = toPostRequest(request);
        if (null == postRequest) {
            return;
        }
        // The outcome arrives later through ResponseCallback, which carries the original
        // HttpRequest. If conversion failed, the callback is never invoked.
        engine.execute(postRequest, new ResponseCallback(request, callback));
    }

    private PostRequest toPostRequest(HttpRequest request) {
        // For example, a request with a url but a null body yields null, so post returns null and
        // postAsync returns without calling back.
        if (null == request || null == request.url || null == request.body) {
            return null;
        }
        PostRequest postRequest = new PostRequest();
        Map<String, String> headers = request.headers;
        if (null != headers) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // Null entries are skipped; null keys or values inside an entry are still passed
                // to addHeader.
                if (null == entry) {
                    continue;
                }
                postRequest.addHeader(entry.getKey(), entry.getValue());
            }
        }
        postRequest.setBody(request.body);
        postRequest.setUrl(request.url);
        // The timeout is copied unchanged; its unit is whatever HttpRequest.timeout uses.
        postRequest.setTimeout(request.timeout);
        return postRequest;
    }

    private DefaultDownloadRequest toGetRequest(HttpRequest request) {
        if (null == request || null == request.url) {
            return null;
        }
        DefaultDownloadRequest getRequest = new DefaultDownloadRequest();

        Map<String, String> headers = request.headers;
        if (null != headers) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (null == entry) {
                    continue;
                }
                getRequest.addHeader(entry.getKey(), entry.getValue());
            }
        }
        getRequest.setUrl(request.url);
        getRequest.setTimeout(request.timeout);

        return getRequest;
    }

    private HttpResponse toHttpResponse(PostResponse response) {
        if (null == response) {
            return null;
        }
        HttpResponse httpResponse = new HttpResponse();
        httpResponse.statusCode = response.getStatusCode();
        httpResponse.headers = response.getHeaders();
        // The body is filled from getResult of the PostResponse.
        httpResponse.body = response.getResult();
        return httpResponse;
    }

    private HttpResponseStream toHttpResponseStream(StreamResponse response) {
        if (null == response) {
            return null;
        }
        HttpResponseStream httpResponse = new HttpResponseStream();
        httpResponse.statusCode = response.getStatusCode();
        httpResponse.headers = response.getHeaders();
        httpResponse.body = response.getBodyInputStream();
        return httpResponse;
    }

    /**
     * Ties an engine callback to the request and listener from postAsync, so the listener can tell
     * which request finished.
     */
    public class ResponseCallback implements ResponseListener {
        public HttpRequest request;
        public IAsyncHttpCallback callback;

        public ResponseCallback(HttpRequest request, IAsyncHttpCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onSuccess(BaseResponse response) {
            // Only postAsync creates this listener, and it always submits a PostRequest, so the
            // response is treated as a PostResponse.
            deliver((PostResponse) response);
        }

        @Override
        public void onFailure(DownloadRequest failedRequest, RequestError error) {
            if (null != callback) {
                // On failure the listener gets a null response with the original request; the
                // RequestError is not passed on.
                callback.onResponse(null, request);
            }
        }

        public void deliver(PostResponse response) {
            if (null != callback) {
                callback.onResponse(toHttpResponse(response), request);
            }
        }
    }
}
