/*
 * Sends a manufacture-info response model to the peer. The value comes from a default model, from
 * an Intent's manufactureInfo extra, or from a model passed in. Every constructor sets
 * needResponse to false, and execute only sends the model.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.client.RspGetManufactureInfoModel;

public class GetManufactureInfoAction extends BaseAction {
    public RspGetManufactureInfoModel response = new RspGetManufactureInfoModel();

    public GetManufactureInfoAction() {
        this.setNeedResponse(false);
    }

    public GetManufactureInfoAction(Intent intent) {
        this.setNeedResponse(false);
        // A missing extra is stored as -1.
        int manufactureInfo = intent.getIntExtra("manufactureInfo", -1);
        this.response.setManufactureInfo(manufactureInfo);
        Logger.log("GetManufactureInfoAction", "[onReceive] receiveClientRequest GetManufactureInfoAction Intent manufactureInfo = {?}", manufactureInfo);
    }

    public GetManufactureInfoAction(RspGetManufactureInfoModel response) {
        this.setNeedResponse(false);
        // Replaces the default model; a null argument stays null and is what execute sends.
        this.response = response;
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }

    @Override
    public void execute() {
        this.sendModel(this.response);
    }
}
