/*
 * Sends the engine's route shape as an AIDL model, reported as serial, and returns null when no
 * data is set.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspArHudRouteInfoOutputModel;

/**
 * AR-HUD route shape.
 */
public class ArHudRouteInfoMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public ArHudRouteInfoData data;

    public ArHudRouteInfoMessage(ArHudRouteInfoData data) {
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
        RspArHudRouteInfoOutputModel model = new RspArHudRouteInfoOutputModel();
        model.setRouteExist(this.data.routeExist);
        // Passes the list built by ArHudRouteInfoData.process, not the raw points; if process has
        // not run, this is the empty list the data starts with.
        model.setRoutePointlist(this.data.getRouteInfo());
        return model;
    }
}
