/*
 * Wraps one interval (average speed) camera section from the engine and turns it into the AIDL
 * answer model for clients.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.IntervalCameraData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspCameraSpeedInfoModel;

/**
 * Interval (average speed) camera section info.
 */
public class IntervalCameraMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public IntervalCameraData data;

    public IntervalCameraMessage(IntervalCameraData data) {
        this.data = data;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        IntervalCameraData d = this.data;
        // Arguments are passed by position in the model constructor's order, which interleaves
        // start, end and interval values, so moving one would put it in another parameter's place.
        return new RspCameraSpeedInfoModel(d.startDistanceText, d.state, d.startLat, d.endLat, d.startLon,
                d.averageSpeed, d.startDistance, d.endDistance, d.limitSpeed, d.endDistanceText,
                d.intervalDistanceText, d.cameraType, d.endLon, d.intervalDistance);
    }
}
