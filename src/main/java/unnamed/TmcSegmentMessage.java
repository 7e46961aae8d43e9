/*
 * Wraps the native traffic-segment data and turns it into the service protocol's TmcSegmentModel.
 * TMC on/off becomes 1/0, and the total length, remaining time and item count are copied. Null
 * data yields no model.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.TmcSegmentData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.TmcSegmentModel;

/**
 * The traffic bar of the route.
 */
public class TmcSegmentMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public TmcSegmentData segmentData;

    public TmcSegmentMessage(TmcSegmentData segmentData) {
        this.segmentData = segmentData;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        if (this.segmentData == null) {
            return null;
        }
        TmcSegmentModel model = new TmcSegmentModel();
        model.setState(this.segmentData.isTmcEnabled ? 1 : 0);
        model.setLength(this.segmentData.totalDistance);
        model.setRemainTime(this.segmentData.remainTime);
        // Only the number of items goes into the model here, not the segments themselves.
        model.setItemCount(this.segmentData.size);
        return model;
    }
}
