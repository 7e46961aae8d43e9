/*
 * Sends DownloadRequest objects through an HttpCall. buildRequest converts the request's body,
 * headers, retry count and timeout into an HttpRequest. performRequest executes it, fills
 * request.requestStatistics, and forwards progress to the listener given to setListener. Both the
 * listener and the request are held through weak references, so progress reporting stops once
 * either is collected.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;

/**
 * HUrlConnection网络实现类。
 */
public class HurlNetworkImpl implements Network, ProgressListenable {

    /**
     * 下载进度条更新回调实现。
     */
    public static class ProgressCallback implements TransferCallback {

        /**
         * Weak, so a running transfer does not keep the request alive; updates are dropped once it
         * is gone.
         */
        public WeakReference<DownloadRequest> requestRef;
        public WeakReference<ProgressListener> listenerRef;

        public ProgressCallback(DownloadRequest request, WeakReference<ProgressListener> listenerRef) {
            this.requestRef = new WeakReference<DownloadRequest>(request);
            this.listenerRef = listenerRef;
        }

        @Override
        public void onProgress(long curSize, long totalSize) {
            DownloadRequest request = requestRef.get();
            // listenerRef is null when no listener was ever set, so it is checked before being
            // dereferenced.
            ProgressListener listener = listenerRef == null ? null : listenerRef.get();
            if (request != null && listener != null) {
                listener.onProgress(request, curSize, totalSize);
            }
        }
    }

    /**
     * Stays null until setListener receives a non-null listener; passing null later leaves the
     * previous one in place.
     */
    public WeakReference<ProgressListener> listener = null;

    public static final HttpRequest buildRequest (DownloadRequest request) {
        HttpRequest httpRequest = new HttpRequest();

        // 1 表示 POST，此时需要设置请求体
        if (request.getMethod() == 1) {
            // One body source is used, chosen by request subtype. A POST of any other subtype, or
            // a BodyRequest with a null body, is sent without a body.
            if (request instanceof EntityRequest) {
                EntityRequest tmp = (EntityRequest) request;
                RequestEntity entity = new RequestEntity(tmp.getContent());
                entity.setContentType(tmp.getContentType());
                httpRequest.setEntity(entity);
            } else if (request instanceof ParamsRequest) {
                ParamsRequest tmp = (ParamsRequest) request;
                httpRequest.setParams(tmp.getParams());
            } else if (request instanceof BodyRequest){
                BodyRequest tmp = (BodyRequest) request;

                if (null != tmp.getBody()) {
                    InputStream input = new ByteArrayInputStream(tmp.getBody());
                    httpRequest.setBody(input, tmp.getContentType());
                }
            }
        }

        httpRequest.setHeaders(request.getHeaders());
        httpRequest.setRetryTimes(request.getRetryTimes());
        httpRequest.setTimeout(request.getTimeout());

        return httpRequest;
    }

    @Override
    public NetworkResponse performRequest(DownloadRequest request) throws Exception {
        HttpRequest httpRequest = buildRequest(request);
        String method = HttpMethods.getName(request.getMethod());
        String url = request.getUrl();

        HttpCall call = new HttpCall(url, method, httpRequest);
        // Each call gets a new callback that captures the current listener reference, so a
        // listener set later does not reach calls already started.
        call.setProgressCallback(new ProgressCallback(request, listener));

        if (NetLog.isLoggable(3)) {
            NetLog.log("ANet-HurlNetworkImpl", "send " +
                    "hurl" + ", url:" + url);
        }

        request.requestStatistics.startTime = System.currentTimeMillis();
        HttpResponse response;

        try {
            response = call.execute();
        } catch (Exception e) {
            // On failure only the configured retry count and the transferred size are recorded
            // before rethrowing; endTime, statusCode and resultCode keep their earlier values.
            request.requestStatistics.retryTimes = request.getRetryTimes();
            request.requestStatistics.dataSize = call.getDataSize();
            throw e;
        }

        request.requestStatistics.retryTimes = request.getRetryTimes();
        request.requestStatistics.dataSize = call.getDataSize();
        request.requestStatistics.endTime = System.currentTimeMillis();

        int code = response.getStatusCode();
        request.requestStatistics.statusCode = code;

        // Any 2xx or 3xx status counts as success, plus the one extra code in NetResult; for
        // example, 304 gives success and 404 gives failed.
        if ((code >= 200 && code < 400) || code == NetResult.extraSuccessCode) {
            request.requestStatistics.resultCode = NetResult.success;
        } else {
            request.requestStatistics.resultCode = NetResult.failed;
        }

        return new HurlResponse(response);
    }

    @Override
    public void setListener(ProgressListener listener) {
        if (listener != null) {
            this.listener = new WeakReference<ProgressListener>(listener);
        }
    }

}
