/*
 * Wraps the engine's via/end-point record and copies it field by field into the AIDL response
 * model, with isSerial returning true.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspArHudArrivePointOutputModel;

/**
 * AR-HUD via/end point ahead.
 */
public class ArHudArrivePointMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public ArHudArrivePointData data;

    public ArHudArrivePointMessage(ArHudArrivePointData data) {
        this.data = data;
    }

    @Override
    public boolean isSerial() {
        return true;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // With no record there is nothing to send, so the caller gets null rather than a model
        // full of zeros.
        if (this.data == null) {
            return null;
        }
        RspArHudArrivePointOutputModel model = new RspArHudArrivePointOutputModel();
        model.setViaPointType(this.data.viaPointType);
        model.setViaPointX(this.data.viaPointX);
        model.setViaPointY(this.data.viaPointY);
        model.setViaPointZ(this.data.viaPointZ);
        model.setEndPointX(this.data.endPointX);
        model.setEndPointY(this.data.endPointY);
        model.setEndPointZ(this.data.endPointZ);
        return model;
    }
}
