/*
 * A request for one hardware status, named by the code given at construction. Each toAidlModel
 * call passes that code to a new RequestCarHWStatusModel.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RequestCarHWStatusModel;

/**
 * Asks the system for a hardware status.
 */
public class CarHwStatusRequestMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int hwCode;

    public CarHwStatusRequestMessage(int hwCode) {
        this.hwCode = hwCode;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        return new RequestCarHWStatusModel(this.hwCode);
    }
}
