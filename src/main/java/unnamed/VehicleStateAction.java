/*
 * Holds a vehicle state type and turns it into a new request model for AIDL, or into an Intent of
 * key type 10016 carrying the type as EXTRA_TYPE.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.ReqGetVehicleStateModel;

public class VehicleStateAction extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int type;

    public VehicleStateAction(int i) {
        this.type = i;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // Each call builds a new model from the current type.
        return new ReqGetVehicleStateModel(this.type);
    }

    public VehicleStateAction(ReqGetVehicleStateModel reqGetVehicleStateModel) {
        this.type = reqGetVehicleStateModel.getType();
    }

    @Override
    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtra("KEY_TYPE", 10016);
        intent.putExtra("EXTRA_TYPE", this.type);
        return intent;
    }
}
