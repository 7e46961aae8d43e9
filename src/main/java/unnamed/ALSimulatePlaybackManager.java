package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;

import org.json.JSONObject;

/**
 * Protocol replay ("ALSimulate"): the engine hands over recorded protocol traffic one model at a
 * time, and the model is sent to this app's own protocol service through a client connection, as
 * the recording client once sent it. protocolId is the model's protocol id and content its JSON.
 */
public class ALSimulatePlaybackManager {
    private static final String TAG = "[ALSimulate] ALSimulatePlaybackManager";
    private static final ALSimulatePlaybackManager INSTANCE = new ALSimulatePlaybackManager();

    public ProtocolAidlControl control;
    /** The service's answer to the last replayed model, or its error. */
    public volatile ProtocolBaseModel lastResult;
    public volatile ProtocolErrorModel lastError;

    public static ALSimulatePlaybackManager getInstance() {
        return INSTANCE;
    }

    public final ProtocolCallback callback = new ProtocolCallback() {
        @Override
        public void onSuccess(ProtocolBaseModel model) {
            Logger.log(TAG, "replay result protocolId:{?}", model == null ? null : model.getProtocolID());
            lastResult = model;
        }

        @Override
        public void onFail(ProtocolErrorModel errorModel) {
            Logger.log(TAG, "replay failed {?}", errorModel);
            lastError = errorModel;
        }

        @Override
        public void onJSONResult(JSONObject json) {
            Logger.log(TAG, "replay JSON result {?}", json);
        }
    };

    public synchronized ProtocolAidlControl getControl() {
        if (control == null) {
            Context context = JniContext.getInstance().getContext();
            control = new ProtocolAidlControl(context);
        }
        return control;
    }

    /**
     * Sends the recorded model at once when the client is connected; otherwise it waits for the
     * connection, which is opened here.
     */
    public synchronized void playback(int contentType, String content, String protocolId, String version) {
        ProtocolBaseModel model = buildModel(protocolId, content);
        Logger.log(TAG, "playback contentType:{?} protocolId:{?} version:{?} model:{?}", contentType, protocolId, version, model);
        if (model == null) {
            return;
        }
        ProtocolAidlControl client = getControl();
        if (client.isConnected() && client.hasProtocolInterface()) {
            client.sendProtocolModel(model, callback);
            return;
        }
        client.addWaitingProtocol(model, callback);
        if (!client.mBound) {
            client.bindService();
        }
    }

    /**
     * The model the service takes for the protocol id, filled from the recorded JSON; null when
     * the id is unknown or the JSON can't be read.
     */
    public static ProtocolBaseModel buildModel(String protocolId, String content) {
        if (TextUtils.isEmpty(protocolId) || TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            Class<? extends ProtocolBaseModel> clazz = ProtocolUtils.findServerModel(Integer.parseInt(protocolId.trim()));
            if (clazz == null) {
                Logger.log(TAG, "no model for protocolId {?}", protocolId);
                return null;
            }
            return JsonMapper.fromJson(new JSONObject(content), clazz);
        } catch (Exception e) {
            Logger.logException(TAG, "buildModel " + protocolId, e);
            return null;
        }
    }
}
