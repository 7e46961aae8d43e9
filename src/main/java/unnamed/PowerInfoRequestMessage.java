package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.ReqCarEnergyInfoModel;

/**
 * Asks the system for the car's energy info.
 */
public class PowerInfoRequestMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    @Override
    public ProtocolBaseModel toAidlModel() {
        return new ReqCarEnergyInfoModel();
    }
}
