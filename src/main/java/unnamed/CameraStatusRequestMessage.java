/*
 * A request with no fields. Each toAidlModel call builds a fresh CameraStatusRequestModel.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.CameraStatusRequestModel;

/**
 * Asks the system for the camera status.
 */
public class CameraStatusRequestMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    @Override
    public ProtocolBaseModel toAidlModel() {
        return new CameraStatusRequestModel();
    }
}
