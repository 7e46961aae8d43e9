/*
 * Carries a count of gas stations and turns it into the AIDL model by storing it as the model's
 * gas volume; no other model field is filled.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.DriveGasInfoModle;

/**
 * Gas stations along the route.
 */
public class DriveGasMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int gasCount;

    public DriveGasMessage(int gasCount) {
        this.gasCount = gasCount;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        DriveGasInfoModle model = new DriveGasInfoModle();
        model.setGasVolume(this.gasCount);
        return model;
    }
}
