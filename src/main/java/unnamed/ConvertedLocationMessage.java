/*
 * Carries one converted coordinate and the kind of conversion that produced it, and turns them
 * into the AIDL response model when it is sent.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspCoordinateTransformInfoModel;

/**
 * A coordinate converted by the engine; dataType is the kind of conversion asked for.
 */
public class ConvertedLocationMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int dataType;
    public double latitude;
    public double longitude;

    public ConvertedLocationMessage(int dataType, double latitude, double longitude) {
        this.dataType = dataType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // The model constructor takes latitude, then dataType, then longitude. This differs from
        // this class's own constructor order, so keep it when editing, or the values land in the
        // wrong fields.
        return new RspCoordinateTransformInfoModel(this.latitude, this.dataType, this.longitude);
    }
}
