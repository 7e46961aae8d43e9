/*
 * Receives JSON messages from the engine through sendAsync or sendSync, and both run handle.
 * handle takes the header from the param or parses it from the JSON text. It then turns a response
 * into ALResponeData for the manager's response callback, and a dispatch into a
 * JsonDispatchMessage for dispatchAction. Any other message type is refused.
 */
package unnamed;

import android.text.TextUtils;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.jni.protocol.data.JsonParam;
import com.autonavi.amapauto.jni.protocol.data.JsonResult;

import org.json.JSONObject;

/**
 * JSON the engine sends to the Java side. A "response" answers a request: it goes to the action
 * waiting under the header's requestCode. A "dispatch" is a notification for the connected apps.
 */
public class JsonRequestBridge {
    private static final String TAG = "[NewProtocol] JsonRequestBridge";
    private static final JsonRequestBridge INSTANCE = new JsonRequestBridge();

    public static JsonRequestBridge getInstance() {
        return INSTANCE;
    }

    public void sendAsync(JsonParam param) {
        handle(param);
    }

    /**
     * Handled like sendAsync. The answer acknowledges the message (result 10000); null when it
     * could not be handled.
     */
    public JsonParam sendSync(JsonParam param) {
        // A missing header or an unhandled message type gives null. Otherwise the answer repeats
        // the request id and header, with a new JsonResult.
        if (!handle(param)) {
            return null;
        }
        JsonParam answer = new JsonParam();
        answer.requestId = param.requestId;
        answer.jsonHeader = param.jsonHeader;
        answer.jsonResult = new JsonResult();
        return answer;
    }

    private boolean handle(JsonParam param) {
        JsonHeader header = readHeader(param);
        if (header == null) {
            Logger.debug(TAG, "handle no header param:{?}", param);
            return false;
        }
        // The JSON text is kept as received when present, and is rebuilt from the header only when
        // the message came as a header alone.
        String json = param.jsonData != null ? param.jsonData : header.toJsonString();
        if (JsonHeader.MESSAGE_TYPE_RESPONSE.equals(header.messageType)) {
            ALResponeData data = new ALResponeData();
            data.isNewJsonResult = true;
            data.jsonString = json;
            // The requestCode string names the waiting request, so "42" gives 42, while an empty
            // or non-numeric code falls back to the param's requestId.
            data.requestALId = parseRequestId(header.requestCode, param.requestId);
            // A JsonResult, when present, takes precedence over the header's statusCode, and
            // success means exactly RESULT_OK.
            data.resultCode = param.jsonResult != null ? param.jsonResult.resultCode : header.statusCode;
            data.isSuccessed = data.resultCode == BaseAction.RESULT_OK;
            data.message = header.message;
            NewProtocolManager.getInstance().responseALCallback(data);
            return true;
        }
        if (JsonHeader.MESSAGE_TYPE_DISPATCH.equals(header.messageType)) {
            NewProtocolManager.getInstance().dispatchAction(new JsonDispatchMessage(header, json));
            return true;
        }
        Logger.debug(TAG, "handle messageType not handled:{?}", header.messageType);
        return false;
    }

    private JsonHeader readHeader(JsonParam param) {
        if (param == null) {
            return null;
        }
        // A header given with the param wins over the JSON text, which is then not parsed.
        if (param.jsonHeader != null) {
            return param.jsonHeader;
        }
        if (TextUtils.isEmpty(param.jsonData)) {
            return null;
        }
        try {
            return JsonHeader.parseJsonToJsonHeader(new JSONObject(param.jsonData));
        } catch (Exception e) {
            Logger.logException(TAG, "readHeader", e);
            return null;
        }
    }

    private int parseRequestId(String requestCode, int fallback) {
        try {
            return TextUtils.isEmpty(requestCode) ? fallback : Integer.parseInt(requestCode);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
