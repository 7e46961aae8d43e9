/*
 * Carries the on/off state of automatic traffic-jam avoidance as an outgoing message and turns it
 * into either a protocol model or an Android Intent. Both constructors leave the boolean field and
 * the response model holding the same value, so toAidlModel and toIntent agree unless one of the
 * two public fields is changed later.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspAvoidJamOperateStatusModel;

public class AvoidJamOperateStatusAction extends ActionMessage implements IntentConvertible, AidlModelProvider {
    /**
     * 是否开启自动避堵
     */
    public boolean avoidTrafficJamControl;

    public RspAvoidJamOperateStatusModel response;

    /**
     * 主动发送避堵状态
     *
     * @param avoidTrafficJamControl 是否开启避堵
     */
    public AvoidJamOperateStatusAction(boolean avoidTrafficJamControl) {
        // The flag is kept in the field and in the model. toIntent reads the field,
        // while toAidlModel returns this model.
        response = new RspAvoidJamOperateStatusModel();
        response.setAvoidTrafficJamControl(avoidTrafficJamControl);
        this.avoidTrafficJamControl = avoidTrafficJamControl;
    }

    /**
     * 根据避堵状态model构建
     *
     * @param response 避堵状态model
     */
    public AvoidJamOperateStatusAction(RspAvoidJamOperateStatusModel response) {
        this.response = response;
        // Copies the flag out of the given model, so a null model throws a NullPointerException
        // here.
        avoidTrafficJamControl = response.getAvoidTrafficJamControl();
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.debug("AvoidJamOperateStatusDisAction", "parseToAidlModel", new Object[0]);
        // Returns the stored model object itself, so later changes made through it by a caller
        // also show in this action.
        return response;
    }

    @Override
    public Intent toIntent() {
        Logger.debug("AvoidJamOperateStatusDisAction", "pareseToIntent", new Object[0]);
        Intent intent = new Intent();
        intent.putExtra("KEY_TYPE", 12106);
        // The value comes from the boolean field rather than from response, so a change made only
        // to response is not reflected in the Intent.
        intent.putExtra("EXTRA_AVOID_TRAFFIC_JAM_CONTROL", avoidTrafficJamControl);
        return intent;
    }
}
