/*
 * Carries an external screen's map state and turns it into the multi-screen status model for AIDL
 * clients.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.ExtScreenControlData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspMultiScreenStatusModel;

/**
 * State of an external screen's map.
 */
public class ExtScreenControlMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public ExtScreenControlData controlData;

    public void setControlData(ExtScreenControlData controlData) {
        this.controlData = controlData;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // Nothing has been set to report, so no AIDL model is built.
        if (this.controlData == null) {
            return null;
        }
        ExtScreenControlData d = this.controlData;
        // Each getter fills the constructor argument at the same position, so this order has to
        // follow the model constructor's parameter order.
        return new RspMultiScreenStatusModel(d.getWindowId(), d.getMiniMap(), d.getCrossControl(), d.getFullView(),
                d.getLevel(), d.getViewMode(), d.getLevelStatus(), d.getConfigMode());
    }
}
