package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;

import org.json.JSONObject;

/**
 * The answer to one model a protocol client sent: the service's result model, its error, or a
 * JSON result.
 */
public interface ProtocolCallback {
    void onSuccess(ProtocolBaseModel model);

    void onFail(ProtocolErrorModel errorModel);

    void onJSONResult(JSONObject json);
}
