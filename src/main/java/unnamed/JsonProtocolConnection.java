package unnamed;

import android.text.TextUtils;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * JSON protocol (JsonProtocolService, AIDL setProtocolJsonData): a request
 * {requestCode, needResponse, protocolId, versionName, requestAuthor, messageType, data} becomes
 * the action for its client model when there is one, else it goes to the engine as it is. The
 * answer, under the client's requestCode, goes to the client's AIDL callback (onJSONResult).
 */
public class JsonProtocolConnection extends ProtocolConnection<JsonProtocolConnection.JsonRequest> {
    private static final String TAG = "[NewProtocol] JsonProtocolConnection";

    /** Requests whose answer is still due, by action; an action that never answers drops out. */
    public final Map<BaseAction, JsonRequest> pending = Collections.synchronizedMap(new WeakHashMap<BaseAction, JsonRequest>());
    public final ModelConverter converter = new ModelConverter();
    private static Map<Integer, Class<?>> modelClasses;

    public final ActionFactory<JsonRequest> factory = new ActionFactory<JsonRequest>() {
        @Override
        public BaseAction createAction(JsonRequest request) {
            BaseAction action = null;
            Class<?> modelClass = findModelClass(request.header.protocolId);
            if (modelClass != null && request.header.data != null) {
                try {
                    ProtocolBaseModel model = (ProtocolBaseModel) JsonMapper.fromJson(request.header.data, modelClass);
                    if (model != null) {
                        model.setPackageName(request.packageName);
                        model.setProtocolID(request.header.protocolId);
                        action = converter.createAction(model);
                    }
                } catch (Exception e) {
                    Logger.logException(TAG, "createAction protocolId:" + request.header.protocolId, e);
                }
            }
            if (action == null) {
                action = new JsonRequestAction(request);
            }
            pending.put(action, request);
            return action;
        }
    };

    /**
     * The client model class for a protocol id, learnt once from the actions' models, each built
     * the way JSON builds it (its smallest constructor, which sets its id).
     */
    public static synchronized Class<?> findModelClass(int protocolId) {
        if (modelClasses == null) {
            Map<Integer, Class<?>> table = new ConcurrentHashMap<>();
            for (Class<?> modelClass : ModelConverter.getConstructors().keySet()) {
                try {
                    ProtocolBaseModel model = (ProtocolBaseModel) JsonMapper.newInstance(modelClass);
                    if (model.getProtocolID() != 0) {
                        table.put(model.getProtocolID(), modelClass);
                    }
                } catch (Exception e) {
                    // A model that can't be built has no id to read.
                }
            }
            modelClasses = table;
        }
        return modelClasses.get(protocolId);
    }

    /**
     * Takes one JSON request from a client. Returns 0 when it was taken, 10001 when it is no JSON
     * request.
     */
    public int receiveJson(String packageName, String json) {
        JsonHeader header;
        try {
            header = JsonHeader.parseJsonToJsonHeader(new JSONObject(json));
        } catch (JSONException | NullPointerException e) {
            Logger.debug(TAG, "receiveJson not JSON package:{?} json:{?}", packageName, json);
            return 10001;
        }
        if (header.protocolId == 0) {
            return 10001;
        }
        JsonRequest request = new JsonRequest();
        request.packageName = TextUtils.isEmpty(packageName) ? header.requestAuthor : packageName;
        request.header = header;
        Logger.debug(TAG, "receiveJson package:{?} protocolId:{?} requestCode:{?}", request.packageName, header.protocolId, header.requestCode);
        receiveClientRequest(request);
        return 0;
    }

    @Override
    public void open() {
    }

    @Override
    public void stop() {
        this.pending.clear();
    }

    @Override
    public ActionFactory createConnection() {
        return this.factory;
    }

    /**
     * JSON clients have no channel for notifications; the AIDL connection passes the engine's
     * JSON notifications on.
     */
    @Override
    public void processAutoMessage(ActionMessage action) {
    }

    @Override
    public ProtocolBaseModel parseModel(ProtocolBaseModel baseModel, Type type) {
        return null;
    }

    @Override
    public void runAction(BaseAction action) {
        JsonRequest request = this.pending.remove(action);
        if (request == null) {
            return;
        }
        String answer = toAnswer(action, request);
        Logger.debug(TAG, "runAction package:{?} answer:{?}", request.packageName, answer);
        ProtocolConnection connection = NewProtocolManager.getInstance().getConnection(ProtocolManagerImpl.ID_AIDL);
        if (connection instanceof AidlModelConnection) {
            ((AidlModelConnection) connection).sendJsonResult(request.packageName, answer);
        }
    }

    /**
     * The answer under the client's request code: the engine's JSON answer when it sent one,
     * else the action's answer model as data.
     */
    public String toAnswer(BaseAction action, JsonRequest request) {
        JSONObject answer = null;
        ALResponeData data = action.getResponseData();
        if (action instanceof JsonRequestAction && data != null && data.jsonString != null) {
            try {
                answer = new JSONObject(data.jsonString);
            } catch (JSONException e) {
                Logger.debug(TAG, "toAnswer engine answer not JSON:{?}", data.jsonString);
            }
        }
        try {
            if (answer == null) {
                answer = new JSONObject();
                answer.put("protocolId", request.header.protocolId);
                answer.put("statusCode", action.success ? BaseAction.RESULT_OK : action.resultCode);
                if (!(action instanceof JsonRequestAction)) {
                    ProtocolBaseModel model = this.converter.convert(action);
                    if (model != null) {
                        answer.put("data", model.toJsonObject());
                    }
                }
            }
            answer.put("requestCode", request.header.requestCode);
            answer.put("messageType", JsonHeader.MESSAGE_TYPE_RESPONSE);
        } catch (JSONException e) {
            Logger.logException(TAG, "toAnswer", e);
        }
        return answer.toString();
    }

    public static class JsonRequest {
        public String packageName;
        public JsonHeader header;
    }

    /**
     * A JSON request no action stands for: it goes to the engine as the client wrote it, under
     * the map's request id.
     */
    public static class JsonRequestAction extends BaseAction {
        public final JsonRequest request;

        public JsonRequestAction(JsonRequest request) {
            this.request = request;
            setProtocolId(request.header.protocolId);
            setNeedResponse(request.header.needResponse);
        }

        @Override
        public void execute() {
            JsonHeader header = new JsonHeader();
            header.protocolId = this.request.header.protocolId;
            header.messageType = JsonHeader.MESSAGE_TYPE_REQUEST;
            header.needResponse = this.request.header.needResponse;
            header.requestAuthor = this.request.packageName;
            header.versionName = this.request.header.versionName;
            header.data = this.request.header.data;
            sendJson(header);
        }
    }
}
