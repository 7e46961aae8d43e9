/*
 * Reports fuel state to the navigation engine from an intent's extras or a response model. On
 * newer protocol versions execute fills a ResponseOilVolume and sends it. On older ones it maps
 * custom states 1 and 2 to fixed native codes. Otherwise it derives a status code from the fuel
 * percentage or from the remaining mileage, depending on whether a channel alarm mileage is
 * configured.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.protocol.model.service.ResponseOilVolume;

public class OilStatusAction extends BaseAction {

    public int customState;
    public float percent;
    public int state;
    public int mileage;

    public OilStatusAction() { }

    public OilStatusAction(Intent intent) {
        // Absent extras give -1 for percent, state and mileage, and 0 for the custom state.
        this.percent = intent.getFloatExtra("EXTRA_OIL_PCT", -1F);
        Logger.debug("OilStatusAction", "float mPercent:{?}", this.percent);
        this.state = intent.getIntExtra("EXTRA_OIL_STATE", -1);
        this.mileage = intent.getIntExtra("EXTRA_OIL_MILEAGE", -1);
        this.customState = intent.getIntExtra("EXTRA_OIL_CUSTOM_STATE", 0);
    }

    public OilStatusAction(ResponseOilVolume responseOilVolume) {
        this.percent = responseOilVolume.getOilVolume();
        // The model's fuel capacity is read as mileage, truncated to int; execute sends it back
        // out through the same field.
        this.mileage = (int)responseOilVolume.getFuelCapacity();
        this.state = responseOilVolume.getOilStatus();
        this.customState = responseOilVolume.getFlags();
    }

    @Override
    public void execute() {
        Logger.debug("OilStatusAction", "mPercent={?},mState={?}, mMileage={?}, mCustomState={?}",
            this.percent, this.state, this.mileage, this.customState);
        int oilAlarmMileage;

        if (VersionChecker.isAtLeast48()) {
            ResponseOilVolume responseOilVolume = new ResponseOilVolume();
            oilAlarmMileage = ChannelManager.getInstance()
                .getIntValue(30030);
            Logger.debug("OilStatusAction", "oilAlarmMileage={?}", oilAlarmMileage);
            // A configured alarm mileage (above -1) overrides the incoming fields. Status is 1
            // only when a known mileage is below it, flags are cleared and volume is -1.
            if (oilAlarmMileage > -1) {
                if (this.mileage > -1 && this.mileage < oilAlarmMileage) {
                    responseOilVolume.setOilStatus(1);
                } else {
                    responseOilVolume.setOilStatus(0);
                }
                responseOilVolume.setFlags(0);
                responseOilVolume.setOilVolume(-1F);
            } else {
                responseOilVolume.setFlags(this.customState);
                responseOilVolume.setOilVolume(this.percent);
                responseOilVolume.setOilStatus(this.state);
            }

            responseOilVolume.setFuelCapacity((float) this.mileage);
            sendModel(responseOilVolume);
        } else if (this.customState == 1) {
            AndroidProtocolExe.nativeOilStatusNotify(7, -1f, -1f);
        } else if (this.customState == 2) {
            AndroidProtocolExe.nativeOilStatusNotify(6, -1f, -1f);
        } else {
            oilAlarmMileage = ChannelManager.getInstance()
                .getIntValue(30030);
            int status = 0;
            Logger.debug("OilStatusAction", "oilAlarmMileage={?}", oilAlarmMileage);
            if (oilAlarmMileage <= -1) {
                // The stored percent is divided by 100 in place before the thresholds are checked.
                // Example: 20 becomes 0.2, which is above 0.125 and not above 0.25, so status is
                // 1. The default -1 becomes -0.01, matches no band and leaves status 0.
                this.percent /= 100.0f;
                //燃料亮灯
                if (this.state > 0) {
                    this.percent = 0;
                }

                //燃料百分比换算成旧的协议区间
                if (this.percent > 0.25f) {
                    status = 0;
                } else if (this.percent > 0.125f) {
                    status = 1;
                } else if (this.percent > 0.1f) {
                    status = 2;
                } else if (this.percent >= 0.0f) {
                    status = 3;
                }
            } else {
                //燃料里程在报警以内则报状态7
                if (this.mileage > -1 && this.mileage < oilAlarmMileage) {
                    status = 7;
                }
                this.percent = -1f;
            }

            AndroidProtocolExe
                .nativeOilStatusNotify(status, (float) this.mileage, this.percent);
        }
    }
}
