package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.base.ProtocolModel;

import org.json.JSONObject;

/**
 * What a protocol client takes from the service unasked: pushed models and JSON, and models the
 * service asks it for synchronously.
 */
public interface SystemDataListener {
    void onDataReceived(ProtocolBaseModel model);

    ProtocolModel onSyncGetSystemData(ProtocolBaseModel model);

    void onJSONReceived(JSONObject json);
}
