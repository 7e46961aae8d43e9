/*
 * Holds one external screen window's map level and wraps window id and level in a new scale-level
 * notify model for AIDL clients on each call.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspScaleLevelNotifyModel;

/**
 * Map level of an external screen.
 */
public class ExtScreenMapLevelMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int windowId;
    public float level;

    public ExtScreenMapLevelMessage(int windowId, float level) {
        this.windowId = windowId;
        this.level = level;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        return new RspScaleLevelNotifyModel(this.windowId, this.level);
    }
}
