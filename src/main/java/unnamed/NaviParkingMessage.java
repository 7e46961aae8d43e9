/*
 * Message that wraps the engine's parking data near the destination and turns it into a park-info
 * protocol model for connected apps.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.NaviParkingData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.ParkInfoModel;

/**
 * Parking lots near the destination.
 */
public class NaviParkingMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public NaviParkingData parkingData;

    public NaviParkingMessage(NaviParkingData parkingData) {
        this.parkingData = parkingData;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        ParkInfoModel model = new ParkInfoModel();
        // A null parkingData still yields an empty model, so toAidlModel never returns null.
        if (this.parkingData != null) {
            model.setParkState(this.parkingData.getDialogType());
            model.setCount(this.parkingData.getCount());
        }
        return model;
    }
}
