/*
 * Sends the engine's lane change line as an AIDL model. The existence flag goes over as is, and
 * the flat x, y, z array becomes one list entry per point.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspArHudChangeLineOutputModel;

/**
 * AR-HUD lane change line.
 */
public class ArHudChangeLineMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public ArHudChangeLineData data;

    public ArHudChangeLineMessage(ArHudChangeLineData data) {
        this.data = data;
    }

    @Override
    public boolean isSerial() {
        return true;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        if (this.data == null) {
            return null;
        }
        RspArHudChangeLineOutputModel model = new RspArHudChangeLineOutputModel();
        model.setChangeLineExist(this.data.changeLineExist);
        // The list is rebuilt on each call, and trailing values short of a full triple are
        // dropped: 7 values give 2 points.
        model.setChangeLinePointList(this.data.getChangeLinePointList());
        return model;
    }
}
