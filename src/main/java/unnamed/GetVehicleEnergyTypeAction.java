/*
 * Sends a vehicle energy type request that expects no response, then posts a
 * VehicleEnergyTypeMessage through NewProtocolManager carrying the same request key.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.client.ReqGetVehicleEnergyTypeFromAutoModel;

public class GetVehicleEnergyTypeAction extends BaseAction {

    public ReqGetVehicleEnergyTypeFromAutoModel reqModel;

    /**
     * Unlike the rollback action, every constructor here turns off the need for a response.
     */
    public GetVehicleEnergyTypeAction() {
        this.reqModel = new ReqGetVehicleEnergyTypeFromAutoModel();
        setNeedResponse(false);
    }

    public GetVehicleEnergyTypeAction(ReqGetVehicleEnergyTypeFromAutoModel reqModel) {
        this.reqModel = new ReqGetVehicleEnergyTypeFromAutoModel();
        setNeedResponse(false);
        // The passed model replaces the default one built just before it.
        this.reqModel = reqModel;
    }

    /**
     * The Intent is ignored, so the request model stays empty.
     */
    public GetVehicleEnergyTypeAction(Intent intent) {
        this.reqModel = new ReqGetVehicleEnergyTypeFromAutoModel();
        setNeedResponse(false);
    }

    @Override
    public void execute() {
        sendModel(reqModel);
        // Dispatched through NewProtocolManager after sendModel, carrying this action's request key.
        VehicleEnergyTypeMessage msg = new VehicleEnergyTypeMessage();
        msg.requestKey = getRequestKey();

        NewProtocolManager instance = NewProtocolManager.getInstance();
        instance.dispatchAction(msg);
    }

    @Override
    public boolean isNeedLoadReady() {return false;}
}
