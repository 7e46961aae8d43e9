/*
 * Carries a single AR status code, handed unchanged to a new status model each time toAidlModel is
 * called.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.ArStatusModel;

/**
 * AR navigation status.
 */
public class ArStatusMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int arStatus;

    public ArStatusMessage(int arStatus) {
        this.arStatus = arStatus;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        return new ArStatusModel(this.arStatus);
    }
}
