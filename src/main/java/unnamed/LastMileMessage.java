/*
 * Holds a walking destination's coordinates, name and address, set one by one through the setters,
 * and turns them into the AIDL model for clients.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspSendDesInfoLastMileModel;

/**
 * The destination for the last mile on foot.
 */
public class LastMileMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public double latitude;
    public double longitude;
    public String name;
    public String address;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // The model constructor takes longitude before latitude, so the two doubles go in that
        // positional order, not in field order.
        return new RspSendDesInfoLastMileModel(this.longitude, this.name, this.latitude, this.address);
    }
}
