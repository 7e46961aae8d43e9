/*
 * Sends last-kilometre requests through a two-step flow started by dispatchLastOneKmInfo. The
 * dispatcher asks ChannelManager for mode-1 parameters. If they exist with a non-empty body,
 * requestToken sends them; only on ResultCode.SUCCESS does it hand the reply to ChannelManager
 * under mode 1 and then send the mode-2 request. Otherwise the mode-2 request is sent at once. All
 * sending is asynchronous through HttpRequestManager, and the class keeps no state of its own.
 */
package unnamed;

import android.text.TextUtils;

import com.autonavi.amapauto.jni.protocol.data.HttpRequestParam;
import com.autonavi.amapauto.jni.protocol.data.LastOneKmInfoData;

public class LastOneKmRequestHelper {
    private static final String TAG = "RequestLastOneKmHelper";

    /**
     * 请求Token
     *
     * @param reqInfo     请求参数
     * @param infoData 重试数据对象
     */
    public static void requestToken(final HttpRequestParam reqInfo, final LastOneKmInfoData infoData) {
        Logger.log(TAG, "[requestToken]httpRequestParam={?}", (reqInfo != null ? reqInfo.toString() : null));
        if (reqInfo != null) {
            HttpRequestManager.getInstance().sendRequest(reqInfo, new HttpCallback(){
                @Override
                public void onResult(int resultCode, String dataJson) {
                    Logger.log(TAG, "[requestToken][callback]resultCode:{?}; dataJson:{?}",resultCode, dataJson);

                    // A failed token reply ends the flow here: nothing is retried and the mode-2
                    // request is not sent.
                    if (resultCode == ResultCode.SUCCESS) {
                        ChannelManager.getInstance().handleLastOneKmResponse(1, dataJson);
                        requestLastOneKm(infoData);
                    }
                }
            });
        } else {
            Logger.log(TAG, "[requestToken]httpRequestParam == null");
        }
    }

    public static void requestLastOneKm(LastOneKmInfoData infoData) {
        //获取到token后，重新发送最后一公里数据请求
        requestLastOneKmFromServer(infoData);
    }

    /**
     * 业务入口
     */
    public static void dispatchLastOneKmInfo(LastOneKmInfoData infoData) {
        if (infoData == null) {
            Logger.log(TAG, "[dispatchLastOneKmInfo] infoData == null ");
            return;
        }

        Logger.log(TAG, "[dispatchLastOneKmInfo]{?}", infoData.toString());

        // A null param, or one whose bodyContent is null or empty, skips the token step and goes
        // straight to the mode-2 request.
        HttpRequestParam reqInfo = ChannelManager.getInstance().getLastOneKmParams(1, infoData);

        if (reqInfo != null && !TextUtils.isEmpty(reqInfo.bodyContent)) {
            Logger.log(TAG, "invoke requestToken");
            requestToken(reqInfo, infoData);
        } else {
            Logger.log(TAG, "invoke requestLastOneKm");
            requestLastOneKmFromServer(infoData);
        }
    }

    public static void requestLastOneKmFromServer(LastOneKmInfoData infoData) {
        HttpRequestParam reqInfo = ChannelManager.getInstance().getLastOneKmParams(2, infoData);

        Logger.log(TAG, "[requestLastOneKm]httpRequestParam={?}", (reqInfo != null) ?  reqInfo.toString() : null);

        if (reqInfo != null) {
            // The mode-2 reply is only logged; callers get no result back from this method.
            HttpRequestManager.getInstance().sendRequest(reqInfo, new HttpCallback(){
                @Override
                public void onResult(int resultCode, String dataJson) {
                    Logger.log(TAG, "[requestLastOneKm][callback]resultCode:{?}; dataJson:{?}", resultCode, dataJson);
                }
            });
        }else{
            Logger.log(TAG, "[requestLastOneKm]httpRequestParam == null");
        }
    }
}
