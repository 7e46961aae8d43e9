/*
 * Wraps the trip report data produced after guidance and converts it into a protocol model holding
 * the drive distance, drive time and average speed.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.TripReportData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.drive_module.TripReporterModel;

/**
 * The trip report after guidance.
 */
public class TripReportMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public TripReportData report;

    public TripReportMessage(TripReportData report) {
        this.report = report;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // report must be non-null when this runs, because its fields are read directly.
        return new TripReporterModel(this.report.driveDistance, this.report.driveTime, this.report.aveSpeed);
    }
}
