/*
 * Carries the result code of a traffic event report and builds the protocol model sent over AIDL,
 * which takes type as its report result code.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspTrafficEventsReportModel;

/**
 * Result of a traffic event report.
 */
public class TrafficReportResultMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int type;

    public TrafficReportResultMessage(int type) {
        this.type = type;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        RspTrafficEventsReportModel model = new RspTrafficEventsReportModel();
        // type is copied unchanged, so the receiver gets the same code the constructor was given.
        model.setReportResultCode(this.type);
        return model;
    }
}
