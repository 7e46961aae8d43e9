/*
 * Forwards a message request for a key to native code, and logs each non-empty JSON reply with its
 * type, length and text; notifyColomboMsg does nothing else with the reply.
 */
package unnamed;

import android.text.TextUtils;

import com.autonavi.amapauto.jni.GAdaAndroid;

/**
 * 哥伦布消息请求与通知
 */
public class ColomboMsgHelper {
    /**
     * 哥伦布消息请求
     */
    public static void requestColomboMsg(int key) {
        GAdaAndroid.nativeGetColomboMsg(key);
    }

    /**
     * 哥伦布消息返回
     */
    public static void notifyColomboMsg(int key, String valueJSONStr) {
        if (!TextUtils.isEmpty(valueJSONStr)) {
            Logger.log("ColomboMsgManager", "notifyColomboMsg: msgType = {?},len = {?},msg = {?}",
                    key,
                    valueJSONStr.length(),
                    valueJSONStr);
        }

    }
}
