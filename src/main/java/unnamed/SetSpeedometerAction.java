/*
 * Carries a speedometer value taken from an Intent extra or a response model. On execute it logs
 * the value and forwards it to the ChannelManager singleton only if it is non-negative. No
 * response is awaited and the load-ready state is not required.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.client.RspSetSpeedometerActionModel;

/**
 * 设置车速
 */
public class SetSpeedometerAction extends BaseAction {

    public RspSetSpeedometerActionModel model = new RspSetSpeedometerActionModel();

    public float speedometerValue;

    public SetSpeedometerAction() {
        setNeedResponse(false);
    }

    public SetSpeedometerAction(Intent intent) {
        setNeedResponse(false);
        // -1 marks a missing extra, and execute skips it.
        speedometerValue = intent.getFloatExtra("KEY_SPEEDOMETER_VALUE", -1);
    }

    public SetSpeedometerAction(RspSetSpeedometerActionModel model) {
        setNeedResponse(false);
        this.model = model;
        // With a null model the value keeps its default of 0.0f, which passes the non-negative
        // check in execute, so setSpeedoMeter(0) is called.
        if (model != null) {
            this.speedometerValue = model.getSpeedoMeter();
        }
    }

    @Override
    public void execute() {
        Logger.log("SetSpeedometerAction", "doAction value:{?}", speedometerValue);
        if (speedometerValue >= 0) {
            ChannelManager.getInstance().setSpeedoMeter(speedometerValue);
        }
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }
}
