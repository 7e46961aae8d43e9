package unnamed;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.jni.protocol.data.JsonParam;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request from an app. NewProtocolManager gives it a request id when it waits for the engine's
 * answer, then runs execute: the new path sends the request model as JSON (sendModel), the old
 * path calls the engine's own native method with getRequestId(). The answer arrives in onResponse
 * and goes back to the client through the connection that built the action.
 */
public abstract class BaseAction<T extends ALResponeData> extends ActionMessage implements IActionCallback {
    private static final String TAG = "[NewProtocol] BaseAction";
    /** Engine result code meaning success. */
    public static final int RESULT_OK = 10000;

    public int requestId;
    public int protocolId;
    /**
     * Whether the action waits for the engine's answer; only then is it registered under its
     * request id.
     */
    public boolean needResponse = true;
    public boolean success;
    public int resultCode;
    public T responseData;
    public ProtocolConnection connection;
    /**
     * The model a client sent, when the action was built from one; its package and callback id
     * address the answer.
     */
    public ProtocolBaseModel requestModel;

    /**
     * Sends the request to the engine.
     */
    public abstract void execute();

    public int getRequestId() {
        return this.requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public int getProtocolId() {
        return this.protocolId;
    }

    public void setProtocolId(int protocolId) {
        this.protocolId = protocolId;
    }

    public String getRequestKey() {
        return this.requestKey;
    }

    public void setNeedResponse(boolean needResponse) {
        this.needResponse = needResponse;
    }

    public boolean isNeedResponse() {
        return this.needResponse;
    }

    /**
     * Whether the map must be shown and ready before the action runs.
     */
    public boolean isNeedLoadReady() {
        return false;
    }

    /**
     * Whether the action is dropped while ServiceStateManager intercepts requests.
     */
    public boolean isInterceptable() {
        return true;
    }

    /**
     * Whether the old native path checks that the map is ready first.
     */
    public boolean needsReadyCheck() {
        return true;
    }

    public void onWaitBackgroundLoad() {
    }

    public void onBackgroundLoaded() {
    }

    public void onRequestRegistered() {
    }

    public ProtocolConnection getConnection() {
        return this.connection;
    }

    public void setConnection(ProtocolConnection connection) {
        this.connection = connection;
    }

    public ProtocolBaseModel getRequestModel() {
        return this.requestModel;
    }

    public void setRequestModel(ProtocolBaseModel requestModel) {
        this.requestModel = requestModel;
    }

    public T getResponseData() {
        return this.responseData;
    }

    /**
     * Keeps the engine's answer and hands the action back to its connection. A JSON answer carries
     * its status as resultCode (10000 = success); an old-style answer its isSuccessed flag.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(ALResponeData data) {
        Logger.debug(TAG, "onResponse requestId:{?} data:{?}", this.requestId, data);
        this.responseData = (T) data;
        if (data != null) {
            if (data.isNewJsonResult && data.resultCode == 0 && data.jsonString != null) {
                // The JSON answer carries its status in its header.
                try {
                    data.resultCode = new JSONObject(data.jsonString).optInt("statusCode");
                } catch (JSONException e) {
                    Logger.logException(TAG, "onResponse statusCode", e);
                }
            }
            this.resultCode = data.resultCode;
            this.success = data.isNewJsonResult ? data.resultCode == RESULT_OK : data.isSuccessed;
        } else {
            this.success = false;
        }
        responseToClient();
    }

    /**
     * Answers the client with what the action holds now, without the engine.
     */
    public void responseResult() {
        this.success = true;
        this.resultCode = RESULT_OK;
        responseToClient();
    }

    /**
     * Fails the request with the given code.
     */
    public void sendError(int code) {
        ALResponeData data = new ALResponeData();
        data.isSuccessed = false;
        data.resultCode = code;
        data.requestALId = this.requestId;
        NewProtocolManager.getInstance().removeCallAction(this);
        onResponse(data);
    }

    /**
     * Sends a request model to the engine as JSON, tagged with this action's request id.
     */
    public void sendModel(ProtocolBaseModel model) {
        sendJson(model, JsonHeader.MESSAGE_TYPE_REQUEST, isNeedResponse());
    }

    /**
     * Sends the answer to a question the map asked.
     */
    public void sendResponse(ProtocolBaseModel model) {
        sendJson(model, JsonHeader.MESSAGE_TYPE_RESPONSE, false);
    }

    private void sendJson(ProtocolBaseModel model, String messageType, boolean needAnswer) {
        if (model == null) {
            Logger.debug(TAG, "sendJson model null protocolId:{?}", this.protocolId);
            return;
        }
        JsonHeader header = new JsonHeader();
        header.protocolId = model.getProtocolID() != 0 ? model.getProtocolID() : this.protocolId;
        header.messageType = messageType;
        header.needResponse = needAnswer;
        header.requestAuthor = model.getPackageName();
        header.versionName = JniContext.getInstance().getAppVersionName();
        header.data = model.toJsonObject();
        sendJson(header);
    }

    /**
     * Sends a JSON message to the engine under this action's request id.
     */
    public void sendJson(JsonHeader header) {
        header.requestCode = String.valueOf(this.requestId);
        JsonParam param = new JsonParam();
        param.requestId = this.requestId;
        param.jsonHeader = header;
        param.jsonData = header.data == null ? null : header.data.toString();
        Logger.debug(TAG, "sendJson {?}", param);
        AndroidProtocolExe.nativeRecvJsonAsync(param);
    }

    private void responseToClient() {
        if (this.connection != null) {
            this.connection.sendDataToClient(this);
        }
    }
}
