/*
 * Carries a ready-made GPS status model and hands that same instance to AIDL clients, with no copy
 * or conversion.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspGpsStatusNotifyModel;

/**
 * GPS located or lost.
 */
public class GpsStatusMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public RspGpsStatusNotifyModel model;

    public GpsStatusMessage(RspGpsStatusNotifyModel model) {
        this.model = model;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        return this.model;
    }
}
