/*
 * Matches asynchronous native HTTP replies to their callbacks by request id. sendRequest stamps
 * each request with a fresh id, stores the callback under that id and then calls
 * AndroidSystemSetting.nativeHttpRequest. handleResponse later looks up the id, calls onResult
 * with the result code and JSON, and removes the entry. A single shared instance is reached
 * through getInstance.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.HttpRequestParam;
import com.autonavi.amapauto.jni.protocol.data.HttpResponseData;
import com.autonavi.amapauto.settings.AndroidSystemSetting;

import java.util.HashMap;

public class HttpRequestManager {
   public HashMap<Integer, HttpCallback> callbackMap;
   /**
    * Incremented before each use, so the first request gets id 101, the next 102, and so on.
    */
   public int requestIdCounter;

   public HttpRequestManager() {
      this.requestIdCounter = 100;
      this.callbackMap = new HashMap<>();
   }

   public static final HttpRequestManager getInstance() {
      return InstanceHolder.getInstance();
   }

   /**
    * Each callback fires at most once, because its entry is removed after onResult. A repeated
    * id, an unknown id or null data is only logged.
    */
   public void handleResponse(HttpResponseData data) {
      if (data == null) {
         Logger.log("HttpRequestManager", "[response]HttpResponseData == null,please check!", new Object[0]);
         return;
      }
      Logger.log("HttpRequestManager", "[response]{?}", new Object[] { data.toString() });
      HashMap<Integer, HttpCallback> hashMap = this.callbackMap;
      // An empty map means no request is waiting, so any reply is only logged.
      if (hashMap != null && hashMap.size() > 0) {
         HttpCallback callBack = this.callbackMap.get(Integer.valueOf(data.requestId));
         if (callBack != null) {
            callBack.onResult(data.resultCode, data.dataJson);
            // Removal comes after onResult, so if onResult throws, the entry stays in the map.
            this.callbackMap.remove(Integer.valueOf(data.requestId));
            return;
         }
         Logger.log("HttpRequestManager", "[response]key({?}) no get IHttpRequestCallBack,size:{?}", new Object[] { Integer.valueOf(data.requestId), Integer.valueOf(this.callbackMap.size()) });
         return;
      }
      Logger.log("HttpRequestManager", "[response]mHttpRequestCallBackHashMap == null or size <= 0", new Object[0]);
   }

   public void sendRequest(HttpRequestParam httpRequestParam, HttpCallback httpCallback) {
      // A null param or callback is logged, and no id is consumed.
      if (httpRequestParam != null && httpCallback != null) {
         this.requestIdCounter++;
         httpRequestParam.requestId = this.requestIdCounter;
         HashMap<Integer, HttpCallback> hashMap = this.callbackMap;
         if (hashMap != null) {
            // The callback goes into the map before the native call, so it is already registered
            // when the request is issued.
            hashMap.put(Integer.valueOf(this.requestIdCounter), httpCallback);
            AndroidSystemSetting.nativeHttpRequest(httpRequestParam);
         }
         else {
            Logger.logException("HttpRequestManager", "[request]", new Exception("mHttpRequestCallBackHashMap is empty,please check!"), new Object[0]);
         }
         return;
      }
      Logger.log("HttpRequestManager", "[request]httpRequestParam == null || callBack == null", new Object[0]);
   }

   public static class InstanceHolder {
      public static final HttpRequestManager INSTANCE;

      static {
         INSTANCE = new HttpRequestManager();
      }

      public static HttpRequestManager getInstance() {
         return InstanceHolder.INSTANCE;
      }
   }
}
